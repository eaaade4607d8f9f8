/*
 * Loads the home screen's sections and exposes each one as LiveData. The init block keeps
 * collecting cached user data into `request` and the local init config into the free-user and
 * show-banners flags. Each loader copies the id and session from `request` into a new body with
 * its own action string. It then pushes every emission from the repository flow into that
 * section's LiveData. Platform banners come from two combined flows, which also raise one-shot
 * migration events. `request` must already be set when a loader is called, or that loader quietly
 * does nothing.
 */
package com.galralia.calories.ui.home.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.repository.home.HomeRepository
import com.galralia.calories.repository.init.InitConfigRepository
import com.galralia.calories.repository.platform.PlatformRepository
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.ForceMigrationData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData
import com.galralia.calories.ui.platform.ResponseFlexibleBenefitsViewData
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import okhttp3.internal.toImmutableList

class HomeViewModel @Inject constructor(
    private val repository: HomeRepository,
    private val platformRepository: PlatformRepository,
    internal val genericRepository: GenericRepository,
    internal val initConfigRepository: InitConfigRepository
) : ViewModel() {

    /**
     * Set from the latest user-data emission. It stays null until the first one arrives, and every
     * loader returns without fetching while it is null.
     */
    var request: GenericBodyRequest? = null

    /**
     * Starts as false and changes only when the init config emits. A null config or a null flag
     * also gives false.
     */
    internal val _isFreeUser = MutableLiveData(false)
    val isFreeUser: LiveData<Boolean> = _isFreeUser

    /**
     * Every value emitted by the repository flow is written here in order, so observers may see
     * several Resource states for one call.
     */
    internal val _responseAthleteProfileLiveData = MutableLiveData<Resource<ResponseAthleteProfileViewData?>>()
    val responseAthleteProfileLiveData: LiveData<Resource<ResponseAthleteProfileViewData?>> = _responseAthleteProfileLiveData

    internal val _responseBenefitsLiveData = MutableLiveData<Resource<ResponseBenefitViewData?>>()
    val responseBenefitsLiveData: LiveData<Resource<ResponseBenefitViewData?>> = _responseBenefitsLiveData

    internal val _responseBtcCoverageLiveData = MutableLiveData<Resource<ResponseBtcCoverageViewData?>>()
    val responseBtcCoverageLiveData: LiveData<Resource<ResponseBtcCoverageViewData?>> = _responseBtcCoverageLiveData

    internal val _responseDailyActivityLiveData = MutableLiveData<Resource<ResponseDailyActivityViewData?>>()
    val responseDailyActivityLiveData: LiveData<Resource<ResponseDailyActivityViewData?>> = _responseDailyActivityLiveData

    internal val _responseChallengesLiveData = MutableLiveData<Resource<ResponseChallengesViewData?>>()
    val responseChallengesLiveData: LiveData<Resource<ResponseChallengesViewData?>> = _responseChallengesLiveData

    //banners
    internal val _showBannersList = MutableLiveData(false)
    /**
     * getAllHomeData reads this to decide whether to fetch the API banners.
     */
    val showBannersList: LiveData<Boolean> = _showBannersList
    internal val _responseBannersLiveData = MutableLiveData<Resource<ResponseBannersViewData?>>()
    val responseBannersLiveData: LiveData<Resource<ResponseBannersViewData?>> = _responseBannersLiveData

    /**
     * The two child coroutines run at the same time and collect without end. Each emission
     * overwrites the stored request or the flags, so later loader calls use the newest values.
     */
    init {
        Log.d("HomeViewModel", "init")
        viewModelScope.launch {
            launch {
                genericRepository.getUserDataForRequest()
                    .collect { uiData ->
                        request = GenericBodyRequest(uiData.athleteId, session = uiData.userSession)
                    }
            }
            launch {
                // A null entity, or a missing config view data, sets both flags to false.
                initConfigRepository.getLocalInitConfig()
                    .collect { initConfigEntity ->
                        _isFreeUser.value = initConfigEntity?.initConfigViewData?.isFreeUser ?: false
                        _showBannersList.value = initConfigEntity?.initConfigViewData?.showBanners ?: false
                    }
            }
        }
    }

    //platform banners
    private val _platformBannersLiveData = MutableLiveData<List<BannerViewData>>()
    val platformBannersLiveData : LiveData<List<BannerViewData>> = _platformBannersLiveData
    /**
     * Ensures the force-migration event is posted at most once for this ViewModel, even though the
     * combined banner flow can emit many times.
     */
    private var isForceMigrationEventAlreadyFired = false

    /**
     * Set only by showForceMigrationScreen, and guarded by the flag above.
     */
    val forceMigrationSingleEvent = SingleLiveEvent<ForceMigrationData>()
    private val _migrationStep1LiveData = SingleLiveEvent<BannerViewData>()
    /**
     * Set again on every banner emission that contains a step-1 banner, not once only.
     */
    val migrationStep1LiveData : SingleLiveEvent<BannerViewData> = _migrationStep1LiveData
    private val _migrationGarlalioStep1LiveData = SingleLiveEvent<BannerViewData>()
    val migrationGarlalioStep1LiveData : SingleLiveEvent<BannerViewData> = _migrationGarlalioStep1LiveData

    /**
     * Each loader launches its own coroutine, so the fetches run at the same time; this launch
     * only orders their starts. The flags are read at call time. If the config has not emitted
     * yet, _isFreeUser is still false, so benefits and challenges are fetched, while
     * _showBannersList is false, so API banners are skipped.
     */
    fun getAllHomeData() {
        viewModelScope.launch {
            getAthleteProfile()
            getBtcCoverageData()
            getPlatformBanners()
            if (_isFreeUser.value == false) {
                getBenefits()
                getChallengesData()
            }
            getDailyActivityData()
            if (_showBannersList.value == true) {
                getBanners()
            }
        }
    }

    /**
     * A lighter refresh that touches only the coverage and daily-activity sections.
     */
    fun getCoverageAndDailyActivity() {
        viewModelScope.launch {
            getBtcCoverageData()
            getDailyActivityData()
        }
    }

    /**
     * The local `request` shadows the property and adds the action string as the second argument.
     * If the property is null, the LiveData keeps its previous value.
     */
    fun getAthleteProfile() {
        viewModelScope.launch {
            request?.let {
                val request = GenericBodyRequest(
                    it.id,
                    "get_athlete_profile",
                    it.session
                )
                // collect suspends until the flow completes. viewModelScope runs on the main
                // dispatcher, so setting value directly is allowed here.
                repository.getAthleteProfile(request).collect { response ->
                    _responseAthleteProfileLiveData.value = response
                }
            }
        }
    }

    /**
     * getAllHomeData calls this only when the user is not free.
     */
    fun getBenefits() {
        viewModelScope.launch {
            request?.let {
                val request = GenericBodyRequest(
                    it.id,
                    "get_home_benefits",
                    it.session
                )
                repository.getHomeBenefits(request).collect { response ->
                    _responseBenefitsLiveData.value = response
                }
            }
        }
    }

    /**
     * Also called by getCoverageAndDailyActivity.
     */
    fun getBtcCoverageData() {
        viewModelScope.launch {
            request?.let {
                val request = GenericBodyRequest(
                    it.id,
                    "get_btc_coverage",
                    it.session
                )
                repository.getBtcCoverage(request).collect { response ->
                    _responseBtcCoverageLiveData.value = response
                }
            }
        }
    }

    /**
     * Also called by getCoverageAndDailyActivity.
     */
    fun getDailyActivityData() {
        viewModelScope.launch {
            request?.let {
                val request = GenericBodyRequest(
                    it.id,
                    "athlete_daily_activity",
                    it.session
                )
                repository.getDailyActivity(request).collect { response ->
                    _responseDailyActivityLiveData.value = response
                }
            }
        }
    }

    /**
     * Like getBenefits, getAllHomeData skips this for free users.
     */
    fun getChallengesData() {
        viewModelScope.launch {
            request?.let {
                val request = GenericBodyRequest(
                    it.id,
                    "get_home_challenges",
                    it.session
                )
                repository.getChallenges(request).collect { response ->
                    _responseChallengesLiveData.value = response
                }
            }
        }
    }

    /**
     * These API banners go to _responseBannersLiveData, which is separate from the platform banner
     * list built in combineBanners.
     */
    fun getBanners() {
        viewModelScope.launch {
            request?.let {
                val request = GenericBodyRequest(
                    it.id,
                    "get_banners",
                    it.session
                )
                repository.getBanners(request).collect { response ->
                    _responseBannersLiveData.value = response
                }
            }
        }
    }

    //platform banners
    private fun getPlatformBanners() {
        // Returns before any flow is built or launched when no request is stored yet. Unlike the
        // other loaders, this check runs synchronously at call time.
        val request = request ?: return
        // The platform calls get a body with no action string, only the id and session.
        val platformRequest = GenericBodyRequest(request.id, null, request.session)

        val flexibleBenefitsFlow = platformRepository.getFlexibleBenefits(platformRequest)
        val platformBannersFlow = platformRepository.getBanners(platformRequest)

        viewModelScope.launch {
            // combine emits only after both flows have emitted at least once. After that it calls
            // combineBanners again with the latest pair whenever either flow emits.
            combine(flexibleBenefitsFlow, platformBannersFlow, ::combineBanners).collect { list ->
                handlePlatformBanners(list)
            }
        }
    }


    /**
     * The force-migration check runs before the list is posted, so that event is set ahead of the
     * banner list update on the same emission.
     */
    internal fun handlePlatformBanners(combinedBanners: List<BannerViewData>) {
        showForceMigrationScreen(combinedBanners)

        _platformBannersLiveData.value = combinedBanners

        // Only the first matching banner is used, so a list with two step-1 banners posts just the
        // earlier one.
        val bannerIfNeedToShowMigrationStep1 = getBannerIfNeedToShowMigrationStep1(combinedBanners)
        if (bannerIfNeedToShowMigrationStep1 != null) {
            _migrationStep1LiveData.value = bannerIfNeedToShowMigrationStep1
        }

        val bannerIfNeedToShowMigrationGarlalioStep1 = getBannerIfNeedToShowMigrationGarlalioStep1(combinedBanners)
        if (bannerIfNeedToShowMigrationGarlalioStep1 != null) {
            _migrationGarlalioStep1LiveData.value = bannerIfNeedToShowMigrationGarlalioStep1
        }
    }

    private fun showForceMigrationScreen(combinedBanners: List<BannerViewData>) {
        val bannerIfNeedForceMigration = getBannerIfNeedForceMigration(combinedBanners)
        if (bannerIfNeedForceMigration != null && !isForceMigrationEventAlreadyFired) {
            isForceMigrationEventAlreadyFired = true
            // The second value records whether the same banner that requires force migration is
            // also a Garlalio step-1 banner.
            val forceMigrationData = ForceMigrationData(true, bannerIfNeedForceMigration.isMigrationGarlalioStep1())
            forceMigrationSingleEvent.value = forceMigrationData
        }
    }


    /**
     * priorities for the banners:
     * 1. flexible benefit banner
     * 2. banners from the API
     */
    internal fun combineBanners(
        flexibleBenefitsFlow: com.galralia.calories.data.utils.Resource<ResponseFlexibleBenefitsViewData>,
        platformBannersFlow: com.galralia.calories.data.utils.Resource<List<BannerViewData>>
    ): List<BannerViewData> {
        // Worked case: flexible Success with hasFlexibleBenefits true and banners Success [A, B]
        // gives [flexible, A, B]. A non-Success flexible result gives [A, B]. If both are
        // non-Success, the result is an empty list.
        val list = mutableListOf<BannerViewData>()
        if (flexibleBenefitsFlow is com.galralia.calories.data.utils.Resource.Success) {
            // A null data counts as no flexible benefits.
            val hasFlexibleBenefits = flexibleBenefitsFlow.data?.hasFlexibleBenefits == true
            if (hasFlexibleBenefits) {
                list.add(BannerViewData.flexibleBenefitBanner())
            }
        }
        if (platformBannersFlow is com.galralia.calories.data.utils.Resource.Success) {
            // A Success with null data adds nothing, leaving the flexible banner alone or an empty
            // list.
            platformBannersFlow.data?.let {
                list.addAll(it)
            }
        }
        return list.toImmutableList()
    }

    private fun getBannerIfNeedForceMigration(banners: List<BannerViewData>): BannerViewData? {
        // Because the flexible banner is placed first, it is checked first, ahead of the API
        // banners.
        return banners.firstOrNull { it.isForceMigrationRequired() }
    }

    private fun getBannerIfNeedToShowMigrationStep1(banners: List<BannerViewData>): BannerViewData? {
        return banners.firstOrNull { it.isMigrationStep1() }
    }

    private fun getBannerIfNeedToShowMigrationGarlalioStep1(banners: List<BannerViewData>): BannerViewData? {
        return banners.firstOrNull { it.isMigrationGarlalioStep1() }
    }

}
