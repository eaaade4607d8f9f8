/*
 * Closed set of modals, whose name string is what omClickCloseModal sends as modal_name.
 */
package com.galralia.calories.ui.onboarding.tracking

sealed class OmModal (val name: String) {
    object IdentificationNumber : OmModal("identification number")
    object PrivacyPolicy : OmModal("privacy policy")
    object TermsAndConditions : OmModal("terms conditions")
}
