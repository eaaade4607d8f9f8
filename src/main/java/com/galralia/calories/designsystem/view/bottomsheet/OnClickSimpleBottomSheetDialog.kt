/*
 * Callback run when the simple dialog's single button is pressed.
 */
package com.galralia.calories.designsystem.view.bottomsheet

interface OnClickSimpleBottomSheetDialog {
    fun onClickMainButton()
}
