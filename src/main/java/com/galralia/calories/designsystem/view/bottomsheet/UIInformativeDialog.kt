/*
 * Models for informative dialogs, holding title, body and button texts plus a dismiss callback
 * that may be null and can be reassigned. UITermAndConditions extends the open UIPrivacyPolicy and
 * adds a subtitle that defaults to empty.
 */
package com.galralia.calories.designsystem.view.bottomsheet

sealed class UIInformativeDialog(
    val title: String,
    val body: String,
    val textButton: String,
    var onDismissClickListener: (() -> Unit)?
) {

    class UITermAndConditions(
        title: String,
        val subTitle: String = "",
        body: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)?
    ) : UIPrivacyPolicy(
        title,
        body,
        textButton,
        onDismissClickListener
    )

    open class UIPrivacyPolicy(
        title: String,
        body: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)?
    ) : UIInformativeDialog(title, body, textButton, onDismissClickListener)
}
