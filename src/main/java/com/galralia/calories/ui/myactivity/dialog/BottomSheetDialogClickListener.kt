/*
 * Callback through which the bottom sheet reports the chosen source string.
 */
package com.galralia.calories.ui.myactivity.dialog

interface BottomSheetDialogClickListener{
    fun bottomSheetDialogClickListener(source: String)
}
