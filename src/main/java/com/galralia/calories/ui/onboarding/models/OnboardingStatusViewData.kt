/*
 * Maps each onboarding state to its server status string, so a raw string can be turned back into
 * an entry.
 */
package com.galralia.calories.ui.onboarding.models

enum class OnboardingStatusViewData(val status: String) {
    ACTIVE_MEMBER_WITH_ONBOARDING("active_member_with_onboarding"),
    USER_WITHOUT_PLAN_WITHOUT_ONBOARDING("user_without_plan_without_onboarding"),
    ACTIVE_MEMBER_WITHOUT_ONBOARDING("active_member_without_onboarding"),
    INACTIVE_MEMBER_WITH_RE_ACTIVATION_ONBOARDING("inactive_member_with_re_activation_onboarding");

    companion object {
        /**
         * Matches exactly and case-sensitively; null or an unknown string such as "inactive" falls
         * back to ACTIVE_MEMBER_WITH_ONBOARDING.
         */
        fun find(status: String?): OnboardingStatusViewData {
            return values().find {
                it.status == status
            } ?: ACTIVE_MEMBER_WITH_ONBOARDING
        }
    }
}
