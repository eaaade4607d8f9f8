/*
 * Sealed snackbar content kinds sharing a title. Only ErrorWithAction sets actionTitle, and its
 * action may still be null; the other four subclasses leave both null.
 */
package com.galralia.calories.designsystem.view

sealed class UIContentSnackbar(
    val title: String,
    val actionTitle: String? = null,
    val action: (() -> Unit)? = null,
) {

    class Error(title: String): UIContentSnackbar(title)
    class ErrorWithAction(title: String, actionTitle: String, action: (() -> Unit)? = null) :
        UIContentSnackbar(title, actionTitle, action)
    class Warning(title: String): UIContentSnackbar(title)
    class Check(title: String): UIContentSnackbar(title)
    class Info(title: String): UIContentSnackbar(title)

}
