/*
 * Converts the challenge detail API envelope, whose fields may all be null, into a view model
 * without nullable scalars. Each missing value becomes 0, 0.0, false or an empty string, and a
 * missing list becomes empty. executeMapping copies the envelope fields, then hands each
 * sub-object of response to its own private helper. The challenge detail is always built, even
 * from null. The banner, donation section with its campaign banner, won medal, provider button,
 * subscription and ranking stay null when absent. The mapper keeps no state, so one instance can
 * map any number of responses.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.detail.BannerDetailData
import com.galralia.calories.data.model.bettertogether.challenge.detail.CampaignBannerData
import com.galralia.calories.data.model.bettertogether.challenge.detail.ChallengeDetailData
import com.galralia.calories.data.model.bettertogether.challenge.detail.ChallengeSubscriptionData
import com.galralia.calories.data.model.bettertogether.challenge.detail.DonationSectionData
import com.galralia.calories.data.model.bettertogether.challenge.detail.ProviderButtonInfoData
import com.galralia.calories.data.model.bettertogether.challenge.detail.RankingResumeData
import com.galralia.calories.data.model.bettertogether.challenge.detail.ResponseChallengeDetailData
import com.galralia.calories.data.model.bettertogether.challenge.detail.RewardDetailData
import com.galralia.calories.data.model.bettertogether.challenge.detail.WonMedalDetailData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.BannerDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.CampaignBannerViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ChallengeSubscriptionViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.DonationSectionViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ProviderButtonInfoViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.RankingResumeViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ResponseChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.RewardDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.WonMedalDetailViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class ChallengeDetailMapper @Inject constructor(): Mapper<ResponseChallengeDetailViewData, BaseResponseData<ResponseChallengeDetailData>> {

    /**
     * If type.response is null, every helper receives null. The challenge detail then becomes an
     * all-default object, the reward list becomes empty, the optional sections become null and
     * showThirdJoined becomes false.
     */
    override fun executeMapping(type: BaseResponseData<ResponseChallengeDetailData>): ResponseChallengeDetailViewData {
        // Envelope defaults: a body with error and errorCode missing gives error=false and
        // errorCode=0, so "no error" and "error field absent" map to the same value.
        return ResponseChallengeDetailViewData(
            error = type.error ?: (false),
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: (0),
            showError = type.showError ?: (false),
            challengeDetailViewData = challengeDetailViewDataMapper(type.response?.challengeDetailData),
            rewardDetailViewData = rewardDetailViewDataMapper(type.response?.rewardDetailData),
            bannerDetail = bannerDetailViewDataMapper(type.response?.bannerDetail),
            donationSectionViewData = donationSectionViewDataMapper(type.response?.donationSectionData),
            wonMedalDetailViewData = wonMedalDetailViewDataMapper(type.response?.wonModalDetail),
            providerButtonInfoViewData = providerButtonInfoViewDataMapper(type.response?.provideButtonInfo),
            challengeSubscriptionViewData = challengeSubscriptionViewDataMapper(type.response?.challengeSubscription),
            showThirdJoined = type.response?.showThirdJoined ?: false
        )
    }

    /**
     * Unlike the section helpers, this one never returns null. With null input it yields, for
     * example, name="", advancePercentage=0, btgPoints=0.0, an empty imageAvatars and
     * ranking=null. The view model field challengeDescription is filled from the data field
     * description.
     */
    private fun challengeDetailViewDataMapper(challengeDetailData: ChallengeDetailData?) : ChallengeDetailViewData{
        return ChallengeDetailViewData(
            advancePercentage = challengeDetailData?.advancePercentage ?: 0,
            btgPoints = challengeDetailData?.btgPoints ?: 0.0,
            daysToEnd = challengeDetailData?.daysToEnd ?: 0,
            daysToStart = challengeDetailData?.daysToStart ?: 0,
            goalMetric = challengeDetailData?.goalMetric ?: "",
            id = challengeDetailData?.id ?: 0,
            image = challengeDetailData?.image ?: "",
            name = challengeDetailData?.name ?: "",
            objectiveValue = challengeDetailData?.objectiveValue ?: 0,
            totalParticipants = challengeDetailData?.totalParticipants ?: 0,
            createdBy = challengeDetailData?.createdBy ?: "",
            startDate = challengeDetailData?.startDate ?: "",
            endDate = challengeDetailData?.endDate ?: "",
            imageAvatars = challengeDetailData?.imageAvatars ?: listOf(),
            isAthleteInChallenge = challengeDetailData?.isAthleteInChallenge ?: false,
            currentMedal = challengeDetailData?.currentMedal ?: "",
            currentMedalImage = challengeDetailData?.currentMedalImage ?: "",
            state = challengeDetailData?.state ?: "",
            wonChallenge = challengeDetailData?.wonChallenge ?: false,
            isChallengeGroup = challengeDetailData?.isChallengeGroup ?: false,
            sumObjectiveValue = challengeDetailData?.sumObjectiveValue ?: 0,
            challengeDescription = challengeDetailData?.description  ?: "",
            sumObjectiveValueFloat = challengeDetailData?.sumObjectiveValueFloat ?: 0.0,
            isTheOwner = challengeDetailData?.isTheOwner ?: false,
            ranking = rankingResumeViewDataMapper(challengeDetailData?.ranking),
            userWasUnInvited = challengeDetailData?.userWasUnInvited ?: false
        )
    }

    /**
     * A missing banner gives null, while a banner with only some fields missing is still built.
     * For example, remainingAmount absent but remainingAmountFloat=2.5 gives remainingAmount=0 and
     * remainingAmountFloat=2.5.
     */
    private fun bannerDetailViewDataMapper(bannerDetail: BannerDetailData?) : BannerDetailViewData? {
        if (bannerDetail != null) {
            return BannerDetailViewData(
                wonMedalName = bannerDetail.wonMedalName ?: "",
                wonMedalIcon = bannerDetail.wonMedalIcon ?: "",
                currentMedalName = bannerDetail.currentMedalName ?: "",
                remainingAmount = bannerDetail.remainingAmount ?: 0,
                remainingAmountFloat = bannerDetail.remainingAmountFloat ?: 0.0

            )
        }else{
            return null
        }
    }

    /**
     * Elements are mapped one to one in their original order. A null list gives emptyList, and an
     * empty list stays empty, so callers never need a null check here.
     */
    private fun rewardDetailViewDataMapper(rewardDetailData: List<RewardDetailData>?) : List<RewardDetailViewData> {
        return rewardDetailData?.map {
            RewardDetailViewData(
                goalMetric = it.goalMetric ?: "",
                objectiveValue = it.objectiveValue ?: 0,
                wonChallenge = it.wonChallenge ?: false,
                btgPoints = it.btgPoints ?: 0.0,
                image = it.image ?: "",
                medal = it.medal ?: "",
            )
        } ?: emptyList()
    }

    /**
     * A missing ranking stays null rather than becoming position 0 of 0 participants, so "no
     * ranking" stays distinct from a zero ranking.
     */
    private fun rankingResumeViewDataMapper(rankingResumeData: RankingResumeData?) : RankingResumeViewData? {
        if (rankingResumeData != null) {
            return RankingResumeViewData(
                position = rankingResumeData.position ?: 0,
                totalParticipants = rankingResumeData.totalParticipants ?: 0
            )
        } else {
            return null
        }
    }

    /**
     * The nested campaign banner goes through its own helper, so a present section can still carry
     * a null campaignBannerViewData.
     */
    private fun donationSectionViewDataMapper(donationSectionData: DonationSectionData?): DonationSectionViewData? {
        if (donationSectionData != null) {
            return DonationSectionViewData(
                isDisabled = donationSectionData.isDisabled ?: false,
                availableBtgPoints = donationSectionData.availableBtgPoints ?: 0.0,
                productId = donationSectionData.productId ?: 0,
                campaignBannerViewData = campaignBannerViewDataMapper(donationSectionData.campaignBanner),

            )
        } else {
            return null
        }
    }

    /**
     * Each of the three strings defaults to "" independently, so a banner can have a name but an
     * empty icon.
     */
    private fun campaignBannerViewDataMapper(campaignBanner: CampaignBannerData?) : CampaignBannerViewData? {
        if (campaignBanner != null) {
            return CampaignBannerViewData(
                campaignName = campaignBanner.campaignName ?: "",
                foundationName = campaignBanner.foundationName ?: "",
                foundationIcon = campaignBanner.foundationIcon ?: ""
            )
        }else{
            return null
        }
    }

    /**
     * The argument comes from response.wonModalDetail. A missing objectiveValue gives 0, and
     * missing btgPoints give 0.0.
     */
    private fun wonMedalDetailViewDataMapper(wonModalDetail: WonMedalDetailData?): WonMedalDetailViewData? {
        if (wonModalDetail != null) {
            return WonMedalDetailViewData(
                medalName = wonModalDetail.medalName ?: "",
                medalIcon = wonModalDetail.medalIcon ?: "",
                objectiveValue = wonModalDetail.objectiveValue ?: 0,
                btgPoints = wonModalDetail.btgPoints ?: 0.0
            )
        } else {
            return null
        }
    }


    /**
     * The return inside let exits the function when the input is non-null. The elvis branch
     * returns null only when the input itself is null. A missing link maps to "".
     */
    private fun providerButtonInfoViewDataMapper(provideButtonInfo: ProviderButtonInfoData?) : ProviderButtonInfoViewData? {
        provideButtonInfo?.let {
            return ProviderButtonInfoViewData(link = it.link ?: "")
        } ?: return null
    }

    /**
     * Same let and elvis pattern. Both flags default to false, so a subscription object without
     * values maps to not subscriptable and cannot leave.
     */
    private fun challengeSubscriptionViewDataMapper(challengeSubscription: ChallengeSubscriptionData?): ChallengeSubscriptionViewData? {
        challengeSubscription?.let {
            return ChallengeSubscriptionViewData(
                subscriptable = it.subscriptable ?: false,
                canLeaveAChallenge = it.canLeaveAChallenge ?: false
            )
        } ?: return null
    }
}
