/*
 * Turns a profile JSON object into a tree of mutable data classes. ProfilingData.fromJson reads
 * each known top-level key and hands nested objects to the fromJson of EarnedCoverageData,
 * CountryData and CompanyData, and CompanyData in turn delegates to CountryData and
 * OrganizationData. Every parser starts from an instance built with all defaults, so a key that is
 * missing or JSON null leaves its property null, or its list empty. Timestamp keys are read as
 * Long values and passed through LegacyFormatUtils.secondsToMilliseconds before being wrapped in
 * Date. A JSONException from any nested call propagates to the caller, so no partly filled result
 * is returned.
 */
package com.galralia.calories.common.model

import com.galralia.calories.utils.LegacyFormatUtils
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * Every property is a nullable or defaulted var, so the no-argument constructor used by fromJson
 * is valid and the parser can fill fields one at a time. The four list properties default to empty
 * mutable lists, and fromJson appends to them rather than replacing them.
 */
data class ProfilingData(
    var level: String? = null,
    var country: CountryData? = null,
    var stepsTotal: Int? = null,
    var caloriesTotal: Int? = null,
    var meditatedTotal: Int? = null,
    var stepsLastMonth: Int? = null,
    var caloriesLastMonth: Int? = null,
    var meditatedLastMonth: Int? = null,
    var bettercoinBalance: Int? = null,
    var bettercoinsTotal: Int? = null,
    var bettercoinsCurrentYear: Int? = null,
    var donatedTotal: Int? = null,
    var donatedCurrentYear: Int? = null,
    var lastDonation: Date? = null,
    var earnedCoverage: EarnedCoverageData? = null,
    var earnedCoverageLastMonth: Float? = null,
    var hasClaAffinity: Boolean? = null,
    var isFree: Boolean? = null,
    var levelLastYear: String? = null,
    var mealsTotal: Int? = null,
    var treesTotal: Int? = null,
    var waterTotal: Int? = null,
    var mealsLastMonth: Int? = null,
    var treesLastMonth: Int? = null,
    var waterLastMonth: Int? = null,
    var preferredCauses: MutableList<String> = mutableListOf(),
    var levelProgress: Float? = null,
    var b2bCompany: CompanyData? = null,
    var isInsured: Boolean? = null,
    var isDynamicallyInsured: Boolean? = null,
    var hasAffinity: Boolean? = null,
    var employeeBenefitsType: String? = null,
    var employeeBenefitsStart: Date? = null,
    var lifestyleBenefits: MutableList<String> = mutableListOf(),
    var insuranceBenefits: MutableList<String> = mutableListOf(),
    var insuranceProviders: MutableList<String> = mutableListOf(),
) {
    // Read from the top-level earned_coverage key. Unlike the other nested parsers, its keys are
    // camelCase (currencySymbol), so a rename on either side must keep that casing.
    data class EarnedCoverageData(
        var value: Float? = null,
        var currency: String? = null,
        var currencySymbol: String? = null,
    ) {
        companion object {
            @JvmStatic
            @Throws(JSONException::class)
            fun fromJson(coverageJsonObject: JSONObject): EarnedCoverageData {
                val result = EarnedCoverageData()

                // isNull is true both when the key is absent and when it holds JSON null, so
                // either case leaves value null instead of throwing.
                if (!coverageJsonObject.isNull("value")) {
                    // The double is narrowed to Float, which keeps roughly seven significant
                    // digits. A value getDouble cannot convert to a number throws JSONException.
                    result.value = coverageJsonObject.getDouble("value").toFloat()
                }

                if (!coverageJsonObject.isNull("currency")) {
                    result.currency = coverageJsonObject.getString("currency")
                }

                if (!coverageJsonObject.isNull("currencySymbol")) {
                    result.currencySymbol = coverageJsonObject.getString("currencySymbol")
                }

                return result
            }
        }
    }

    // Parsed only through CompanyData.fromJson from its organization key, never from the top level
    // of the profile.
    data class OrganizationData(
        var id: Int? = null,
        var name: String? = null,
        var participants: Int? = null,
        var active: Boolean? = null,
        var created: Date? = null,
    ) {
        companion object {
            @JvmStatic
            @Throws(JSONException::class)
            fun fromJson(organizationJsonObject: JSONObject): OrganizationData {
                val result = OrganizationData()

                if (!organizationJsonObject.isNull("id")) {
                    result.id = organizationJsonObject.getInt("id")
                }

                if (!organizationJsonObject.isNull("name")) {
                    result.name = organizationJsonObject.getString("name")
                }

                if (!organizationJsonObject.isNull("participants")) {
                    result.participants = organizationJsonObject.getInt("participants")
                }

                if (!organizationJsonObject.isNull("active")) {
                    result.active = organizationJsonObject.getBoolean("active")
                }

                // Date(Long) takes milliseconds since the epoch, so the value from getLong goes
                // through the helper first instead of being passed to Date directly.
                if (!organizationJsonObject.isNull("created")) {
                    val createdTimestamp = organizationJsonObject.getLong("created")
                    val createdTimestampMilli =
                        LegacyFormatUtils.secondsToMilliseconds(createdTimestamp)
                    result.created = Date(createdTimestampMilli)
                }

                return result
            }
        }
    }

    // Built from the top-level b2b_company key. Both nested objects reuse the parsers the top
    // level uses, so a change to CountryData.fromJson affects the profile country and the company
    // country alike.
    data class CompanyData(
        var id: Int? = null,
        var name: String? = null,
        var businessName: String? = null,
        var country: CountryData? = null,
        var organization: OrganizationData? = null,
    ) {
        companion object {
            @JvmStatic
            @Throws(JSONException::class)
            fun fromJson(companyJsonObject: JSONObject): CompanyData {
                val result = CompanyData()

                if (!companyJsonObject.isNull("id")) {
                    result.id = companyJsonObject.getInt("id")
                }

                if (!companyJsonObject.isNull("name")) {
                    result.name = companyJsonObject.getString("name")
                }

                // The JSON key is snake_case business_name, while the property is businessName.
                if (!companyJsonObject.isNull("business_name")) {
                    result.businessName = companyJsonObject.getString("business_name")
                }

                if (!companyJsonObject.isNull("country")) {
                    // getJSONObject throws JSONException if country holds a non-object value such
                    // as a string. That aborts the whole company parse and, through the caller,
                    // the profile parse.
                    val countryJsonObject = companyJsonObject.getJSONObject("country")
                    result.country = CountryData.fromJson(countryJsonObject)
                }

                if (!companyJsonObject.isNull("organization")) {
                    val organizationJsonObject = companyJsonObject.getJSONObject("organization")
                    result.organization = OrganizationData.fromJson(organizationJsonObject)
                }

                return result
            }
        }
    }

    // Shared by the profile and the company; both fields stay null when their keys are absent.
    data class CountryData(
        var code: String? = null,
        var name: String? = null,
    ) {
        companion object {
            @JvmStatic
            @Throws(JSONException::class)
            fun fromJson(countryJsonObject: JSONObject): CountryData {
                val result = CountryData()

                if (!countryJsonObject.isNull("code")) {
                    result.code = countryJsonObject.getString("code")
                }

                if (!countryJsonObject.isNull("name")) {
                    result.name = countryJsonObject.getString("name")
                }

                return result
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(profilingJsonObject: JSONObject): ProfilingData {
            // A fresh instance, so the four lists start empty and each array block below fills
            // only its own list, exactly once.
            val result = ProfilingData()

            if (!profilingJsonObject.isNull("level")) {
                result.level = profilingJsonObject.getString("level")
            }

            // Read as a double and narrowed like the coverage value; for example, a JSON 0.75
            // becomes 0.75f.
            if (!profilingJsonObject.isNull("level_progress")) {
                result.levelProgress = profilingJsonObject.getDouble("level_progress").toFloat()
            }

            if (!profilingJsonObject.isNull("country")) {
                val countryJsonObject = profilingJsonObject.getJSONObject("country")
                result.country = CountryData.fromJson(countryJsonObject)
            }

            // Integer counters use getInt, which accepts a JSON number or a numeric string. It
            // throws JSONException for anything it cannot convert, and that ends the whole parse.
            if (!profilingJsonObject.isNull("steps_total")) {
                result.stepsTotal = profilingJsonObject.getInt("steps_total")
            }

            if (!profilingJsonObject.isNull("calories_total")) {
                result.caloriesTotal = profilingJsonObject.getInt("calories_total")
            }

            if (!profilingJsonObject.isNull("meditated_total")) {
                result.meditatedTotal = profilingJsonObject.getInt("meditated_total")
            }

            if (!profilingJsonObject.isNull("steps_last_month")) {
                result.stepsLastMonth = profilingJsonObject.getInt("steps_last_month")
            }

            if (!profilingJsonObject.isNull("calories_last_month")) {
                result.caloriesLastMonth = profilingJsonObject.getInt("calories_last_month")
            }

            if (!profilingJsonObject.isNull("meditated_last_month")) {
                result.meditatedLastMonth = profilingJsonObject.getInt("meditated_last_month")
            }

            if (!profilingJsonObject.isNull("bettercoin_balance")) {
                result.bettercoinBalance = profilingJsonObject.getInt("bettercoin_balance")
            }

            if (!profilingJsonObject.isNull("bettercoins_total")) {
                result.bettercoinsTotal = profilingJsonObject.getInt("bettercoins_total")
            }

            if (!profilingJsonObject.isNull("bettercoins_current_year")) {
                result.bettercoinsCurrentYear =
                    profilingJsonObject.getInt("bettercoins_current_year")
            }

            if (!profilingJsonObject.isNull("donated_total")) {
                result.donatedTotal = profilingJsonObject.getInt("donated_total")
            }

            if (!profilingJsonObject.isNull("donated_current_year")) {
                result.donatedCurrentYear = profilingJsonObject.getInt("donated_current_year")
            }

            // Uses the same conversion path as OrganizationData.created. A missing or null
            // last_donation leaves lastDonation null rather than a Date at the epoch.
            if (!profilingJsonObject.isNull("last_donation")) {
                val lastDonationTimestamp = profilingJsonObject.getLong("last_donation")
                val lastDonationTimestampMilli =
                    LegacyFormatUtils.secondsToMilliseconds(lastDonationTimestamp)
                result.lastDonation = Date(lastDonationTimestampMilli)
            }

            if (!profilingJsonObject.isNull("earned_coverage")) {
                val earnedCoverageJsonObject = profilingJsonObject.getJSONObject("earned_coverage")
                result.earnedCoverage = EarnedCoverageData.fromJson(earnedCoverageJsonObject)
            }

            // Stored as a bare Float, separate from earnedCoverage, so it carries no currency of
            // its own.
            if (!profilingJsonObject.isNull("earned_coverage_last_month")) {
                result.earnedCoverageLastMonth =
                    profilingJsonObject.getDouble("earned_coverage_last_month").toFloat()
            }

            if (!profilingJsonObject.isNull("has_cla_affinity")) {
                result.hasClaAffinity = profilingJsonObject.getBoolean("has_cla_affinity")
            }

            if (!profilingJsonObject.isNull("is_free")) {
                result.isFree = profilingJsonObject.getBoolean("is_free")
            }

            if (!profilingJsonObject.isNull("level_last_year")) {
                result.levelLastYear = profilingJsonObject.getString("level_last_year")
            }

            if (!profilingJsonObject.isNull("meals_total")) {
                result.mealsTotal = profilingJsonObject.getInt("meals_total")
            }

            if (!profilingJsonObject.isNull("trees_total")) {
                result.treesTotal = profilingJsonObject.getInt("trees_total")
            }

            if (!profilingJsonObject.isNull("water_total")) {
                result.waterTotal = profilingJsonObject.getInt("water_total")
            }

            if (!profilingJsonObject.isNull("meals_last_month")) {
                result.mealsLastMonth = profilingJsonObject.getInt("meals_last_month")
            }

            if (!profilingJsonObject.isNull("trees_last_month")) {
                result.treesLastMonth = profilingJsonObject.getInt("trees_last_month")
            }

            if (!profilingJsonObject.isNull("water_last_month")) {
                result.waterLastMonth = profilingJsonObject.getInt("water_last_month")
            }

            if (!profilingJsonObject.isNull("is_insured")) {
                result.isInsured = profilingJsonObject.getBoolean("is_insured")
            }

            if (!profilingJsonObject.isNull("is_dynamically_insured")) {
                result.isDynamicallyInsured =
                    profilingJsonObject.getBoolean("is_dynamically_insured")
            }

            if (!profilingJsonObject.isNull("has_affinity")) {
                result.hasAffinity = profilingJsonObject.getBoolean("has_affinity")
            }

            // The property and key names differ here: employeeBenefitsType comes from
            // employee_benefits_sale_type, so searching for the property name will not find the
            // key.
            if (!profilingJsonObject.isNull("employee_benefits_sale_type")) {
                result.employeeBenefitsType =
                    profilingJsonObject.getString("employee_benefits_sale_type")
            }

            // employeeBenefitsStart is read from employee_benefits_agreement_start and converted
            // like the other timestamps.
            if (!profilingJsonObject.isNull("employee_benefits_agreement_start")) {
                val timestamp =
                    profilingJsonObject.getLong("employee_benefits_agreement_start")
                val timestampMilli = LegacyFormatUtils.secondsToMilliseconds(timestamp)
                result.employeeBenefitsStart = Date(timestampMilli)
            }

            if (!profilingJsonObject.isNull("lifestyle_benefits")) {
                val lifestyleBenefitsJsonArray =
                    profilingJsonObject.getJSONArray("lifestyle_benefits")

                // The length check only skips an empty loop; an empty array and a missing key both
                // leave lifestyleBenefits empty. Items are appended in array order, and duplicates
                // are kept.
                if (lifestyleBenefitsJsonArray.length() != 0) {
                    for (index in 0 until lifestyleBenefitsJsonArray.length()) {
                        result.lifestyleBenefits.add(lifestyleBenefitsJsonArray.getString(index))
                    }
                }
            }

            if (!profilingJsonObject.isNull("insurance_benefits")) {
                val insuranceBenefitsJsonArray =
                    profilingJsonObject.getJSONArray("insurance_benefits")

                // Same pattern as lifestyle_benefits: array order and duplicates are kept, and an
                // empty or absent array leaves insuranceBenefits empty.
                if (insuranceBenefitsJsonArray.length() != 0) {
                    for (index in 0 until insuranceBenefitsJsonArray.length()) {
                        result.insuranceBenefits.add(insuranceBenefitsJsonArray.getString(index))
                    }
                }
            }

            if (!profilingJsonObject.isNull("insurance_providers")) {
                val insuranceProvidersJsonArray =
                    profilingJsonObject.getJSONArray("insurance_providers")

                // A non-array value under insurance_providers makes getJSONArray throw, which
                // aborts the profile parse rather than skipping this list.
                if (insuranceProvidersJsonArray.length() != 0) {
                    for (index in 0 until insuranceProvidersJsonArray.length()) {
                        result.insuranceProviders.add(insuranceProvidersJsonArray.getString(index))
                    }
                }
            }

            // preferredCauses is declared earlier in the class but parsed here. The order does not
            // matter, since each block writes only its own property.
            if (!profilingJsonObject.isNull("preferred_causes")) {
                val preferredCausesJsonArray =
                    profilingJsonObject.getJSONArray("preferred_causes")

                if (preferredCausesJsonArray.length() != 0) {
                    for (index in 0 until preferredCausesJsonArray.length()) {
                        result.preferredCauses.add(preferredCausesJsonArray.getString(index))
                    }
                }
            }

            // This is the deepest path: CompanyData.fromJson may in turn call the CountryData and
            // OrganizationData parsers.
            if (!profilingJsonObject.isNull("b2b_company")) {
                val companyJsonObject = profilingJsonObject.getJSONObject("b2b_company")
                result.b2bCompany = CompanyData.fromJson(companyJsonObject)
            }

            // Keys not read above are ignored, so a new server field has no effect until both a
            // block here and a property on the class exist.
            return result
        }
    }
}
