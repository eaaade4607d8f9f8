/*
 * Holds one benefit's detail record as parsed from JSON by Moshi. Each property is nullable and
 * defaults to null, so a key that is absent from the JSON leaves that property null instead of
 * failing the parse. The nested additional object is read as BenefitAdditionalData, and
 * list_steps_detail_service is read as a list of BenefitStepsData.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitDetailServiceData(
    @Json(name = "benefit_id")
    val benefitId: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "colorbackgroundicon")
    val colorBackgroundIcon: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "square_logo")
    val squareLogo: String? = null,
    @Json(name = "partner_status")
    val status: String? = null,
    @Json(name = "subtitle")
    val subTitle: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "additional")
    val additional: BenefitAdditionalData? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "background")
    val backgroundImage: String? = null,
    @Json(name = "button")
    val buttonText: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "service_type")
    val serviceType: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "partner_code")
    val benefitCode: String? = null,
    @Json(name = "link_requires_user_session")
    val isLinkRequiresUserSession: Boolean? = null,
    @Json(name = "list_steps_detail_service")
    val arrayStepsHowToUse: List<BenefitStepsData>? = null,
    @Json(name = "provider_code")
    val providerCode: String? = null,
    @Json(name = "partner_name")
    val benefitName: String? = null,

    @Json(name = "tab_benefit")
    val tabBenefit:String?=null

)
