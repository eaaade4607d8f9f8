/*
 * Collects the relative URL pieces, the header name and the header prefix used to build the AWS
 * requests. Version prefixes end with a slash and endpoint paths do not start with one, so joining
 * them gives a single relative path that is resolved against the Retrofit base URL. Braces mark
 * placeholders that @Path arguments fill.
 */
package com.galralia.calories.data.api.aws

object AwsConstant {

    const val BTF_AWS = "AWS"
    const val BTF_MONOLITH = "BTF"

    const val ONBOARDING_V1 = "onboarding/v1/"

    const val ACCEPT_INSURANCE = "athlete/{athlete_id}/agreement/{contract_id}/accept"

    const val GET_BENEFITS = "athlete/{athlete_id}/agreement"
    const val GET_LAST_TERMS = "athlete/{athlete_id}/terms"
    const val GET_TERMS = "athlete/{athlete_id}/agreement/{contract_id}/terms"
    const val GET_LAST_PRIVACY_POLICY = "athlete/{athlete_id}/privacy_policy"
    const val GET_PRIVACY_POLICY = "athlete/{athlete_id}/agreement/{contract_id}/privacy_policy"
    const val GET_POLICY = "athlete/{athlete_id}/agreement/{contract_id}/policy"
    const val VALIDATE_ID_COLLABORATOR = "athlete/{athlete_id}/collaborator"
    const val GET_IDENTIFICATION_DOCUMENTS = "identification-document"

    const val PENDING_AGREEMENT = "athlete/{athlete_id}/pending_agreement"


    const val VALIDATE_ATHLETE = "user/validate/mobile"
    const val SOCIAL_LOGIN = "user/validate/social"
    const val USER_REGISTER = "user/register"

    const val GET_PROFILE = "user/{user_id}/profile"


    const val CORE_BENEFITS_V1 = "core-benefits/v1/"

    const val BENEFIT_LIST = "member/benefits"

    const val BENEFIT_DETAIL = "member/benefits/{insured_plan_id}/{provider_service_id}"

    const val GET_OFFER_BY_USER_APP = "get_offer_by_user_app"

    const val AUTHORIZATION = "Authorization"
    /**
     * The trailing space separates this prefix from whatever is appended to it when the two are
     * concatenated.
     */
    const val AWS_AUTH_HEADER_PREFIX = "Garlalio "
}
