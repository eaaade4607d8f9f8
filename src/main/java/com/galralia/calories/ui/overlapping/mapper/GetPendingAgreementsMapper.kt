/*
 * Converts a response wrapper holding pending agreements into view data, replacing missing fields
 * with defaults. executeMapping copies the message and code, then passes the payload down through
 * parsePendingAgreement, parseAgreement and parseOrganization, each building one level of the view
 * model.
 */
package com.galralia.calories.ui.overlapping.mapper

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.overlapping.AgreementData
import com.galralia.calories.data.model.overlapping.OrganizationData
import com.galralia.calories.data.model.overlapping.ResponsePendingAgreementsData
import com.galralia.calories.ui.overlapping.model.AgreementViewData
import com.galralia.calories.ui.overlapping.model.OrganizationViewData
import com.galralia.calories.ui.overlapping.model.PendingAgreementsViewData
import com.galralia.calories.ui.overlapping.model.ResponseGetPendingAgreementsViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class GetPendingAgreementsMapper @Inject constructor() : Mapper<ResponseGetPendingAgreementsViewData, AwsBaseResponse<ResponsePendingAgreementsData>> {

    override fun executeMapping(type: AwsBaseResponse<ResponsePendingAgreementsData>): ResponseGetPendingAgreementsViewData {
        val data = parsePendingAgreement(type.payload)
        // A missing message or code becomes an empty string, since the view data fields are
        // non-null.
        return ResponseGetPendingAgreementsViewData(
            type.message ?: "",
            type.code ?: "",
            data
        )
    }

    private fun parsePendingAgreement(payload: ResponsePendingAgreementsData): PendingAgreementsViewData {
        val agreements = parseAgreement(payload.agreements)
        return PendingAgreementsViewData(agreements)
    }

    private fun parseAgreement(agreements: List<AgreementData>?): List<AgreementViewData>? {
        // A null list stays null rather than becoming empty, and each element is mapped in order.
        return agreements?.map {
            val organization = parseOrganization(it.organization)
            // A missing id becomes 0 and a missing name becomes an empty string, so an id of 0 may
            // mean no id arrived.
            AgreementViewData(it.id?: 0, it.name?: "", organization)
        }
    }

    /**
     * A null organization still yields an object, with both its name and holding code as empty
     * strings.
     */
    private fun parseOrganization(organization: OrganizationData?): OrganizationViewData {
        return OrganizationViewData(organization?.name?: "", organization?.holdingCode?: "")    
    }
}
