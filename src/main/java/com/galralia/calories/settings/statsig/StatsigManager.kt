/*
 * Top-level helpers read Statsig values: one dynamic config plus a gate for onboarding, and two
 * experiment booleans. None of them caches anything. Each call or property access queries Statsig
 * again.
 */
package com.galralia.calories.settings.statsig

import com.galralia.calories.ui.onboarding.models.SyncExternalAppData
import com.galralia.calories.utils.empty
import com.statsig.androidsdk.Statsig

private const val ONBOARDING_SYNC_EXTERNAL_APP_GATE = "onboarding_sync_external_app_gate"
private const val ONBOARDING_SYNC_EXTERNAL_APP_CONFIG = "onboarding_sync_external_app_config"
private const val ONBOARDING_CAROUSEL_EN = "carousel_en"
private const val ONBOARDING_CAROUSEL_ES = "carousel_es"
private const val ONBOARDING_CAROUSEL_PT = "carousel_pt"
//banner challenge constants
private const val EXPERIMENT_CREATE_CHALLENGE_NEW_ENTRY_POINT = "banner_challenges"
private const val KEY_BANNER_CHALLENGES_MUST_SHOW_BANNER = "showBannerChallenges"
//benefit reward icon constants
private const val KEY_BENEFIT_MUST_SHOW_REWARD_ICON = "showBenefitIcon"
private const val EXPERIMENT_NAME = "benefits_add_bettercoins_icon"

fun statsigOnBoardingSyncExternalApp(): SyncExternalAppData {
    // Fetches the config once and reuses it for all three carousel reads.
    val configData = Statsig.getConfig(ONBOARDING_SYNC_EXTERNAL_APP_CONFIG)
    return SyncExternalAppData(
        carouselEn = configData.getString(ONBOARDING_CAROUSEL_EN, String.empty()) ?: String.empty(),
        carouselEs = configData.getString(ONBOARDING_CAROUSEL_ES, String.empty()) ?: String.empty(),
        carouselPt = configData.getString(ONBOARDING_CAROUSEL_PT, String.empty()) ?: String.empty(),
        enabledAndroid = Statsig.checkGate(ONBOARDING_SYNC_EXTERNAL_APP_GATE)
    )
}

/**
 * A getter rather than a stored value, so it reflects the current experiment assignment on every
 * read. If the key is absent it defaults to false.
 */
val benefitMustShowRewardIconFromExperiment: Boolean
    get() {
        return Statsig.getExperiment(EXPERIMENT_NAME).getBoolean(KEY_BENEFIT_MUST_SHOW_REWARD_ICON, false)
    }

/**
 * Same pattern: re-queried each time, and false when the experiment lacks the key.
 */
val bannerMustShowFromExperiment: Boolean
    get() {
        return Statsig.getExperiment(EXPERIMENT_CREATE_CHALLENGE_NEW_ENTRY_POINT)
            .getBoolean(KEY_BANNER_CHALLENGES_MUST_SHOW_BANNER, false)
    }
