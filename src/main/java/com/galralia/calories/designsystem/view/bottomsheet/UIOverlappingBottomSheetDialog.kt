/*
 * Model for the overlapping bottom sheet, with one concrete subtype. The texts are Spanned so they
 * can carry styling, and image is a drawable resource id. The body is not clickable unless
 * isBodyClickable is passed as true.
 */
package com.galralia.calories.designsystem.view.bottomsheet

import android.text.Spanned

sealed class UIOverlappingBottomSheetDialog(
    val title: Spanned,
    val subtitle: Spanned,
    val body: Spanned,
    val image: Int,
    val buttonName: String,
    val isBodyClickable: Boolean = false
) {
    class UIOverlapping(
        title: Spanned,
        subtitle: Spanned,
        body: Spanned,
        image: Int,
        buttonName: String,
        isBodyClickable: Boolean = false
    ) : UIOverlappingBottomSheetDialog(
        title = title,
        subtitle = subtitle,
        body = body,
        image = image,
        buttonName = buttonName,
        isBodyClickable = isBodyClickable
    )
}
