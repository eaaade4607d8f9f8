/*
 * Hosts the bottom-navigation screen and routes each launch or notification tap to a destination.
 * onCreate sets up the nav bar and requests the messaging token; once the token arrives it is
 * registered with the backend and the launch intent is replayed through onNewIntent. onNewIntent
 * picks a target path from a notification id, a deeplink_url extra or a VIEW intent's data, keeps
 * the part after "/action/" and turns known actions into a JSON payload for NavigationUtils.
 * onResume handles EXTRA_GO_TO tab switches, onActivityResult finishes survey and
 * HuaweiHealthUtils sign-in results, and a WorkInfo observer drives the loading dialog during
 * logout.
 */
package com.galralia.calories.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge
import com.galralia.calories.R
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.common.dialog.HuaweiDialog
import com.galralia.calories.data.api.ServerUrl
import com.galralia.calories.databinding.ActivityBtfNavBarBinding
import com.galralia.calories.designsystem.view.BTFBottomNavigationView
import com.galralia.calories.services.IntercomService
import com.galralia.calories.utils.CustomSerializer
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.huawei.HuaweiHealthUtils
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventManager
import com.facebook.AccessToken
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.JsonHttpResponseHandler
import com.loopj.android.http.RequestParams
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Also the callback target for HuaweiDialog, which reaches the two installer methods at the bottom
 * through this interface.
 */
class MainActivity : BTFNavBarActivity(), HuaweiDialog.HuaweiDialogInterface {

    val currentSelectedFragment: Fragment?
        get() = this.currentFragment

    /**
     * Created once in onCreate and shown or dismissed only by the logout work observer, so it is
     * null until onCreate runs.
     */
    private var btfLoadingDialog: BTFLoadingDialog? = null
    private lateinit var binding: ActivityBtfNavBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBtfNavBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        btfLoadingDialog = BTFLoadingDialog(this)

        val navView: BTFBottomNavigationView = binding.navView
        initBTFNavBar(navView)

        // The listener runs asynchronously, so everything inside it happens after onCreate has
        // returned, possibly after onResume.
        val focusTag = FirebaseMessaging.getInstance().token
        focusTag.addOnSuccessListener { s ->
            s?.let {
                sendFcmToken(it)
                // A launch with extra origin 1 starts EventManager straight away when a user is
                // logged in; otherwise it only leaves a Crashlytics breadcrumb.
                if (this@MainActivity.intent != null
                    && this@MainActivity.intent.extras != null
                    && this@MainActivity.intent.extras?.getInt("origin") == 1
                ) {
                    if (isUserLogin) {
                        EventManager(this@MainActivity).init()
                    } else {
                        FirebaseCrashlytics.getInstance().log("AnalyticsReportsInitException")
                    }
                }
            }
            // Handle the launch intent's extras or data once the token is available
            if (s != null && (intent != null && (intent.extras != null || intent.data != null))) {
                onNewIntent(intent)
            }

            if (isUserLogin) {
                Log.d(TAG, "onCreate: isUserLogin: true")
                s?.let {
                    EventManager(this@MainActivity).init()
                }
            }
        }

        // A logged-in user gets the sandbox bridge set up with the stored user JSON and their
        // athlete id and session saved as UserPreferences; a logged-out user is sent to the splash
        // screen instead.
        if (isUserLogin) {
            val userId = SharedPreferencesUtils.getAthleteId(this)
            val jsonUser = SharedPreferencesUtils.getUser(this)
            SandboxBridge.initialize("5.17.10", "PRODUCCION", jsonUser)

            val session = SharedPreferencesUtils.getSession(this@MainActivity)
            // The write runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it finishes.
            lifecycleScope.launch {
                val userPreferences = UserPreferences(userId, session)
                localDataSource.updateUserPreferences(userPreferences)
            }
        } else {
            Log.d(TAG, "onCreate: isUserLogin: false")
            NavigationUtils.goToSplashScreen(false, this)
        }

        //Keep the back stack from growing past 30 entries
        supportFragmentManager.addOnBackStackChangedListener {
            try {
                val backStackEntryCount = supportFragmentManager.backStackEntryCount
                FirebaseCrashlytics.getInstance()
                    .log("getBackStackEntryCount: " + backStackEntryCount)
                // Once the stack holds more than 30 entries it is popped back inclusively to the
                // entry with id 1; any exception from this is only printed, so a failure never
                // crashes the listener.
                if (backStackEntryCount > 30) {
                    supportFragmentManager.popBackStack(1, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        initObservers()
    }

    /**
     * Returns the whole bottom navigation menu, not a single item.
     */
    val betterBenefitsMenuItem: Menu
        get() = binding.navView.menu

    private fun initObservers() {

        // Each event on this bus key triggers one back press; runAndConsume keeps a redelivered
        // event from popping twice.
        LiveDataBus.subscribe("live_data_bus_main_return_action", this) { event ->
            event.runAndConsume {
                onBackPressed()
            }
        }

        // Only the WorkInfo whose id matches logOutRequest is followed: queued or running shows
        // the loading dialog, success dismisses it and opens the splash screen, and any other
        // state, such as failed or cancelled, just dismisses it.
        logOutWorkInfos.observe(this) { workInfos ->
            val logOutWorkInfo = workInfos?.firstOrNull { it.id == logOutRequest.id }
            logOutWorkInfo?.let { workInfo ->
                when (workInfo.state) {
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> {
                        btfLoadingDialog?.show()
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        btfLoadingDialog?.dismiss()
                        NavigationUtils.goToSplashScreen(false, this)
                    }

                    else -> {
                        btfLoadingDialog?.dismiss()
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A successful survey result clears the saved "survey token changed" flag; other
            // result codes leave it as it is.
            SURVEY_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                SharedPreferencesUtils.saveHasChangedSurveyToken(this, false)
            }

            // For the three HuaweiHealthUtils request codes, a successful result is handed to the
            // sign-in handler only when both required apps are installed and need no update; a
            // pending update shows the dialog in update mode and returns early, a missing app
            // disconnects and shows it in install mode, and a non-OK result only disconnects.
            HuaweiHealthUtils.REQUEST_FULL, HuaweiHealthUtils.REQUEST_STEPS, HuaweiHealthUtils.REQUEST_WORKOUTS -> if (resultCode == Activity.RESULT_OK) {
                if (HuaweiHealthUtils.isHuaweiHealthInstalled(applicationContext.packageManager) &&
                    HuaweiHealthUtils.isHMSCoreInstalled(applicationContext.packageManager)
                ) {
                    if (HuaweiHealthUtils.needToUpdate(applicationContext.packageManager)) {
                        showHuaweiUpdateOrInstallDialog(false)
                        return
                    }
                    HuaweiHealthUtils.getInstance()
                        .handleHuaweiSignInResult(this, requestCode, data, null)
                } else {
                    HuaweiHealthUtils.getInstance().disconnect(this)
                    showHuaweiUpdateOrInstallDialog()
                }
            } else {
                HuaweiHealthUtils.getInstance().disconnect(this)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * needToInstall defaults to true (install mode); passing false asks the user to update
     * instead.
     */
    private fun showHuaweiUpdateOrInstallDialog(needToInstall: Boolean = true) {
        val huaweiDialog = HuaweiDialog(needToInstall, this, "bettercoin")
        huaweiDialog.show(supportFragmentManager, TAG)
    }

    /**
     * Evaluated on every read: the user counts as logged in when a Facebook access token is
     * present or, failing that, when a stored user JSON exists.
     */
    private val isUserLogin: Boolean
        get() {
            val accessToken = AccessToken.getCurrentAccessToken()
            if (accessToken != null) return true
            val jsonUser = SharedPreferencesUtils.getUser(this)
            return jsonUser != null
        }

    override fun onNewIntent(intent : Intent) {
        super.onNewIntent(intent)
        var goTo: String? = null

        // Checks if is a notification with id
        val notificationId = intent.extras?.getInt("notification_id") ?: 0
        // Priority order: a non-zero notification_id goes through goToNotificationOrGetDeeplink;
        // otherwise a deeplink_url extra does; otherwise only an ACTION_VIEW intent with data is
        // used. A missing extras bundle gives id 0.
        goTo = if (notificationId == 0) {
            // Checks is a notification with deeplink
            if (intent.extras?.getString("deeplink_url").isNullOrEmpty()) {
                if (Intent.ACTION_VIEW == intent.action && intent.dataString != null) {
                    parseGoTo(intent.dataString)
                } else {
                    null
                }
            } else {
                parseGoTo(goToNotificationOrGetDeeplink(intent.extras))
            }
        } else {
            parseGoTo(goToNotificationOrGetDeeplink(intent.extras))
        }
        // A null goTo means nothing to route here, for example when goToNotificationOrGetDeeplink
        // already opened the notification screen itself.
        goTo?.let {
            FirebaseCrashlytics.getInstance().log("onNewIntent: $goTo")
            // goTo keeps its ids ("challenge_detail/1234"): NotificationUtils reads them from the path.
            var contentData = createContentData(goTo)
            NavigationUtils.goToNotifications(goTo, this, contentData, true)
        }
        // Stored as the current intent so later reads of intent, such as the EXTRA_GO_TO check in
        // onResume, see this one.
        setIntent(intent)
    }

    // Keeps the part of the deeplink after "/action/"
    private fun parseGoTo(deeplink: String?): String? {
        return deeplink?.let {
            val goto = deeplink.substring((deeplink.indexOf("/action/")) + 8)
            goto
        }
    }

    /**
     * The first path segment picks the payload shape, for example "reward_detail/coupon/42" gives
     * modify_goTo "reward_detail", reward_type "coupon" and reward_id 42. Unknown actions, empty
     * input, too few segments or a non-numeric id all give null.
     */
    private fun createContentData(goTo: String?): JSONObject? {
        var data: JSONObject? = null
        if (!goTo.isNullOrEmpty()) {
            var list = goTo.split("/")
            var action = list[0]
            try {
                when (action) {
                    REWARD_DETAILS, REWARD_DETAIL -> {
                        val rewardId = list[2].toInt()
                        val rewardType = list[1]

                        data = JSONObject()
                        data.put("modify_goTo", action)
                        data.put("reward_id", rewardId)
                        data.put("reward_type", rewardType)
                    }
                    ACTIVITY_DETAIL -> {
                        // Activity paths put the type before the id, as in
                        // "activity_detail/Run/77", giving activity_id 77 and activity_type "run".
                        val activityId = list[2].toInt()
                        val activityType = list[1]
                        data = JSONObject()
                        data.put("modify_goTo", action)
                        data.put("activity_id", activityId)
                        if (activityType.isNotEmpty()) {
                            data.put("activity_type", activityType.lowercase(
                                Locale.getDefault()
                            ))
                        }
                    }
                    CHALLENGE_DETAIL, CHARITIES_SUPPORTED -> {
                        // Challenge and charity paths carry the id in the second segment, as in
                        // "challenge_detail/1234", giving id 1234.
                        val challenge_id = list[1].toInt()
                        data = JSONObject()
                        data.put("modify_goTo", action)
                        data.put("id", challenge_id)
                    }
                    ORGANIZATION_GROUP_DETAIL -> {
                        // A bare "organization_group_detail" with no id segment returns null,
                        // since data has not been assigned yet.
                        if (list.count() <= 1) return data
                        val organizationGroupId = list[1].toInt()
                        data = JSONObject()
                        data.put("modify_goTo", action)
                        data.put("organization_group_id", organizationGroupId)
                    }
                }
            } catch (e: JSONException) {
                data = null
                e.printStackTrace()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                data = null
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                data = null
            }
        }
        return data
    }

    private fun goToNotificationOrGetDeeplink(extras: Bundle?): String? {
        // getInt falls back to 0, so a missing origin extra counts as origin 0; any other origin
        // returns null and routes nowhere.
        if (extras != null && extras.getInt("origin") == 0) {
            val noficationDeeplink = extras.getString("deeplink_url")
            if (noficationDeeplink != null && noficationDeeplink.isNotEmpty()) {
                return extras.getString("deeplink_url")
            } else {
                // Without a deeplink the notification screen is opened here directly, and null is
                // returned so onNewIntent does not navigate a second time.
                val id = extras.getInt("notification_id")
                NavigationUtils.goToNotificationScreenWithNotificationId(this, id)
            }
        }
        return null
    }

    /**
     * Hands the token to IntercomService first; without a stored user it returns before any
     * request is built, so nothing is posted.
     */
    fun sendFcmToken(tokenFirebase: String?) {
        val client = AsyncHttpClient(false, 80, 443)
        val requestParams = RequestParams()
        val params = JSONObject()
        val args = JSONObject()
        try {
            tokenFirebase?.let { IntercomService.sendTokenToIntercom(application, it) }
            val jsonUser = SharedPreferencesUtils.getUser(this) ?: return
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            args.put("registration_id", tokenFirebase)
            args.put("device_id", androidId)
            args.put("device_type", "android")
            // The call is wrapped as a named method, update_fcm_id, with the current time in
            // milliseconds as its id and the stored session for authentication.
            params.put("id", System.currentTimeMillis())
            params.put("name", "update_fcm_id")
            params.put("session", jsonUser.getString("session"))
            params.put("args", args)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val paramsStr = params.toString()
        requestParams.put(
            "query",
            paramsStr.replace("\n", String.empty()).replace("\r", String.empty())
        )

        // The handler overrides nothing, so the server's response and any failure are ignored.
        client.post(ServerUrl.of("https://core.backend.example/ws/call/"), requestParams, object : JsonHttpResponseHandler() {})
    }

    override fun onResume() {
        super.onResume()
        // The extra is not removed here, so each resume with the same intent repeats the tab
        // switch; "RewardFragment" opens the better-world tab and "MyMedals" the better-together
        // tab, each also checking the matching nav item.
        if (intent != null && intent.hasExtra(EXTRA_GO_TO)) {
            val extraGoTo = intent.getStringExtra(EXTRA_GO_TO)
            if (extraGoTo != null
                && extraGoTo == EXTRA_REWARD_FRAGMENT
            ) {
                NavigationUtils.goToBetterWorldFragment(this)
                setCheckedNavigationItemId(R.id.betterWorldFragment)
            } else if (!extraGoTo.isNullOrEmpty() &&
                extraGoTo == EXTRA_MY_MEDALS_ACTIVITY
            ) {
                NavigationUtils.goToBetterTogetherFragmentWithAnimation(this)
                setCheckedNavigationItemId(R.id.betterTogetherFragment)
            }
        }
    }

    /**
     * Marks the activity as no longer started in CustomSerializer, lets EventManager release its
     * resources and drops the intent before the superclass teardown runs.
     */
    override fun onDestroy() {
        CustomSerializer.getInstance().setIsStartedActivity(false)
        EventManager(this).onDestroy()
        setIntent(null)
        super.onDestroy()
    }

    override fun openHuaweiInstaller() {
        InAppBrowserUtils.openInAppBrowser(
            this, "https://appgallery.huawei.com/#/app/C10414141")
    }

    override fun openHMSCoreInstaller() {
        InAppBrowserUtils.openInAppBrowser(
            this, "https://appgallery.huawei.com/#/app/C10132067")
    }

    companion object {
        /**
         * Intent extra key read in onResume; its expected values are the two constants below it.
         */
        const val EXTRA_GO_TO = "extra_go_to"
        const val EXTRA_REWARD_FRAGMENT = "RewardFragment"
        const val EXTRA_MY_MEDALS_ACTIVITY = "MyMedals"

        private const val TAG = "MainActivity"
        /**
         * Request code matched in onActivityResult for the survey screen's result.
         */
        const val SURVEY_REQUEST_CODE = 800001
        /**
         * Action names matched against the first segment of the path after "/action/";
         * REWARD_DETAILS and REWARD_DETAIL produce the same payload.
         */
        private const val REWARD_DETAILS = "reward_details"
        private const val REWARD_DETAIL = "reward_detail"
        private const val ACTIVITY_DETAIL = "activity_detail"
        private const val CHALLENGE_DETAIL = "challenge_detail"
        private const val CHARITIES_SUPPORTED = "charities_supported"
        private const val ORGANIZATION_GROUP_DETAIL = "organization_group_detail"
    }
}
