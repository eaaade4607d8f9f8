/*
 * Holds the content of a centered dialog, with parallel lists of drawables, titles and
 * descriptions and optional tracking values. It also carries callbacks for dialog creation, page
 * changes and dismissal.
 */
package com.galralia.calories.common.dialog.centered

import androidx.annotation.ColorRes
import com.galralia.calories.R

data class BTFGenericCenteredData(
    val drawableList: List<Int>,
    val titleList: List<String>,
    val descriptionList: List<String>,
    @ColorRes val backgroundColorResId: Int = R.color.white,
    val trackingValuesList: List<String>? = null,
    val onCreateDialogTracking: (() -> Unit)? = null,
    val onNextPageDialogTracking: ((String) -> Unit)? = null,
    val onDismissDialogTracking: ((String) -> Unit)? = null,
)
