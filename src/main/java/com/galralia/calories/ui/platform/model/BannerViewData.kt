/*
 * Describes one banner built either from a server image URL or a local drawable. Companion
 * constants name the link types, the organization type and the migration subtypes that the
 * predicates below test.
 */
package com.galralia.calories.ui.platform.model

import com.galralia.calories.R
import com.galralia.calories.data.api.ServerUrl

data class BannerViewData(
    val imageUrl: String?,
    val drawableResId: Int?,
    val link: String,
    val linkType: String, // external, internal
    val type: String,
    val forceMigration: Boolean,
    val subtype: String,
) {
    companion object {
        /**
         * Built locally, not from the server: it uses a drawable instead of an image URL, and an
         * internal link whose redirect target also goes through ServerUrl.of.
         */
        fun flexibleBenefitBanner() = BannerViewData(
            imageUrl = null,
            drawableResId = R.drawable.img_banner_flexben,
            link = ServerUrl.of("https://platform.example/players-auth/api/app/v0/authenticated/set-session?redirectUrl=" + ServerUrl.of("https://app.benefits.example/#/enrolled/benefits")),
            linkType = LINKTYPE_INTERNAL, // external, internal
            type = TYPE_ORGANIZATION,
            forceMigration = false,
            subtype = "",
        )
        const val LINKTYPE_EXTERNAL = "external"
        const val LINKTYPE_INTERNAL = "internal"

        // type
        const val TYPE_ORGANIZATION = "organization"

        // subtype
        const val SUBTYPE_MIGRATION = "migration"
        const val SUBTYPE_MIGRATION_STEP1 = "migration_step_1"
        const val SUBTYPE_MIGRATION_STEP1_GARLALIO = "migration_step_1_garlalio"
    }

    /**
     * Prefix match, so any subtype starting with the migration string, including both step-1
     * subtypes, counts when forceMigration is also true.
     */
    fun isForceMigrationRequired() = subtype.startsWith(SUBTYPE_MIGRATION) && forceMigration
    /**
     * Exact match, so the garlalio step-1 subtype does not count here.
     */
    fun isMigrationStep1() = subtype == SUBTYPE_MIGRATION_STEP1
    fun isMigrationGarlalioStep1() = subtype == SUBTYPE_MIGRATION_STEP1_GARLALIO

}
