/*
 * Turns a caller's Context, Activity or Fragment plus plain arguments into navigation. Most
 * helpers build an explicit Intent, attach string-keyed extras and call startActivity. The
 * top-level sections are reached instead by asking the NavHostFragment in R.id.content_main to
 * navigate to a destination. Nearly every helper takes a nullable host and does nothing when it is
 * null, so callers can pass fragment.activity directly. The extra keys are the only contract with
 * the target screens, and a few helpers cover the status bar, sharing, the clipboard and opening a
 * decoded PDF.
 */
package com.galralia.calories.utils.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galralia.calories.R
import com.galralia.calories.common.activity.ErrorActivity
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.common.activity.NotificationPushActivity
import com.galralia.calories.common.activity.ReportActivity
import com.galralia.calories.common.activity.WebWithHeaderActivity
import com.galralia.calories.common.activity.inviteandwin.InviteAndWinActivity
import com.galralia.calories.common.activity.levelup.LevelUpActivity
import com.galralia.calories.common.controller.AuthUserController
import com.galralia.calories.common.model.AthleteChallengeReward
import com.galralia.calories.designsystem.extension.goToHuaweiAppGallery
import com.galralia.calories.designsystem.extension.goToPlayStore
import com.galralia.calories.ui.betterbenefits.activity.BenefitDetailActivity
import com.galralia.calories.ui.betterbenefits.activity.InAppWithHeaderActivity
import com.galralia.calories.ui.bettercover.activities.BetterCoverActivity
import com.galralia.calories.ui.betterme.BetterMeActivity
import com.galralia.calories.ui.betterme.activity.EditUsernameActivity
import com.galralia.calories.ui.betterme.activity.YearLevelActivity
import com.galralia.calories.ui.betterme.mymedals.MedalDetailActivity
import com.galralia.calories.ui.betterme.mymedals.MyMedalsActivity
import com.galralia.calories.ui.betterme.mymedals.model.MyMedalsViewData
import com.galralia.calories.ui.betterme.myprogress.MyProgressActivity
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeActivity
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailActivity
import com.galralia.calories.ui.bettertogether.challenge.detail.InfoChallengeActivity
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.list.custom.CustomChallengeListActivity
import com.galralia.calories.ui.bettertogether.challenge.successful.SuccessfulChallengeActivity
import com.galralia.calories.ui.betterworld.activities.CauseDetailActivity
import com.galralia.calories.ui.betterworld.activities.MarketDonationActivity
import com.galralia.calories.ui.init.SplashActivity
import com.galralia.calories.ui.myactivity.activity.BettercoinsDetailActivity
import com.galralia.calories.ui.myactivity.activity.MyActivityActivity
import com.galralia.calories.ui.myactivity.manualactivity.ManualHabitActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingBenefitsActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingPolicyActivity
import com.galralia.calories.ui.onboarding.activities.OnboardingSignUpConfirmedActivity
import com.galralia.calories.ui.onboarding.activities.SyncEntireExternalAppActivity
import com.galralia.calories.ui.onboarding.models.OnboardingCustomerType
import com.galralia.calories.ui.settings.activity.EditProfileActivity
import com.galralia.calories.ui.settings.activity.SettingsActivity
import com.galralia.calories.ui.settings.activity.SettingsLocationActivity
import com.galralia.calories.ui.settings.activity.SettingsNotificationsActivity
import com.galralia.calories.ui.settings.activity.SettingsRankingActivity
import com.galralia.calories.ui.settings.activity.SettingsUnitsActivity
import com.galralia.calories.ui.settings.activity.ShareAppActivity
import com.galralia.calories.ui.settings.activity.SyncExternalAppActivity
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity
import com.galralia.calories.ui.settings.termsandpolicy.activities.TermsAndPolicyActivity
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.empty
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object NavigationUtils {

    fun goToSettings(activity: FragmentActivity?) {
        activity?.startActivity(Intent(activity, SettingsActivity::class.java))
    }

    @JvmStatic
    fun goToSettings(fragment: Fragment?) {
        // A null fragment, or one not yet attached, yields a null activity here, which the
        // overload above turns into a no-op.
        goToSettings(fragment?.activity)
    }

    @JvmStatic
    fun goToInviteAndWinActivity(context: Context?) {
        context?.let {
            context.startActivity(Intent(context, InviteAndWinActivity::class.java))
        }
    }

    @JvmStatic
    fun goToNotifications(
        goTo: String?,
        activity: FragmentActivity?,
        contentNotification: JSONObject?,
        isPushOnNewIntent: Boolean
    ) {
        // Forwards to NotificationUtils only when there is an activity. goTo and the JSON content
        // are passed on unchanged, nulls included.
        activity?.let {
            NotificationUtils.goToNotifications(
                goTo,
                activity,
                contentNotification,
                isPushOnNewIntent
            )
        }
    }

    @JvmStatic
    fun goToPartnerDetailActivity(
        activity: FragmentActivity?,
        partnerId: String?,
        insuredPlanId: Long?,
        providerByServiceId: Long?,
        fromList: Boolean,
        pressButton: Boolean = false,
        origin: String
    ) {
        activity?.let {
            val intentToPartnerDetail = Intent(activity, BenefitDetailActivity::class.java)
            // BenefitDetailActivity reads these keys. origin is the only one without the extra_
            // prefix, so a renamed key here must be renamed where it is read.
            intentToPartnerDetail.putExtra("extra_id", partnerId)
            intentToPartnerDetail.putExtra("extra_insured_plan_id", insuredPlanId)
            intentToPartnerDetail.putExtra("extra_provider_service_id", providerByServiceId)
            intentToPartnerDetail.putExtra("extra_is_from_list", fromList)
            intentToPartnerDetail.putExtra("extra_press_button", pressButton)
            intentToPartnerDetail.putExtra("origin", origin)
            activity.startActivity(intentToPartnerDetail)
        }
    }

    @JvmStatic
    fun goToMarketDonationActivity(activity: FragmentActivity?) {
        activity?.let { activity.startActivity(Intent(activity, MarketDonationActivity::class.java)) }
    }

    @JvmStatic
    fun goToBetterBenefitsFragment(activity: FragmentActivity?) {
        activity?.let {
            // Checks for the content_main view first. When the current layout has it, navigation
            // happens in place through its NavHostFragment. Otherwise NotificationPushActivity is
            // started with goTo set to "benefits", and the routing is left to that activity.
            if (activity.findViewById<View?>(R.id.content_main) != null) {
                val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
                // If the fragment in content_main is not a NavHostFragment, nothing happens and no
                // fallback runs, even though the view exists. NavController.navigate throws
                // IllegalArgumentException when the destination can't be reached from the current
                // graph.
                if (host is NavHostFragment) host.navController.navigate(R.id.betterBenefitsFragment)
            } else {
                // The fallback adds no flags and doesn't finish the caller, so the caller stays
                // beneath the new activity.
                activity.startActivity(Intent(activity, NotificationPushActivity::class.java).apply {
                    putExtra("goTo", "benefits")
                })
            }
        }
    }

    fun goToGenericWithClearTopActivity(
        activityOrigin: FragmentActivity?,
        activityTarget: Class<*>
    ) {
        activityOrigin?.let {
            val intent = Intent(activityOrigin, activityTarget).apply {
                // Assigning flags replaces any earlier flags. With CLEAR_TOP, if an instance of
                // activityTarget is already in the task, every activity above it is finished.
                // Without FLAG_ACTIVITY_SINGLE_TOP, that instance is also recreated instead of a
                // second copy being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            }
            activityOrigin.startActivity(intent)
        }
    }

    fun goToHomeFragment(activity: FragmentActivity?) {
        // Unlike goToHomeFragmentOrMainActivity this has no fallback. Outside an activity with a
        // NavHostFragment in content_main, it does nothing.
        activity?.let {
            val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
            if (host is NavHostFragment) host.navController.navigate(R.id.homeFragment)
        }
    }

    @JvmStatic
    fun goToBetterMeActivity(activity: FragmentActivity?) {
        activity?.let {
            activity.startActivity(Intent(activity, BetterMeActivity::class.java))
        }
    }

    @JvmStatic
    fun goToSyncExternalAppScreen(activity: FragmentActivity?) {
        activity?.let {
            activity.startActivity(Intent(activity, SyncExternalAppActivity::class.java))
        }
    }

    @JvmStatic
    fun goToSyncExternalAppScreenWithBundle(activity: FragmentActivity?, typeOnboarding: String?) {
        activity?.let {
            activity.startActivity(
                Intent(activity, SyncEntireExternalAppActivity::class.java).apply {
                    putExtra("onboarding coverage or onboarding calories", true)
                    putExtra("type onboarding", typeOnboarding)
                })
        }
    }

    @JvmStatic
    fun goToSyncExternalAppScreen(activity: FragmentActivity?, isRegister: Boolean) {
        activity?.let {
            activity.startActivity(Intent(activity, SyncExternalAppActivity::class.java).apply {
                putExtra("is_register", isRegister)
            })
        }

    }

    /**
     * Copies every extra from oldIntent into intent, starts it, then finishes the given activity.
     * Passing a null activity skips the start, the copy and the finish alike.
     */
    @JvmStatic
    fun startActivityWithExtrasAndFinish(
        oldIntent: Intent?, intent: Intent,
        activity: AppCompatActivity?
    ) {
        activity?.let {
            oldIntent?.extras?.let {
                // putExtras merges, and a key present on both intents ends with the oldIntent
                // value. For example, intent with "k" = 1 and oldIntent with "k" = 2 starts the
                // target with "k" = 2.
                intent.putExtras(it)
            }
            activity.startActivity(intent)
            // Finishing straight after the start removes the caller from the back stack, so Back
            // from the new screen doesn't return here.
            activity.finish()
        }
    }

    @JvmStatic
    fun goToSplashScreen(isUserRegister: Boolean, context: Context?) {
        context?.let {
            // NEW_TASK together with CLEAR_TASK empties the existing task, so the splash screen
            // becomes its only activity and Back can't reach any earlier screen. NEW_TASK also
            // lets the start work from a Context that is not an Activity.
            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra("IS_USER_REGISTER", isUserRegister)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
            // The stored auth user is cleared only after the start has been requested, and only
            // when context is non-null. A null context leaves it untouched.
            AuthUserController.getInstance().clearAuthUser()
        }
    }

    @JvmStatic
    fun goToNotificationScreen(context: FragmentActivity?) {
        context?.let { context.startActivity(Intent(context, NotificationsActivity::class.java)) }
    }

    fun goToNotificationScreenWithNotificationId(context: FragmentActivity?, notificationId: Int) {
        context?.let {
            val intent = Intent(context, NotificationsActivity::class.java).apply {
                putExtra("extra_notification_id", notificationId)
            }
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun goToNotificationScreenWithNotificationGroupId(
        context: FragmentActivity?,
        notificationGroupId: Int
    ) {
        context?.let {
            val intent = Intent(context, NotificationsActivity::class.java).apply {
                putExtra("extra_notification_group_id", notificationGroupId)
            }
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun goToReportScreen(activity: FragmentActivity?, url: String?, noHistory: Boolean) {
        // Starts only when activity exists and url has text; an empty or null url is dropped
        // without notice.
        if (activity != null && !url.isNullOrEmpty()) {
            val intent = Intent(activity, ReportActivity::class.java)
            intent.putExtra("url", url)
            if (noHistory) {
                // FLAG_ACTIVITY_NO_HISTORY keeps ReportActivity out of the back stack once the
                // user leaves it, so Back from a later screen skips over it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun setStatusBarColor(activity: FragmentActivity?, color: Int) {
        activity?.let {
            // color must be a color resource id, not an ARGB value. It is resolved here against
            // the activity theme and compared below with R.color ids.
            activity.window.statusBarColor = activity.resources.getColor(color, activity.theme)
            val decorView = activity.window.decorView
            // Light backgrounds need dark status bar icons
            if (color == R.color.greyscale_10 || color == R.color.white) {
                // OR sets only the light-status-bar bit and keeps every other system UI flag. For
                // example, passing R.color.white or R.color.greyscale_10 turns it on.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // AND with the inverted bit clears just that flag. Any other id, such as a dark
                // color, gets light icons while the rest of systemUiVisibility stays as it was.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    @JvmStatic
    fun goToSettingsUnitsActivity(activity: FragmentActivity?) {
        activity?.let { activity.startActivity(Intent(activity, SettingsUnitsActivity::class.java)) }
    }

    @JvmStatic
    fun goToSettingsRankingActivity(activity: FragmentActivity?) {
        activity?.let {
            activity.startActivity(Intent(activity, SettingsRankingActivity::class.java))
        }
    }

    @JvmStatic
    fun goToEditProfileActivity(activity: FragmentActivity?) {
        activity?.let { activity.startActivity(Intent(activity, EditProfileActivity::class.java)) }
    }

    @JvmStatic
    fun goToShareAppActivity(activity: FragmentActivity?) {
        activity?.let { activity.startActivity(Intent(activity, ShareAppActivity::class.java)) }
    }

    @JvmStatic
    fun goToSettingsNotificationsActivity(activity: FragmentActivity?) {
        activity?.let {
            activity.startActivity(Intent(activity, SettingsNotificationsActivity::class.java))
        }
    }

    @JvmStatic
    fun goToLocationActivity(activity: FragmentActivity?) {
        activity?.let { activity.startActivity(Intent(activity, SettingsLocationActivity::class.java)) }
    }

    @JvmStatic
    fun goToTerms(activity: FragmentActivity?) {
        activity?.let {
            val intentToTerms = Intent(activity, TermsAndPolicyActivity::class.java)
            // Terms and policy share TermsAndPolicyActivity. Only the boolean key differs:
            // terms_and_conditions here and policy in goToPolicy, so the screen sees exactly one
            // of them set to true.
            intentToTerms.putExtra("terms_and_conditions", true)
            activity.startActivity(intentToTerms)
        }
    }

    @JvmStatic
    fun goToPolicy(activity: FragmentActivity?) {
        activity?.let {
            val intentToPolicy = Intent(activity, TermsAndPolicyActivity::class.java)
            intentToPolicy.putExtra("policy", true)
            activity.startActivity(intentToPolicy)
        }
    }

    @JvmStatic
    fun goToStore(activity: FragmentActivity?) {
        // Build.BRAND is checked by case-insensitive substring, so any brand string containing
        // that word takes the gallery branch. The casts to Activity are there because both store
        // helpers are Activity extensions.
        activity?.let {
            // Huawei devices open AppGallery instead of the Play Store
            if (Build.BRAND.contains("huawei", true)) {
                (activity as Activity).goToHuaweiAppGallery("HUAWEI_APP_ID_PLACEHOLDER")
            } else {
                (activity as Activity).goToPlayStore()
            }
        }
    }

    @JvmStatic
    fun goToProductDetailActivity(activity: FragmentActivity?, productId: Int?) {
        activity?.let {
            // Opens CauseDetailActivity with productId under the bare key "id". A null productId
            // is still written, as a null value.
            val intentToProductDetail = Intent(activity, CauseDetailActivity::class.java)
            intentToProductDetail.putExtra("id", productId)
            activity.startActivity(intentToProductDetail)
        }
    }

    @JvmStatic
    fun goToBettercoinsDetailActivity(context: Context?, bettercoinId: Long, date: String?) {
        context?.let {
            val intentToNotification = Intent(context, BettercoinsDetailActivity::class.java)
            // bettercoinId is a Long, so the reader has to use getLongExtra. Reading it with
            // getIntExtra fails the type check and returns the default instead.
            intentToNotification.putExtra("bettercoinId", bettercoinId)
            intentToNotification.putExtra("date", date)
            context.startActivity(intentToNotification)
        }
    }

    @JvmStatic
    fun goToLevelUpActivity(context: Context?, reachedLevel: String?) {
        context?.let {
            val intentToLevelUp = Intent(context, LevelUpActivity::class.java)
            // reachedLevel may be null and is forwarded as-is under extra_reached_level.
            intentToLevelUp.putExtra("extra_reached_level", reachedLevel)
            context.startActivity(intentToLevelUp)
        }
    }

    @JvmStatic
    fun goToBetterCoverActivity(activity: FragmentActivity?) {
        activity?.let {
            activity.startActivity(Intent(activity, BetterCoverActivity::class.java))
        }
    }

    @JvmStatic
    fun goToMyActivityActivity(activity: FragmentActivity?) {
        activity?.let {
            activity.startActivity(Intent(activity, MyActivityActivity::class.java))
        }
    }

    @JvmStatic
    fun gotToMyProgressActivity(activity: FragmentActivity?) {
        activity?.let {
            activity.startActivity(Intent(activity, MyProgressActivity::class.java))
        }
    }

    @JvmStatic
    fun openAndroidWirelessSettings(activity: FragmentActivity?) {
        activity?.let {
            try {
                // Some devices have no handler for ACTION_WIRELESS_SETTINGS. The
                // ActivityNotFoundException is only printed, so the user sees nothing happen.
                activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun goToBetterWorldFragmentWithAnimation(activity: FragmentActivity?) {
        activity?.let {
            // The WithAnimation variants go straight to the NavHostFragment, with no content_main
            // view check and no NotificationPushActivity fallback. No animation options are passed
            // in this call.
            val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
            if (host is NavHostFragment) host.navController.navigate(R.id.betterWorldFragment)
        }
    }

    @JvmStatic
    fun goToBetterWorldFragment(activity: FragmentActivity?) {
        activity?.let {
            // Same two-way choice as goToBetterBenefitsFragment. The fallback hands "better_world"
            // to NotificationPushActivity under the same goTo key.
            if (activity.findViewById<View?>(R.id.content_main) != null) {
                val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
                if (host is NavHostFragment) host.navController.navigate(R.id.betterWorldFragment)
            } else {
                activity.startActivity(Intent(activity, NotificationPushActivity::class.java).apply {
                    putExtra("goTo", "better_world")
                })
            }
        }
    }

    @JvmStatic
    fun goToPhoneApp(activity: FragmentActivity?, phoneNumber: String?): Boolean {
        var success = false
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call and needs
        // no call permission. For "123", the data becomes tel:123.
        if (!phoneNumber.isNullOrEmpty() && activity != null) {
            val intentToPhoneApp = Intent()
            intentToPhoneApp.setAction(Intent.ACTION_DIAL)
            intentToPhoneApp.setData(Uri.parse("tel:" + phoneNumber))
            activity.startActivity(intentToPhoneApp)
            // true is returned once startActivity has returned. false means the number was empty
            // or there was no activity.
            success = true
        }
        return success
    }

    @JvmStatic
    fun goToPartnerWeb(activity: FragmentActivity?, link: String?): Boolean {
        var success = false
        // true means the link was handed to InAppBrowserUtils, not that a page was loaded.
        if (!link.isNullOrEmpty() && activity != null) {
            InAppBrowserUtils.openInAppBrowser(activity, link)
            success = true
        }
        return success
    }

    @JvmStatic
    fun goToPartnerWebWithSessionX(
        context: Context?,
        link: String?,
        withInAppBrowser: Boolean = false
    ): Boolean {
        var success = false
        if (!link.isNullOrEmpty() && context != null) {
            // success is set before either start. It reports only that context and link passed the
            // checks.
            success = true
            // The two targets read the URL under different keys: "url" for InAppWithHeaderActivity
            // and "partner url" for WebWithHeaderActivity. Changing one key doesn't affect the
            // other screen.
            if (withInAppBrowser) {
                val intent = Intent(context, InAppWithHeaderActivity::class.java)
                intent.putExtra("url", link)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, WebWithHeaderActivity::class.java)
                intent.putExtra("partner url", link)
                context.startActivity(intent)
            }
        }
        return success
    }

    @JvmStatic
    fun goToManualHabit(context: Context?) {
        context?.let {
            context.startActivity(Intent(context, ManualHabitActivity::class.java))
        }
    }

    fun goToCreateChallenge(context: Context?) {
        context?.let {
            // Sends no extras, which is what separates creating a challenge from goToEditChallenge
            // below.
            context.startActivity(Intent(context, CreateChallengeActivity::class.java))
        }
    }

    fun goToEditChallenge(
        context: Context?,
        challengeId: Int,
        isChallengeActive: Boolean,
        startDate: String,
        endDate: String,
        name: String
    ) {
        context?.let {
            // Editing reuses the creation screen. extraIsEdit set to true, together with extraId,
            // is what turns it into an edit of an existing challenge.
            val goToView = Intent(context, CreateChallengeActivity::class.java)
            goToView.putExtra("extraIsEdit", true)
            goToView.putExtra("extraId", challengeId)
            goToView.putExtra("extraIsActive", isChallengeActive)
            goToView.putExtra("extraStartDate", startDate)
            goToView.putExtra("extraEndType", endDate)
            goToView.putExtra("extraName", name)
            context.startActivity(goToView)
        }
    }

    fun openCertificate(activity: FragmentActivity?, certificate: String?) {
        try {
            // Does nothing when activity is null or certificate is empty. Otherwise it decodes,
            // writes the file, then offers a viewer.
            if (activity != null && !certificate.isNullOrEmpty()) {
                // Joins the public Downloads path with the fixed name, giving
                // <downloads>/certificate.pdf, so every call targets the same file.
                val pdfPath =
                    String.format(
                        "%s/%s.pdf",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "certificate"
                    )
                val pdfFile = File(pdfPath)

                // Flag 0 is Base64.DEFAULT, which accepts input wrapped across lines.
                val pdfAsBytes = Base64.decode(certificate, 0)
                // append = false truncates the file, so a previous certificate is replaced. use
                // closes the stream even if write throws, and an IOException then goes to the
                // outer catch, which only prints it, so no viewer opens.
                FileOutputStream(pdfFile, false).use { os ->
                    os.write(pdfAsBytes)
                    os.flush()
                }

                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        activity,
                        "com.galralia.calories.fragments",
                        pdfFile
                    ), "application/pdf"
                )
                // Grants the chosen viewer read access to this one content URI; without it the PDF
                // app couldn't open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The chooser asks the user each time rather than reusing a default app, and
                // carries the grant flag of the wrapped intent.
                val intentChooser =  Intent.createChooser(intent, activity.getString(R.string.open_certificate))
                try {
                    activity.startActivity(intentChooser)
                } catch (e: ActivityNotFoundException) {
                    // When no app can take the intent, a dialog titled burn_to_give with the
                    // pdf_error message is shown instead.
                    DialogUtils.showDialog(activity, activity.getString(R.string.burn_to_give), activity.getString(R.string.pdf_error))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun sharedIntentWithExtra(activity: FragmentActivity?, subject: String?, text: String?) {
        // Needs both subject and text to be non-empty. If either is missing, nothing is shared and
        // the caller gets no signal.
        if (activity != null && !subject.isNullOrEmpty() && !text.isNullOrEmpty()) {

            val textIntent = Intent(Intent.ACTION_SEND)
            textIntent.type = "text/plain"
            textIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            textIntent.putExtra(Intent.EXTRA_TEXT, text)

            // Wrapped in a chooser titled text_shared_details, so the user picks the target app on
            // every share.
            activity.startActivity(
                Intent.createChooser(
                    textIntent,
                    activity.resources.getString(R.string.text_shared_details)
                )
            )
        }
    }

    fun saveTextIntoClipboard(activity: FragmentActivity?, textToSave: String?) {
        if (activity != null && !textToSave.isNullOrEmpty()) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the app name. The toast below always shows link_copied, whatever
            // text was copied.
            val clip = ClipData.newPlainText(activity.getString(R.string.app_name), textToSave)
            clipboard.setPrimaryClip(clip)
            createAndShowCustomToast(activity, activity.getString(R.string.link_copied))
        }
    }

    private fun createAndShowCustomToast(activity: FragmentActivity?, textToShow: String?) {
        activity?.let {
            if (!textToShow.isNullOrEmpty()) {
                // Inflated with a null root, so the layout parameters from the XML root are
                // dropped and the Toast sizes the view itself.
                val layout = activity.layoutInflater.inflate(
                    R.layout.view_toast,
                    null
                )

                val toastText = layout.findViewById<TextView>(R.id.tv_toast)
                // The ?. means the layout keeps its own text if it has no tv_toast view.
                toastText?.text = textToShow

                val toast = Toast(activity)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layout
                toast.show()
            }
        }
    }

    fun goToYearLevelActivity(context: Context?, code: String?) {
        context?.let {
            val intent = Intent(context, YearLevelActivity::class.java)
            // code is forwarded under the key "code" even when null.
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun goToImpactScreen(activity: FragmentActivity?) {
        activity?.let {
            val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
            if (host is NavHostFragment) {
                val bundle = Bundle()
                // The betterTogetherFragment entry points differ only in their bundle: extra_tab 2
                // here, 1 from goToRankingScreen, and 0 plus extra_challenge_filter from the two
                // challenge-list helpers. goToBetterTogetherFragmentWithAnimation passes no
                // bundle.
                bundle.putInt("extra_tab", 2)
                host.navController.navigate(R.id.betterTogetherFragment, bundle)
            }
        }
    }

    @JvmStatic
    fun goToRankingScreen(activity: FragmentActivity?) {
        activity?.let {
            val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
            if (host is NavHostFragment) {
                val bundle = Bundle()
                bundle.putInt("extra_tab", 1)
                host.navController.navigate(R.id.betterTogetherFragment, bundle)
            }
        }
    }

    @JvmStatic
    fun goToChallengeListScreen(activity: FragmentActivity?) {
        activity?.let {
            val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
            if (host is NavHostFragment) {
                val bundle = Bundle()
                bundle.putInt("extra_tab", 0)
                // Writes String.empty() where goToChallengeListScreenWithFilter writes the
                // caller's filter, so the filter key is always present whenever extra_tab is 0.
                bundle.putString("extra_challenge_filter", String.empty())
                host.navController.navigate(R.id.betterTogetherFragment, bundle)
            }
        }
    }

    @JvmStatic
    fun goToChallengeListScreenWithFilter(activity: FragmentActivity?, filter: String) {
        activity?.let {
            val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
            if (host is NavHostFragment) {
                val bundle = Bundle()
                bundle.putInt("extra_tab", 0)
                bundle.putString("extra_challenge_filter", filter)
                host.navController.navigate(R.id.betterTogetherFragment, bundle)
            }
        }
    }

    @JvmStatic
    fun goToBetterTogetherFragmentWithAnimation(activity: FragmentActivity?) {
        activity?.let {
            val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
            // Navigates without arguments, so the fragment gets no extra_tab from this path.
            if (host is NavHostFragment) host.navController.navigate(R.id.betterTogetherFragment)
        }
    }

    @JvmStatic
    fun goToBetterTogether(activity: FragmentActivity?) {
        activity?.let {
            // Finishes the caller after starting MainActivity, so Back doesn't return here. Which
            // section opens depends on how MainActivity reads extra_go_to.
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("extra_go_to", "MyMedals")
            activity.startActivity(intent)
            activity.finish()
        }
    }

    @JvmStatic
    fun goToMyMedalsActivity(activity: FragmentActivity?) {
        activity?.let { activity.startActivity(Intent(activity, MyMedalsActivity::class.java)) }
    }

    @JvmStatic
    fun goToCustomChallengeListActivity(activity: FragmentActivity?) {
        activity?.let {
            activity.startActivity(
                Intent(
                    activity,
                    CustomChallengeListActivity::class.java
                )
            )
        }
    }

    @JvmStatic
    fun goToChallengeDetail(
        activity: FragmentActivity?,
        challengeId: Int,
        hasToUpdateList: Boolean,
        isFromMyActivity: Boolean = false
    ) {
        activity?.let {
            val goToChallengeIntent = Intent(activity, ChallengeDetailActivity::class.java)
            goToChallengeIntent.putExtra("challenge_id", challengeId)
            goToChallengeIntent.putExtra("has_to_update", hasToUpdateList)
            goToChallengeIntent.putExtra("is_from_my_activity", isFromMyActivity)
            activity.startActivity(goToChallengeIntent)
        }
    }

    fun goToInfoChallengeActivity(
        activity: FragmentActivity?,
        challengeDetailViewData: ChallengeDetailViewData?
    ) {
        activity?.let {
            val intent = Intent(activity, InfoChallengeActivity::class.java)
            // A null challengeDetailViewData still writes the key, with a null value.
            intent.putExtra("parcelable_challenge_detail", challengeDetailViewData)
            activity.startActivity(intent)
        }
    }

    fun goToMedalDetailActivity(
        activity: FragmentActivity?,
        myMedalsViewData: MyMedalsViewData,
        medalType: String
    ) {
        activity?.let {
            val goToMedalDetailIntent = Intent(activity, MedalDetailActivity::class.java)
            // Both the medal data and its code travel with the intent. Unlike the challenge
            // helpers, both parameters here are non-null.
            goToMedalDetailIntent.putExtra("parcelable_medal", myMedalsViewData)
            goToMedalDetailIntent.putExtra("medal_code", medalType)
            activity.startActivity(goToMedalDetailIntent)
        }
    }

    @JvmStatic
    fun goToSuccessfulChallengeActivity(
        activity: FragmentActivity?,
        athleteChallengeReward: AthleteChallengeReward?
    ) {
        activity?.let {
            val intentToSuccessfulActivity =
                Intent(activity, SuccessfulChallengeActivity::class.java)
            // A null reward is written as a null value under parcel_athlete_challenge_reward.
            intentToSuccessfulActivity.putExtra(
                "parcel_athlete_challenge_reward",
                athleteChallengeReward
            )
            activity.startActivity(intentToSuccessfulActivity)
        }
    }

    fun goToEditUserName(context: Context?) {
        context?.let { context.startActivity(Intent(context, EditUsernameActivity::class.java)) }

    }

    fun goToOnboardingSignUpConfirmed(
        context: Context?,
        onboardingCustomerType: OnboardingCustomerType?,
        email: String?
    ) {
        context?.let {
            val intent = Intent(context, OnboardingSignUpConfirmedActivity::class.java)
            // The customer type goes under "type", the same key goToOnboardingInsurance uses for
            // the screen it opens.
            intent.putExtra("type", onboardingCustomerType)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }

    fun goToOnboardingInsurance(
        context: Context?,
        onboardingCustomerType: OnboardingCustomerType?,
        cobranding: Boolean,
        iconCobranding: String?,
        contractId: String
    ) {
        context?.let {
            val intent = Intent(context, OnboardingPolicyActivity::class.java)
            // contractId is required, while iconCobranding may be null. In that case an "icon" key
            // with a null value is sent alongside the cobranding flag.
            intent.putExtra("type", onboardingCustomerType)
            intent.putExtra("cobranding", cobranding)
            intent.putExtra("icon", iconCobranding)
            intent.putExtra("contract_id", contractId)
            context.startActivity(intent)
        }
    }

    fun goToOnboardingBenefits(context: Context?) {
        context?.let { context.startActivity(Intent(context, OnboardingBenefitsActivity::class.java)) }
    }

    fun goToOnboardingMain(activity: AppCompatActivity?) {
        // Takes an AppCompatActivity and finishes it after starting onboarding, so the caller is
        // removed from the back stack.
        activity?.let {
            activity.startActivity(Intent(activity, OnboardingMainActivity::class.java))
            activity.finish()
        }
    }

    fun goToErrorView(activity: FragmentActivity?, errorMessage: String?) {
        if (activity != null) {
            // errorMessage may be null and is forwarded unchanged. The caller stays beneath
            // ErrorActivity.
            val intent = Intent(activity, ErrorActivity::class.java)
            intent.putExtra("error_message", errorMessage)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun goToBenefitsWithAnimation(activity: FragmentActivity?) {
        // Same in-place navigation as goToBetterBenefitsFragment, minus the view check and the
        // NotificationPushActivity fallback.
        activity?.let {
            val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
            if (host is NavHostFragment) host.navController.navigate(R.id.betterBenefitsFragment)
        }
    }

    @JvmStatic
    fun goToHomeFragmentOrMainActivity(activity: FragmentActivity?) {
        activity?.let {
            // When the layout has no content_main, MainActivity is started with no flags or extras
            // and the caller is not finished.
            if (activity.findViewById<View?>(R.id.content_main) != null) {
                val host = activity.supportFragmentManager.findFragmentById(R.id.content_main)
                if (host is NavHostFragment) host.navController.navigate(R.id.homeFragment)
            } else {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
        }
    }

    @JvmStatic
    fun goToHome(activity: AppCompatActivity) {
        // The activity must be non-null. Its own launching intent is passed as oldIntent, so every
        // extra that opened this screen is copied onto MainActivity before the caller is finished.
        // For example, "k" = 1 on the current intent reaches MainActivity as "k" = 1.
        val intent = Intent(activity, MainActivity::class.java)
        startActivityWithExtrasAndFinish(activity.intent, intent, activity)
    }
}
