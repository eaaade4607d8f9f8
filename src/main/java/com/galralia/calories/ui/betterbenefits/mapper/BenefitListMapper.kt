/*
 * Turns a server response listing benefits and categories into view data for the benefits list
 * screen, then adds benefits from experiments that SandboxBridge reports as available. Server
 * benefits are mapped first, both at the top level and inside each category, into mutable lists.
 * Matching experiment benefits are then appended to those same lists. The available experiments
 * are fetched once for the top-level list and again for every category. The level is converted by
 * the injected LevelMapper.
 */
package com.galralia.calories.ui.betterbenefits.mapper

import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.Benefit
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.Experiment
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.isBenefitAvailable
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.isBenefitAvailableInCategory
import com.galralia.calories.data.model.betterbenefit.BenefitData
import com.galralia.calories.data.model.betterbenefit.BenefitsOrderData
import com.galralia.calories.data.model.betterbenefit.ResponseBenefitListData
import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.designsystem.extension.toColor
import com.galralia.calories.ui.betterbenefits.model.BenefitViewData
import com.galralia.calories.ui.betterbenefits.model.CategoryViewData
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData
import com.galralia.calories.ui.common.mapper.LevelMapper
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class BenefitListMapper @Inject constructor(
    private val levelMapper: LevelMapper
) :
    Mapper<
            ListServicesInsuredViewData,
            AwsBaseResponse<ResponseBenefitListData>> {
    /**
     * Null entries in the benefits and categories lists are dropped, but a null list stays null.
     * When the benefits list is null, no experimental benefits are added, because the add calls
     * act on that null list.
     */
    override fun executeMapping(type: AwsBaseResponse<ResponseBenefitListData>): ListServicesInsuredViewData =
        ListServicesInsuredViewData(
            addExperimentalBenefits(
                SandboxBridge.getAvailableExperiments(),
                type.payload.benefits?.filterNotNull()?.parseBenefitsToViewData()
            ),
            type.payload.categories?.filterNotNull()?.parseCategoriesToViewData(),
            type.payload.withoutBenefitsUrl,
            type.payload.availableBtgPoints,
            levelMapper.executeMapping(type.payload.level),
            type.payload.goGarlalioStoreUrl,
            type.message.orEmpty(),
            type.code.toString()
        )

    /**
     * A missing provider or plan id becomes -1L and missing texts become empty strings. The result
     * is a mutable list so that experiment benefits can be appended to it afterwards.
     */
    private fun List<BenefitData>.parseBenefitsToViewData(): MutableList<BenefitViewData>? =
        this.map { benefitData ->
            BenefitViewData(
                benefitData.service.providerByServiceId ?: -1L,
                benefitData.service.insuredPlanId ?: -1L,
                benefitData.service.name.orEmpty(),
                benefitData.service.partnerCode.orEmpty(),
                benefitData.service.detail?.subtitle.orEmpty(),
                benefitData.service.detail?.icon.orEmpty(),
                benefitData.service.code.orEmpty(),
                benefitData.service.detail?.colorBackgroundIcon.toColor()
            )
        }.toMutableList()

    /**
     * Each category gets its own benefit list, with experiment benefits matched by that category's
     * code appended. A category whose benefits are null stays null and receives no experiment
     * benefits.
     */
    private fun List<BenefitsOrderData>.parseCategoriesToViewData(): List<CategoryViewData>? =
        this.map { categoryViewData ->
            CategoryViewData(
                categoryViewData.category.id,
                categoryViewData.category.name,
                categoryViewData.category.code,
                addExperimentalBenefitsByCategory(
                    SandboxBridge.getAvailableExperiments(),
                    categoryViewData.category.code,
                    categoryViewData.benefits?.parseBenefitsToViewData()
                )
            )
        }

    /**
     * Experiment benefits carry no provider or plan id, so both are set to -1L, the same value
     * used for server benefits that lack ids. A null benefit yields empty texts.
     */
    private fun parseExperimentalBenefitToBenefitViewData(benefit: Benefit?) =
        BenefitViewData(
            -1L,
            -1L,
            benefit?.name.orEmpty(),
            benefit?.benefitCode.orEmpty(),
            benefit?.subtitle.orEmpty(),
            benefit?.icon.orEmpty(),
            benefit?.code.orEmpty(),
            benefit?.colorBackgroundIcon.toColor()
        )

    private fun addExperimentalBenefits(
        experiments: List<Experiment>,
        benefitList: MutableList<BenefitViewData>?
    ): MutableList<BenefitViewData>? =
        experiments.forEach {
            // The list is changed in place, so experiment benefits follow the server ones in
            // experiment order. There is no check for duplicates.
            if (it.isBenefitAvailable()) {
                // forEach returns Unit, and the trailing let discards it and returns the same list
                // reference that was just mutated.
                benefitList?.add(parseExperimentalBenefitToBenefitViewData(it.benefit))
            }
        }.let { benefitList }

    private fun addExperimentalBenefitsByCategory(
        experiments: List<Experiment>,
        category: String?,
        benefitList: MutableList<BenefitViewData>?
    ): MutableList<BenefitViewData>? =
        experiments.forEach {
            // A null category code is checked as an empty string.
            if (it.isBenefitAvailableInCategory(category.orEmpty())) {
                benefitList?.add(parseExperimentalBenefitToBenefitViewData(it.benefit))
            }
        }.let { benefitList }

}
