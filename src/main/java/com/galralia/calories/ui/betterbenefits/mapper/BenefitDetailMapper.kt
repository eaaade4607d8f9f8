/*
 * Converts a benefit detail response into BenefitDetailViewData, reading only
 * payload.detailService. Each nullable string becomes empty, and the icon background colour goes
 * through toColor. The session-required flag defaults to false, and the how-to-use steps are
 * mapped one by one. The constructor arguments are positional, so their order must match
 * BenefitDetailViewData.
 */
package com.galralia.calories.ui.betterbenefits.mapper

import com.galralia.calories.data.model.betterbenefit.BenefitDetailServiceData
import com.galralia.calories.data.model.betterbenefit.BenefitStepsData
import com.galralia.calories.data.model.betterbenefit.ResponseBenefitDetailData
import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.designsystem.extension.toColor
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.BenefitStepsViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class BenefitDetailMapper @Inject constructor() : Mapper<BenefitDetailViewData, AwsBaseResponse<ResponseBenefitDetailData>> {
    override fun executeMapping(type: AwsBaseResponse<ResponseBenefitDetailData>): BenefitDetailViewData {
        // payload is read directly; only detailService may be null, and then every field takes its
        // default.
        return parseBenefitToViewData(type.payload.detailService)
    }

    /**
     * Arguments are positional, so a reorder in BenefitDetailViewData must be mirrored here. The
     * three values from additional (total, earned and currency message) fall back to empty when
     * additional alone is null.
     */
    private fun parseBenefitToViewData(benefitDetailService: BenefitDetailServiceData?): BenefitDetailViewData{
        return BenefitDetailViewData(
            benefitDetailService?.benefitId.orEmpty(),
            benefitDetailService?.code.orEmpty(),
            benefitDetailService?.colorBackgroundIcon.toColor(),
            benefitDetailService?.link.orEmpty(),
            benefitDetailService?.squareLogo.orEmpty(),
            benefitDetailService?.status.orEmpty(),
            benefitDetailService?.subTitle.orEmpty(),
            benefitDetailService?.title.orEmpty(),
            benefitDetailService?.additional?.baseValue.orEmpty(),
            benefitDetailService?.icon.orEmpty(),
            benefitDetailService?.backgroundImage.orEmpty(),
            benefitDetailService?.buttonText.orEmpty(),
            benefitDetailService?.description.orEmpty(),
            benefitDetailService?.serviceType.orEmpty(),
            benefitDetailService?.additional?.totalValue.orEmpty(),
            benefitDetailService?.additional?.earnedValue.orEmpty(),
            benefitDetailService?.additional?.currencyMessage.orEmpty(),
            benefitDetailService?.phoneNumber.orEmpty(),
            benefitDetailService?.benefitCode.orEmpty(),
            benefitDetailService?.isLinkRequiresUserSession ?: false,
            parseBenefitSteps(benefitDetailService?.arrayStepsHowToUse),
            benefitDetailService?.providerCode.orEmpty(),
            benefitDetailService?.benefitName.orEmpty(),
            benefitDetailService?.tabBenefit.orEmpty()
        )
    }

    /**
     * A null list stays null while an empty list maps to an empty one, and steps keep their input
     * order without sorting. A missing id, serviceByProvider or order becomes -1, and a missing
     * description becomes empty.
     */
    private fun parseBenefitSteps(arrayStepsHowToUse: List<BenefitStepsData>?): List<BenefitStepsViewData>?{
        return arrayStepsHowToUse?.map {
            BenefitStepsViewData(
                id = it.id ?: -1,
                serviceByProvider = it.serviceByProvider ?: -1,
                description = it.description.orEmpty(),
                order = it.order ?: -1
            )
        }
    }
}
