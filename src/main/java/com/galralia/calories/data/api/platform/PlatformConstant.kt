/*
 * Collects the endpoint paths, header name and fixed strings used by the Platform API classes.
 * Every path is FACADE_BASE_URL plus a suffix, so editing that prefix moves all endpoints at once.
 */
package com.galralia.calories.data.api.platform

object PlatformConstant {
    // Configuration
    private const val FACADE_BASE_URL = "platform-facade/app/v1/players/1/"
    /**
     * These values are kept const because Retrofit annotation arguments must be compile-time
     * constants, and a template built from another const still counts as one.
     */
    const val GOOGLE_FIT_INTEGRATION_REQUEST = "${FACADE_BASE_URL}data-sources/google-fit/integration-requests"
    const val ACTIVE_INTEGRATIONS_REQUEST = "${FACADE_BASE_URL}integrations?active=true"
    const val DEACTIVATE_INTEGRATION_REQUEST = "${FACADE_BASE_URL}integrations/{integration_id}/deactivate"
    const val FLEXIBLE_BENEFITS = "${FACADE_BASE_URL}flexible-benefits"
    const val INTEGRATIONS_SYNC_REQUEST = "${FACADE_BASE_URL}integrations-syncs"
    const val BANNERS_URL = "${FACADE_BASE_URL}banners?type=organization"
    const val AUTHORIZATION: String = "Authorization"
    /**
     * Ends with a space, so this prefix followed by a token forms the full auth header value.
     */
    const val PLATFORM_AUTH_HEADER_PREFIX = "Bearer "
    const val BTF_PLATFORM = "PLATFORM"
    const val CHOOSE_FLEXIBLE_BENEFITS_WEB_URL = "https://platform.corp.example/players-auth/api/app/v0/authenticated/set-session?redirectUrl=https://app.benefits.corp.example/#/enrolled/benefits"
}
