/*
 * Sealed screen outcomes: success carrying text, an error flagged as connection-related or not, or
 * nothing.
 */
package com.galralia.calories.ui.settings.termsandpolicy.actions

sealed class TermsAndPolicyActions {
    class ShowSuccess(val description: String) : TermsAndPolicyActions()
    class ShowError(val isConnectionError: Boolean) : TermsAndPolicyActions()
    object Empty : TermsAndPolicyActions()
}
