/*
 * Callbacks for the overlapping dialog's button and for a tap on its body text.
 */
package com.galralia.calories.designsystem.view.bottomsheet

interface OnClickDialog {
    fun onClickButton()
    fun onClickTextBody()
}
