/*
 * Shows one switch per external app integration so the user can turn syncing of exercise data on
 * or off, either from settings or inside onboarding. onCreate reads the onboarding flag, shapes
 * the toolbar, initialises SyncExternalAppViewModel with the launching intent, then attaches
 * observers and click listeners. User taps on a switch go to the view model and are logged through
 * EventDispatcher. The view model's LiveData values set each switch's enabled and checked state.
 * Leaving by back, up or skip publishes a reload event on LiveDataBus.
 */
package com.galralia.calories.ui.onboarding.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.LiveData
import com.galralia.calories.R
import com.galralia.calories.common.dialog.HuaweiDialog
import com.galralia.calories.common.dialog.HuaweiLinkDialog
import com.galralia.calories.databinding.ActivitySyncEntireExternalAppBinding
import com.galralia.calories.designsystem.extension.isNotNullOrEmpty
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.settings.viewmodel.SyncExternalAppViewModel
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.googlefit.GoogleFitUtils
import com.galralia.calories.utils.huawei.HuaweiHealthUtils
import com.galralia.calories.utils.messagebus.ConsumableEvent
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SyncEntireExternalAppActivity : Hilt_SyncEntireExternalAppActivity() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySyncEntireExternalAppBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @Inject
    lateinit var eventDispatcherOnboarding: EventDispatcherOnboarding

    private val viewModel: SyncExternalAppViewModel by viewModels()

    /**
     * Read once from the intent; when true the toolbar and skip action are shown and the start
     * button is hidden.
     */
    private var mIsOnboardingFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncEntireExternalAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar heights, so a 24dp status bar gives 24dp of top padding.
        // Returning CONSUMED stops the same insets from reaching child views and padding them
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // Must run before configureToolbar, which branches on the flag set here.
        getExtraData()
        configureToolbar()

        // The view model is initialised before observers and listeners are attached, and the views
        // are wired last.
        viewModel.init(this, applicationContext.packageManager, intent)
        initObservers()
        initViews()
    }

    private fun getExtraData() {
        // A null intent or a missing extra both give false.
        mIsOnboardingFlow = intent?.getBooleanExtra(EXTRA_IS_ONBOARDING_FLOW, false) ?: false
    }

    private fun configureToolbar() {
        if (mIsOnboardingFlow) {
            binding.toolbar.visibility = View.VISIBLE
            setSupportActionBar(binding.toolbar)
            supportActionBar?.run {
                setDisplayShowTitleEnabled(false)
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)

                // Only an icon that exists is tinted with the cta colour.
                if (binding.toolbar.navigationIcon != null) {
                    binding.toolbar.navigationIcon?.setColorFilter(
                        resources.getColor(R.color.cta),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }

            binding.acbStart.visibility = View.GONE
            binding.tvSkip.setOnClickListener {
                // Skip behaves exactly like back, so it also publishes the reload event.
                onBackPressed()
            }
        } else {
            // INVISIBLE rather than GONE, so the toolbar still takes up its space in the layout.
            binding.toolbar.visibility = View.INVISIBLE
        }
    }

    private fun initViews() {
        initGarminViews()
        initFitbitViews()
        initGoogleFitViews()
        initSamsungViews()
        initHuaweiViews()
        initHuaweiUrlInfo()

        // Navigation happens first and the continue event is logged after it.
        binding.acbStart.setOnClickListener {
            goToNextScreen()
            eventDispatcherOnboarding.onBoardingClickSyncAppsContinue()
        }

    }

    private fun goToNextScreen() {
        NavigationUtils.goToSplashScreen(true, this)
        // Finishing removes this screen, so back from the splash screen does not return here.
        finish()
    }

    private fun initHuaweiUrlInfo() {
        binding.huaweiHealthInfoButton.setOnClickListener {
            openToolTipHuaweiDialog()
        }
    }

    private fun openToolTipHuaweiDialog() {
        eventDispatcher.settingsSyncAppInfoClick("sync_app")
        HuaweiLinkDialog("sync_app").show(
            supportFragmentManager,
            TAG
        )
    }

    private fun initGarminViews() {
        // Acts only while the switch is pressed, so checked changes made by the observers below do
        // not call back into the view model or log events.
        val listener = CompoundButton.OnCheckedChangeListener { sw, isChecked ->
            if (sw.isPressed) {
                viewModel.onGarminSwitchPressed(isChecked)
                eventDispatcher.settingsSyncAppActivitiesClick("garmin", isChecked)
            }
        }
        binding.switchGarmin.setOnCheckedChangeListener(listener)
    }

    private fun initFitbitViews() {
        val listener = CompoundButton.OnCheckedChangeListener { sw, isChecked ->
            if (sw.isPressed) {
                viewModel.onFitbitSwitchPressed(isChecked)
                eventDispatcher.settingsSyncAppActivitiesClick("fitbit", isChecked)
            }
        }
        binding.switchFitbit.setOnCheckedChangeListener(listener)
    }

    private fun initGoogleFitViews() {
        // The Google Fit switch always asks for SyncExternalAppViewModel.ALL activity types.
        binding.switchGoogle.setOnCheckedChangeListener(
            buildOnGoogleFitCheckedChangeListener(
                SyncExternalAppViewModel.ALL
            )
        )
    }

    /**
     * Same pressed-only rule as the other switches, with the activity type passed on to the view
     * model.
     */
    private fun buildOnGoogleFitCheckedChangeListener(activityType: String): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { sw, isChecked ->
            if (sw.isPressed) {
                viewModel.onGoogleFitSwitchPressed(isChecked, activityType)
                eventDispatcher.settingsSyncAppActivitiesClick("google_fit", isChecked)
            }
        }
    }

    private fun initSamsungViews() {
        val listener = CompoundButton.OnCheckedChangeListener { sw, isChecked ->
            if (sw.isPressed) {
                viewModel.onSamsungSwitchPressed(isChecked)
                eventDispatcher.settingsSyncAppActivitiesClick("samsung_health", isChecked)
            }
        }
        binding.switchSamsungHealth.setOnCheckedChangeListener(listener)
    }

    private fun initHuaweiViews() {
        val listener = CompoundButton.OnCheckedChangeListener { sw, isChecked ->
            if (sw.isPressed) {
                // Revert the toggle until Huawei Health and HMS Core are installed and up to date
                if (!HuaweiHealthUtils.isHuaweiHealthInstalled(applicationContext.packageManager)
                    || !HuaweiHealthUtils.isHMSCoreInstalled(
                        packageManager
                    )
                ) {
                    // Undoes the user's toggle: a tap to on (isChecked true) sets the switch back
                    // to off, and then the dialog is shown with needToInstall true.
                    sw.isChecked = !isChecked
                    showHuaweiUpdateOrInstallDialog(true)
                } else if (HuaweiHealthUtils.needToUpdate(applicationContext.packageManager)) {
                    // Both packages are present but needToUpdate reports an old version, so the
                    // toggle is undone and the dialog opens in update mode (needToInstall false).
                    sw.isChecked = !isChecked
                    showHuaweiUpdateOrInstallDialog(false)
                } else {
                    // The view model is told only when both checks pass, and only then is the
                    // click logged.
                    viewModel.onHuaweiSwitchPressed(isChecked)
                    eventDispatcher.settingsSyncAppActivitiesClick("huawei_health", isChecked)
                }
            }
        }
        binding.switchHuaweiHealth.setOnCheckedChangeListener(listener)
    }

    /**
     * The dialog gets the install-or-update mode, and its two callbacks each open a store page in
     * the in-app browser.
     */
    private fun showHuaweiUpdateOrInstallDialog(needToInstall: Boolean) {
        HuaweiDialog(
            needToInstall,
            object : HuaweiDialog.HuaweiDialogInterface {
                override fun openHuaweiInstaller() {
                    InAppBrowserUtils.openInAppBrowser(
                        this@SyncEntireExternalAppActivity,
                        "https://appgallery.huawei.com/#/app/C10414141"
                    )
                }

                override fun openHMSCoreInstaller() {
                    InAppBrowserUtils.openInAppBrowser(
                        this@SyncEntireExternalAppActivity,
                        "https://appgallery.huawei.com/#/app/C10132067"
                    )
                }
            },
            "sync_app"
        )
            .show(
                supportFragmentManager, TAG
            )
    }

    private fun initObservers() {
        // Enables or disables every SwitchCompat found anywhere under llContentAllDisplay.
        viewModel.enableIntegrations.observe(this) {
            enableAllSwitchesRecursively(binding.llContentAllDisplay, it)
        }
        viewModel.checkIntegrations.observe(this) {
            // A null value is treated as false, so every switch is unchecked.
            checkAllSwitchesRecursively(binding.llContentAllDisplay, it == true)
        }
        // The emitted values come from the view model, not from user taps, so the pressed-only
        // listeners ignore these changes.
        viewModel.isConnectedWithGoogleFitExercises.observeAndBindSwitch(binding.switchGoogle)
        // The view model emits a URL to open for connecting; onResume later checks this same
        // value.
        viewModel.tryToConnectWithGoogleFit.observe(this) { url ->
            InAppBrowserUtils.openInAppBrowser(this, url)
        }
        viewModel.isConnectedWithSamsungExercises.observeAndBindSwitch(binding.switchSamsungHealth)
        viewModel.isConnectedWithHuaweiExercises.observeAndBindSwitch(binding.switchHuaweiHealth)

        // The pair holds whether to show the dialog and which mode to use; a false first value
        // does nothing.
        viewModel.huaweiDialogParams.observe(this) { (showDialog, needToInstall) ->
            if (showDialog) {
                HuaweiDialog(
                    needToInstall,
                    object : HuaweiDialog.HuaweiDialogInterface {
                        override fun openHuaweiInstaller() {
                            InAppBrowserUtils.openInAppBrowser(
                                this@SyncEntireExternalAppActivity,
                                "https://appgallery.huawei.com/#/app/C10414141"
                            )
                        }

                        override fun openHMSCoreInstaller() {
                            InAppBrowserUtils.openInAppBrowser(
                                this@SyncEntireExternalAppActivity,
                                "https://appgallery.huawei.com/#/app/C10132067"
                            )
                        }
                    }, "sync_app"
                ).show(supportFragmentManager, TAG)
            }
        }
        viewModel.isConnectedWithFitbitExercises.observeAndBindSwitch(binding.switchFitbit)
        viewModel.isConnectedWithGarminExercises.observeAndBindSwitch(binding.switchGarmin)
    }

    /**
     * Depth-first walk of the view tree; views that are neither switches nor groups are skipped.
     */
    private fun enableAllSwitchesRecursively(v: View, isEnabled: Boolean) {
        if (v is SwitchCompat) {
            v.isEnabled = isEnabled
        } else if (v is ViewGroup) {
            val childCount = v.childCount
            for (i in 0 until childCount) {
                val child = v.getChildAt(i)
                enableAllSwitchesRecursively(child, isEnabled)
            }
        }
    }

    /**
     * Same walk as above, but the flag sets each switch's checked state instead of its enabled
     * state.
     */
    private fun checkAllSwitchesRecursively(v: View, isEnabled: Boolean) {
        if (v is SwitchCompat) {
            v.isChecked = isEnabled
        } else if (v is ViewGroup) {
            val childCount = v.childCount
            for (i in 0 until childCount) {
                val child = v.getChildAt(i)
                checkAllSwitchesRecursively(child, isEnabled)
            }
        }
    }

    /**
     * Any value re-enables the switch, even after enableIntegrations disabled it; null is shown as
     * unchecked.
     */
    private fun LiveData<Boolean?>.observeAndBindSwitch(switch: SwitchCompat) {
        this.observe(this@SyncEntireExternalAppActivity) { isChecked ->
            switch.isEnabled = true
            switch.isChecked = isChecked == true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the view model without filtering by request code.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        // Runs only once a connect URL has been emitted, that is, after the user was sent to the
        // browser; a null instance skips the subscribe call.
        if (viewModel.tryToConnectWithGoogleFit.value.isNotNullOrEmpty()) {
            GoogleFitUtils.getInstance()?.subscribe(this)
        }
        viewModel.onResume()
    }

    override fun onBackPressed() {
        // Published before super finishes the activity, so other screens listening on this key can
        // reload their sync state.
        LiveDataBus.publish("live_data_bus_reload_external_sync", ConsumableEvent(true))
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation reuses the back path and reports the event as handled.
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Callers put a boolean under this key; getExtraData reads it with false as the default.
         */
        const val EXTRA_IS_ONBOARDING_FLOW = "onboarding coverage or onboarding calories"
        const val EXTRA_TYPE_ONBOARDING = "type onboarding"
        /**
         * Used as the fragment tag for both dialog types shown here.
         */
        const val TAG = "SyncExternalAppActivity"
    }
}
