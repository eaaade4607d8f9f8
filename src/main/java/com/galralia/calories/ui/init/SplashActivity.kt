/*
 * Runs the app's start-up sequence. It blocks rooted devices, loads Firebase Remote Config and
 * asks SplashViewModel for the initial configuration of a logged-in user. It then routes the user
 * to onboarding, the resync screen, home or a forced-migration screen. Control passes through
 * callbacks in a fixed chain: remote-config completion calls getInitialConfig, a successful config
 * result calls goToNextActivity, and a logged-in user triggers getAthleteHome, whose success and
 * failure both call checkIntegrationsPermissions, which ends in ReSyncActivity or
 * goToMainActivity. Onboarding status is collected into a field in onCreate and read when
 * goToMainActivity picks a destination; a failed config load swaps the animation for an error view
 * whose retry restarts from getInitialConfig.
 */
package com.galralia.calories.ui.init

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.common.activity.ForceMigrationActivity
import com.galralia.calories.common.activity.MaintenanceActivity
import com.galralia.calories.common.activity.ReSyncActivity
import com.galralia.calories.common.controller.AuthUserController
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.common.model.Integrations
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandlerImpl
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.ActivitySplashBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.repository.platform.PlatformMapperFacadeImpl
import com.galralia.calories.repository.platform.PlatformRepositoryImpl
import com.galralia.calories.services.IntercomService
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.ui.bettercoin.model.CoinHome
import com.galralia.calories.ui.bettercoin.model.Report
import com.galralia.calories.ui.init.viewmodel.SplashViewModel
import com.galralia.calories.ui.onboarding.models.OnboardingStatusViewData
import com.galralia.calories.ui.overlapping.viewmodel.GetPendingAgreementsViewModel
import com.galralia.calories.utils.CoinHomeUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.samsunghealth.SamsungUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.galralia.calories.utils.tracking.LoggerManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), BTFErrorFullScreen.OnBTFErrorScreenListener {

    companion object {
        const val IS_USER_REGISTER = "IS_USER_REGISTER"
        /**
         * Keys inside the b2c_report object of the athlete-home JSON; getAthleteHome saves the
         * report only when both SHOW and WEB_LINK are non-null.
         */
        private const val B2C_REPORT = "b2c_report"
        private const val SHOW = "show"
        private const val WEB_LINK = "web_link"
        /**
         * Milliseconds that must pass between two handled integration results in
         * checkIntegrationsPermissions; a result arriving sooner skips the permission check and
         * goes straight to goToMainActivity.
         */
        private const val MIN_TIME_BETWEEN_CALLS = 1000L
        private val TAG = "SplashActivity"
    }

    private var hasContractCLA = false
    /**
     * Nullable, so the error and animation views are reached with ?. calls; it is set in onCreate
     * before any observer is registered.
     */
    private var binding: ActivitySplashBinding? = null
    /**
     * Filled by the onboarding-status collector started in onCreate and read by goToMainActivity
     * to choose the destination; each emission overwrites it, so the latest stored status is the
     * one used.
     */
    lateinit var onboardingStatusViewData: OnboardingStatusViewData

    /**
     * Guard that makes goToMainActivity navigate at most once per activity instance, even if
     * several integration results reach it.
     */
    private var goingToNextActivity = false
    /**
     * Epoch milliseconds of the last integration result that went through the permission check;
     * because it starts at 0, the first result always passes the MIN_TIME_BETWEEN_CALLS test.
     */
    private var lastCall: Long = 0
    private val splashViewModel: SplashViewModel by viewModels()
    internal val pendingAgreementsViewModel: GetPendingAgreementsViewModel by viewModels()
    /**
     * Snapshot of every remote-config value taken by sendMapToServer; it is assigned even when the
     * user is not logged in and nothing is sent.
     */
    private var mapFirebaseValues: Map<String, FirebaseRemoteConfigValue>? = null

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // On a rooted device only the maintenance redirect runs; none of the observers, flags,
        // onboarding collection or remote-config loading below are started in that case.
        val rootBeer = RootBeer(this)
        if (rootBeer.isRooted) {
            showRootedError()
        } else {
            // Observers are registered before Firebase loading starts, because the remote-config
            // completion callback leads to getInitialConfig and the LiveData results need a
            // listener by then.
            initObservers()

            FeatureFlagManager.initFlags()

            // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
            lifecycleScope.launch {
                localDataSource.getOnboardingStatus().collect { onboardingStatusPreferences ->
                    onboardingStatusViewData =
                        OnboardingStatusViewData.find(onboardingStatusPreferences.status)
                }
            }

            initFirebase()
            logDisplayMetrics()
        }

    }

    /**
     * CLEAR_TASK together with NEW_TASK makes MaintenanceActivity the only activity in its task,
     * removing this splash as well; the is_rooted extra is passed as true.
     */
    private fun showRootedError() {
        val intent = Intent(this, MaintenanceActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("is_rooted", true)
        startActivity(intent)
    }

    /**
     * All three observers are bound to this activity's lifecycle, so they deliver values only
     * while it is at least started and are removed on destroy.
     */
    private fun initObservers() {
        pendingAgreementsViewModel.pendingAgreementsLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // Only the first agreement's organization name is stored; an empty list, or a
                    // null in data, payload or agreements, leaves the stored value untouched.
                    it.data?.payload?.agreements?.let { agreements ->
                        if (agreements.isNotEmpty())
                            SharedPreferencesUtils.saveOverlappingOrganization(
                                this,
                                agreements[0].organization.name
                            )
                    }
                }

                is Resource.Error -> {}
                is Resource.Loading -> {}
            }

        }

        splashViewModel.getInitConfigLiveData().observe(this) {
            when (it) {
                is Resource.Error -> {
                    // Only ErrorTypeData.ControlledError counts as a service problem and gets the
                    // generic screen with the failed-service drawable; every other error type is
                    // shown as a connection failure.
                    val isConnectionError =
                        it.errorTypeData !is ErrorTypeData.ControlledError
                    configureBTFErrorDisplay(isConnectionError)
                }

                is Resource.Success -> {
                    // Success hides an error view that may still be showing from an earlier failed
                    // attempt before moving on.
                    binding?.btfErrorView?.gone()
                    goToNextActivity()
                }

                is Resource.Loading -> {
                    binding?.btfErrorView?.gone()
                }
            }
        }
        // The force-migration event acts only when showForceMigration is true; a false value is
        // ignored here.
        splashViewModel.getForceMigrationSingleEvent().observe(this) { forceMigrationData ->
            if (forceMigrationData.showForceMigration) {
                showForceMigrationScreen(forceMigrationData.isBetterflyer)
            }
        }
    }

    /**
     * Finishing removes the splash from the back stack, so Back from the migration screen does not
     * return here.
     */
    private fun showForceMigrationScreen(isBetterflyer: Boolean) {
        ForceMigrationActivity.startActivity(this, isBetterflyer)
        finish()
    }

    /**
     * Entry point of the navigation chain, reached from the remote-config completion listener, the
     * initFirebase fallback and the retry action. A logged-in user goes through the view model,
     * whose results arrive in initObservers; a logged-out user skips that network step and goes
     * straight to goToNextActivity.
     */
    fun getInitialConfig() {
        if (AuthUserController.isUserLogin(this)) {
            splashViewModel.checkForceMigrationFlagIfNotPresentGetInitialConfig()
        } else {
            goToNextActivity()
        }
    }

    /**
     * Tries remote config up to twice. An IllegalStateException from the first attempt, which
     * Firebase throws when no default FirebaseApp exists, leads to explicit initialization and a
     * second try; if that also throws, getInitialConfig is called directly so start-up continues
     * without remote-config values.
     */
    private fun initFirebase() {
        try {
            loadFirebaseRemoteConfig()
        } catch (e: IllegalStateException) {
            FirebaseApp.initializeApp(this) // Force init
            try {
                loadFirebaseRemoteConfig()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                //Force load
                getInitialConfig()
            }
        }
    }

    /**
     * The settings builder sets no interval or timeout overrides, so library defaults apply.
     * getInitialConfig runs in the completion listener for both outcomes, so a failed fetch still
     * proceeds, only without uploading values.
     */
    private fun loadFirebaseRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // task.result is true when newly fetched values were activated and false when
                    // the active values were already current.
                    val updated = task.result
                    FirebaseCrashlytics.getInstance().log("Config params updated: $updated")
                    FirebaseCrashlytics.getInstance()
                        .log("Fetch and activate succeeded")
                    // Values are uploaded only after a successful fetch and activate, so the map
                    // sent reflects the active config.
                    sendMapToServer()
                } else {
                    FirebaseCrashlytics.getInstance().log("Fetch failed")
                }
                getInitialConfig()
            }
    }

    /**
     * Sends every active remote-config key as a string in one JSON object via
     * ApiFacade.setAbTesting. Logged-out users and empty maps send nothing; a key whose put throws
     * is logged to Crashlytics and skipped. The call happens only if at least one key was written:
     * for example, three keys with one failing send a two-key object.
     */
    private fun sendMapToServer() {
        mapFirebaseValues = FirebaseRemoteConfig.getInstance().getAll()
        if (!SharedPreferencesUtils.isUserLoggedIn(this)) return
        mapFirebaseValues?.let { mapFirebaseValue ->
            if (mapFirebaseValue.isNotEmpty()) {
                val jsonObject = JSONObject()
                for ((s, value) in mapFirebaseValue) {
                    try {
                        jsonObject.put(s, value.asString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance()
                            .log(String.format("error getting remote config key: %s", s))
                    }
                }
                if (jsonObject.length() > 0) {
                    ApiFacade.setAbTesting(this, jsonObject)
                }
            }
        }
    }

    private fun getDeviceDensityString(context: Context): String {
        return when (context.resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_TV, DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_260, DisplayMetrics.DENSITY_280, DisplayMetrics.DENSITY_300, DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_340, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420, DisplayMetrics.DENSITY_440, DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> "-"
        }
    }

    /**
     * Loads athlete home data and copies optional fields into SharedPreferencesUtils, each guarded
     * by isNull so absent or JSON-null keys keep previously stored values. Both onSuccess and
     * onFailure end in checkIntegrationsPermissions, so navigation continues whether or not this
     * request works.
     */
    fun getAthleteHome() {
        ApiFacade.getAthleteHome(this, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    // A response that ApiFacade.wasSuccess rejects skips all parsing but still
                    // reaches checkIntegrationsPermissions after the try block.
                    if (ApiFacade.wasSuccess(this@SplashActivity, res)) {
                        val responseJSONObject: JSONObject =
                            JSONObject(res).getJSONObject("response")
                        var hasCLAPrimaryContract = false
                        if (!responseJSONObject.isNull("has_principal_contract_cla")) {
                            hasCLAPrimaryContract =
                                responseJSONObject.getBoolean("has_principal_contract_cla")
                            SharedPreferencesUtils.saveHasCLAPrimaryContractStatus(
                                this@SplashActivity,
                                hasCLAPrimaryContract
                            )
                        }
                        // Unlike the primary flag, which is stored only when present, the
                        // secondary flag is always saved below and defaults to false when the key
                        // is absent or null.
                        var hasCLASecondaryContract = false
                        if (!responseJSONObject.isNull("has_secondary_contract_cla")) {
                            hasCLASecondaryContract =
                                responseJSONObject.getBoolean("has_secondary_contract_cla")
                        }
                        SharedPreferencesUtils.saveHasCLASecondaryContractStatus(
                            this@SplashActivity,
                            hasCLASecondaryContract
                        )
                        // A missing code becomes an empty string, which checkNewSurvey then
                        // compares with the stored token like any other value.
                        val activeSurveyToken: String =
                            if (!responseJSONObject.isNull("active_survey_code")) {
                                responseJSONObject.getString("active_survey_code")
                            } else {
                                String.empty()
                            }
                        if (!responseJSONObject.isNull("sum_exchange_donations")) {
                            SharedPreferencesUtils.setTotalDonations(
                                this@SplashActivity,
                                responseJSONObject.getInt("sum_exchange_donations")
                            )
                        }
                        hasContractCLA = hasCLAPrimaryContract || hasCLASecondaryContract
                        if (!responseJSONObject.isNull("primary_country_agreement_code")) {
                            SharedPreferencesUtils.saveAcronymCountry(
                                this@SplashActivity,
                                responseJSONObject.getString("primary_country_agreement_code")
                            )
                        }
                        if (!responseJSONObject.isNull("is_free")) {
                            SharedPreferencesUtils.saveIsFreeUserStatus(
                                this@SplashActivity,
                                responseJSONObject.getBoolean("is_free")
                            )
                        }
                        if (!responseJSONObject.isNull("has_insurance")) {
                            SharedPreferencesUtils.saveUserHasInsuranceStatus(
                                this@SplashActivity,
                                responseJSONObject.getBoolean("has_insurance")
                            )
                        }
                        // Runs before the b2c_report and coin-home parsing, so a JSONException in
                        // those later steps does not undo the survey update.
                        checkNewSurvey(activeSurveyToken)
                        if (!responseJSONObject.isNull(B2C_REPORT)) {
                            // Both show and web_link must be non-null before Report.fromJson runs;
                            // a report missing either key is not saved, and any report saved
                            // earlier stays.
                            if (!responseJSONObject.getJSONObject(B2C_REPORT).isNull(SHOW) && !responseJSONObject.getJSONObject(
                                    B2C_REPORT
                                ).isNull(WEB_LINK)
                            ) {
                                SharedPreferencesUtils.saveReportB2C(
                                    this@SplashActivity,
                                    Report.fromJson(
                                        responseJSONObject.getJSONObject(B2C_REPORT),
                                        this@SplashActivity
                                    )
                                )
                            }
                        }
                        // The coin home is built from the whole response object rather than from a
                        // nested object.
                        CoinHomeUtils.getInstance()
                            .setCoinHome(CoinHome.jsonToCoinHome(responseJSONObject))

                    }
                } catch (e: JSONException) {
                    // A malformed field stops the remaining parsing at that point; values saved
                    // before it stay stored.
                    e.printStackTrace()
                }
                // Placed outside the try, so a JSON error does not stop the flow toward the
                // integration check.
                checkIntegrationsPermissions()
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                // After the shared failure handling, the flow continues to the integration check
                // exactly as it does after a success.
                ApiFacade.genericOnFailure(this@SplashActivity, res, t, true)
                checkIntegrationsPermissions()
            }
        })
    }

    /**
     * This method adds to an intent param indicating which permissions is necessary
     */
    fun addSamsungHealthExtras(integrations: Integrations, intent: Intent) {
        // Encodes the two connections as sh_permissions_needed: 1 for both, 2 for steps only and 3
        // for exercises only. For example, steps connected without exercises gives 2, and with
        // neither connected the intent gets no extra at all.
        val hasSteps = integrations.isSamsungStepsConnected
        val hasExercise = integrations.isSamsungExercisesConnected
        if (hasSteps && hasExercise) {
            intent.putExtra("sh_permissions_needed", 1)
        } else if (hasSteps) {
            intent.putExtra("sh_permissions_needed", 2)
        } else if (hasExercise) {
            intent.putExtra("sh_permissions_needed", 3)
        }
        //else nothing
    }

    /**
     * Method that launch check permissions with all integrations.
     */
    private fun checkIntegrationsPermissions() {
        // For every emission of the user-preferences flow, a new request, data source, mapper and
        // repository are built and active integrations are fetched with that emission's athlete id
        // and session.
        lifecycleScope.launch {
            PreferencesManager(this@SplashActivity).userPreferencesFlow.collect { userPreferences ->
                val request = GenericBodyRequest(
                    id = userPreferences.athleteId,
                    session = userPreferences.userSession
                )
                val remoteDataSource = PlatformRemoteDataSource.build(this@SplashActivity)
                val factory = PlatformMapperFacadeImpl.build()
                val errorHandler = ErrorHandlerImpl()
                PlatformRepositoryImpl(remoteDataSource, errorHandler, factory)
                    .getActiveIntegrations(request)
                    .collect { activeIntegrationsResource ->
                        when (activeIntegrationsResource) {
                            is Resource.Error -> {
                                // An error result is only logged with its error body, and Loading
                                // is ignored.
                                LoggerManager(this@SplashActivity).track(
                                    "getActiveIntegrations | Splash: ${activeIntegrationsResource.errorTypeData.errorBodyData}"
                                )
                            }

                            is Resource.Success -> {
                                // A successful result with null data stores nothing and does not
                                // navigate.
                                activeIntegrationsResource.data?.let { response ->
                                    SharedPreferencesUtils.setIntegrations(
                                        this@SplashActivity,
                                        response
                                    )
                                    // Throttles by wall-clock time. With lastCall at 5000 and a
                                    // result at 5800, the 800 ms gap is not over 1000, so the
                                    // check is skipped and goToMainActivity runs directly; at 6100
                                    // the 1100 ms gap passes and lastCall becomes 6100.
                                    if (System.currentTimeMillis() - lastCall > MIN_TIME_BETWEEN_CALLS) {
                                        lastCall = System.currentTimeMillis()
                                        LoggerManager(this@SplashActivity).track("Call integrations?active=true | Splash SUCCESS - response: $response")
                                        val integrations =
                                            Integrations(response)
                                        // IntercomService receives whether any external app is
                                        // connected, as computed by Integrations from the
                                        // response.
                                        IntercomService.updateUserIntegrationStatus(
                                            integrations.isSomeExternalAppConnected
                                        )

                                        // SamsungUtils decides from the integrations whether
                                        // permissions are needed and reports back through
                                        // onSamsungPermissionsChecked, which only forwards the
                                        // flag.
                                        SamsungUtils.getInstance(this@SplashActivity)
                                            .checkIfNeedSamsungHealthPermissions(
                                                integrations,
                                                object :
                                                    SamsungUtils.OnSamsungPermissions {
                                                    override fun onSamsungPermissionsChecked(
                                                        needSamsungHealthPermissions: Boolean
                                                    ) {
                                                        checkGFPermissionsAndContinue(
                                                            needSamsungHealthPermissions
                                                        )
                                                    }

                                                    /**
                                                     * Opens the resync screen if Samsung Health permissions are needed, otherwise continues to main activity
                                                     *
                                                     * @param needSamsungHealthPermissions boolean to indicate if Samsung Health permissions are needed
                                                     */
                                                    private fun checkGFPermissionsAndContinue(
                                                        needSamsungHealthPermissions: Boolean
                                                    ) {
                                                        if (needSamsungHealthPermissions) {
                                                            // The resync intent gets its extras from
                                                            // addSamsungHealthExtras with the same integrations
                                                            // object, so the code it carries matches the
                                                            // connections that triggered the check.
                                                            val i = Intent(
                                                                this@SplashActivity,
                                                                ReSyncActivity::class.java
                                                            )
                                                            addSamsungHealthExtras(
                                                                integrations,
                                                                i
                                                            )

                                                            // start resync screen with the current extras and finish
                                                            NavigationUtils.startActivityWithExtrasAndFinish(
                                                                intent,
                                                                i,
                                                                this@SplashActivity
                                                            )
                                                        } else {
                                                            goToMainActivity()
                                                        }

                                                    }
                                                }
                                            )
                                    } else {
                                        Log.d(
                                            TAG,
                                            "checkIntegrationsPermissions: MIN_TIME_BETWEEN_CALLS warning!"
                                        )
                                        // A throttled result still navigates; goingToNextActivity
                                        // keeps it from opening a second screen if an earlier
                                        // result already did.
                                        goToMainActivity()
                                    }
                                }

                            }

                            is Resource.Loading -> {}
                        }
                    }
            }
        }
    }

    /*
    This method checks if there is a new survey to show
     */
    private fun checkNewSurvey(activeSurveyToken: String) {
        // Any difference counts, so an empty token following a non-empty one is also a change. On
        // a change, the new token is saved and the changed flag set to true; an equal token leaves
        // both untouched, so a flag set earlier is not cleared here.
        if (SharedPreferencesUtils.getActiveSurveyToken(this) != activeSurveyToken) {
            SharedPreferencesUtils.saveSurveyToken(this, activeSurveyToken)
            SharedPreferencesUtils.saveHasChangedSurveyToken(this, true)
        }
    }

    /**
     * Routes by the login state from localDataSource, running the block for each value the
     * user-preferences flow emits. Logged-in users start the pending-agreements request when
     * showOverlapping allows it, then the athlete-home chain and the IntercomService login; other
     * users get the onboarding event, the onboarding screen and visitor mode.
     */
    private fun goToNextActivity() {
        Log.d(TAG, "goToNextActivity()")
        lifecycleScope.launch {
            localDataSource.getUserPreferences().collect { userPreferences ->
                if (userPreferences.isUserLogged == true) {
                    if (SharedPreferencesUtils.showOverlapping(this@SplashActivity))
                        // The result is handled by the pendingAgreementsLiveData observer,
                        // independently of the athlete-home chain started next.
                        pendingAgreementsViewModel.getPendingAgreements(
                            GenericBodyRequest(
                                id = userPreferences.athleteId,
                                session = userPreferences.userSession
                            )
                        )
                    getAthleteHome()
                    IntercomService.login(this@SplashActivity)
                } else {
                    eventDispatcher.experimentAppSplashStartOnboarding()
                    NavigationUtils.goToOnboardingMain(this@SplashActivity)
                    IntercomService.setAsVisitor()
                }
            }
        }
    }

    /**
     * The flag is set before the when, so a status matching no branch still blocks every later
     * call. Only the benefits branch finishes this activity here.
     */
    fun goToMainActivity() {
        if (!goingToNextActivity) {
            goingToNextActivity = true
            // The branch depends on the latest status collected in onCreate; the reactivation and
            // active-without-onboarding statuses share the benefits screen.
            when (onboardingStatusViewData) {
                OnboardingStatusViewData.USER_WITHOUT_PLAN_WITHOUT_ONBOARDING -> {
                    NavigationUtils.goToOnboardingMain(this)
                }
                OnboardingStatusViewData.ACTIVE_MEMBER_WITH_ONBOARDING -> {
                    NavigationUtils.goToHome(this)
                }
                OnboardingStatusViewData.INACTIVE_MEMBER_WITH_RE_ACTIVATION_ONBOARDING,
                OnboardingStatusViewData.ACTIVE_MEMBER_WITHOUT_ONBOARDING -> {
                    NavigationUtils.goToOnboardingBenefits(this)
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun logDisplayMetrics() {
    }

    /**
     * Shows the error view in place of the splash animation and registers this activity as its
     * listener, so the retry action reaches actionBTFErrorScreen. Both contents share the retry
     * and check-connection texts and differ only in title, description and drawable.
     */
    private fun configureBTFErrorDisplay(isConnectionError: Boolean) {
        binding?.apply {
            animationView.gone()
            btfErrorView.apply {
                setListener(this@SplashActivity)
                visible()
            }.setContentData(
                if (isConnectionError) {
                    UIErrorContent.Connection(
                        title = getString(R.string.has_a_internet_problem),
                        description = getString(R.string.internet_problem),
                        textRetry = getString(R.string.retry),
                        textCheckConnection = getString(R.string.check_internet_connection),
                        drawable = ContextCompat.getDrawable(
                            this@SplashActivity,
                            R.drawable.rb_ic_error_without_connection
                        )
                    )
                } else {
                    UIErrorContent.Generic(
                        title = getString(R.string.trouble_loading),
                        description = getString(R.string.has_a_backend_problem),
                        textRetry = getString(R.string.retry),
                        textCheckConnection = getString(R.string.check_internet_connection),
                        drawable = ContextCompat.getDrawable(
                            this@SplashActivity,
                            R.drawable.rb_ic_error_failed_service
                        )
                    )
                }
            )
        }
    }

    /**
     * A connection error opens the system wireless settings and leaves the error view on screen;
     * any other error hides the view, restores the animation and restarts from getInitialConfig.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(this)
        } else {
            binding?.apply {
                btfErrorView.gone()
                animationView.visible()
            }
            getInitialConfig()
        }
    }
}
