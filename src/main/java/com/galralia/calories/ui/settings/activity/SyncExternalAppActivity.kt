/*
 * Builds the settings screen where the user links outside fitness and health services for steps,
 * exercises and sleep, with one switch per service and data type. onCreate inflates the binding,
 * sets up the toolbar, calls viewModel.init with the launch intent, then registers observers and
 * switch listeners. Switch listeners act only on real touches and pass the new state to the view
 * model. The view model's LiveData then drives each switch's checked and enabled state back onto
 * the views. Leaving the screen by back or up publishes a reload event on LiveDataBus.
 */
package com.galralia.calories.ui.settings.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import com.galralia.calories.R
import com.galralia.calories.common.dialog.HuaweiDialog
import com.galralia.calories.common.dialog.HuaweiLinkDialog
import com.galralia.calories.databinding.ActivitySyncExternalAppBinding
import com.galralia.calories.designsystem.extension.isNotNullOrEmpty
import com.galralia.calories.ui.settings.viewmodel.SyncExternalAppViewModel
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.googlefit.GoogleFitUtils
import com.galralia.calories.utils.huawei.HuaweiHealthUtils
import com.galralia.calories.utils.messagebus.ConsumableEvent
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SyncExternalAppActivity : Hilt_SyncExternalAppActivity() {

    companion object {

        /**
         * Used as the fragment tag for every dialog this screen shows.
         */
        const val TAG = "SyncExternalAppActivity"
    }

    /**
     * Set in onCreate before any other method reads it, so nothing may touch it earlier.
     */
    lateinit var binding: ActivitySyncExternalAppBinding

    /**
     * Injected by Hilt during super.onCreate, so it is ready by the time listeners or observers
     * fire.
     */
    @Inject lateinit var eventDispatcher: EventDispatcher

    private val viewModel: SyncExternalAppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncExternalAppBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Pads only the top and bottom with the system bar insets and keeps the layout's own left
        // and right padding. Returning CONSUMED stops the insets from reaching child views, so
        // they are not padded a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root: View, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.setPadding(root.paddingLeft, systemBars.top, root.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        // The toolbar is looked up with findViewById, so this must run after setContentView.
        configureToolbar()
        // The view model is initialised before observers attach, so the first values they receive
        // already reflect the launch intent.
        viewModel.init(this, applicationContext.packageManager, intent)
        initObservers()
        initViews()
    }

    private fun configureToolbar() {
        // Hides the title and shows a custom back arrow. Tapping it goes through
        // onSupportNavigateUp, which reuses the back path.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.rb_ic_over_flat_default_back,
                    null
                )
            )
        }
    }

    private fun initViews() {
        initGarminViews()
        initFitbitViews()
        initGoogleFitViews()
        initSamsungStepsViews()
        initHuaweiStepsViews()
        initStravaExercisesViews()
        initSamsungExercisesViews()
        initHuaweiExercisesViews()
        // Both info buttons open the same tooltip dialog and log the same click event.
        binding.huaweiHealthInfoButton.setOnClickListener { openToolTipHuaweiDialog() }
        binding.huaweiHealthInfo2Button.setOnClickListener { openToolTipHuaweiDialog() }
    }

    private fun openToolTipHuaweiDialog() {
        eventDispatcher.settingsSyncAppInfoClick("sync_app")
        HuaweiLinkDialog("sync_app").show(
            supportFragmentManager, TAG
        )
    }

    private fun initGarminViews() {
        // isPressed holds only for a user touch. When observers or checkAllSwitchesRecursively set
        // isChecked in code, the listener still fires but skips the view model and tracking. One
        // listener serves both Garmin switches, so toggling steps or exercises makes the same view
        // model call.
        val listener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {
                viewModel.onGarminSwitchPressed(isChecked)
                eventDispatcher.settingsSyncAppActivitiesClick("garmin", isChecked)
            }
        }
        binding.switchGarminStep.setOnCheckedChangeListener(listener)
        binding.switchGarmin.setOnCheckedChangeListener(listener)
    }

    private fun initFitbitViews() {
        val listener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {
                viewModel.onFitbitSwitchPressed(isChecked)
                eventDispatcher.settingsSyncAppActivitiesClick("fitbit", isChecked)
            }
        }
        binding.switchFitbitStep.setOnCheckedChangeListener(listener)
        binding.switchFitbit.setOnCheckedChangeListener(listener)
    }

    private fun initGoogleFitViews() {
        // Each Google Fit switch gets its own listener that carries its data type (STEPS, WORKOUT
        // or SLEEP) to the view model. All three log the same "google_fit" event.
        binding.switchGoogle.setOnCheckedChangeListener(buildOnGoogleFitCheckedChangeListener(SyncExternalAppViewModel.STEPS))
        binding.switchGoogleExercise.setOnCheckedChangeListener(
            buildOnGoogleFitCheckedChangeListener(
                SyncExternalAppViewModel.WORKOUT
            )
        )
        binding.switchGoogleSleep.setOnCheckedChangeListener(
            buildOnGoogleFitCheckedChangeListener(
                SyncExternalAppViewModel.SLEEP
            )
        )
    }

    private fun buildOnGoogleFitCheckedChangeListener(activityType: String):
            CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {
                viewModel.onGoogleFitSwitchPressed(isChecked, activityType)
                eventDispatcher.settingsSyncAppActivitiesClick("google_fit", isChecked)
            }
        }
    }

    private fun initSamsungStepsViews() {
        // Samsung steps and exercises call different view model methods but log the same
        // "samsung_health" label.
        val listener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {
                viewModel.onSamsungStepsSwitchPressed(isChecked)
                eventDispatcher.settingsSyncAppActivitiesClick("samsung_health", isChecked)
            }
        }
        binding.switchSamsungHealthSteps.setOnCheckedChangeListener(listener)
    }

    private fun initStravaExercisesViews() {
        val listener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {
                viewModel.onStravaExercisesSwitchPressed(isChecked)
                eventDispatcher.settingsSyncAppActivitiesClick("strava", isChecked)
            }
        }
        binding.switchStrava.setOnCheckedChangeListener(listener)
    }

    private fun initSamsungExercisesViews() {
        val listener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {
                viewModel.onSamsungExercisesSwitchPressed(isChecked)
                eventDispatcher.settingsSyncAppActivitiesClick("samsung_health", isChecked)
            }
        }
        binding.switchSamsungHealth.setOnCheckedChangeListener(listener)
    }

    private fun initHuaweiStepsViews() {
        // A toggle counts only if both required apps are installed and up to date. If either is
        // missing, the switch flips back and the install dialog opens (needToInstall = true). If
        // both are present but need an update, it flips back and the update dialog opens (false).
        // Only when both checks pass does the view model hear of it. This path logs through
        // settingsSyncAppStepsClick, not the activities event used by the other switches.
        val listener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {
                if (HuaweiHealthUtils.isHuaweiHealthInstalled(packageManager) &&
                    HuaweiHealthUtils.isHMSCoreInstalled(packageManager)
                ) {
                    if (HuaweiHealthUtils.needToUpdate(packageManager)) {
                        // Undo the toggle until the Huawei apps are up to date
                        button.isChecked = !isChecked
                        showHuaweiUpdateOrInstallDialog(false)
                    } else {
                        viewModel.onHuaweiStepsSwitchPressed(isChecked)
                        eventDispatcher.settingsSyncAppStepsClick("huawei_health", isChecked)
                    }
                } else {
                    button.isChecked = !isChecked
                    showHuaweiUpdateOrInstallDialog(true)
                }
            }
        }
        binding.switchHuaweiHealthSteps.setOnCheckedChangeListener(listener)
    }

    private fun initHuaweiExercisesViews() {
        val listener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isPressed) {
                // Same install and update checks as initHuaweiStepsViews, but a passing toggle
                // goes to the exercises view model method and logs an activities event.
                if (HuaweiHealthUtils.isHuaweiHealthInstalled(applicationContext.packageManager) &&
                    HuaweiHealthUtils.isHMSCoreInstalled(packageManager)
                ) {
                    if (HuaweiHealthUtils.needToUpdate(applicationContext.packageManager)) {
                        // Undo the toggle until the Huawei apps are up to date
                        button.isChecked = !isChecked
                        showHuaweiUpdateOrInstallDialog(false)
                    } else {
                        viewModel.onHuaweiExercisesSwitchPressed(isChecked)
                        eventDispatcher.settingsSyncAppActivitiesClick("huawei_health", isChecked)
                    }
                } else {
                    button.isChecked = !isChecked
                    showHuaweiUpdateOrInstallDialog(true)
                }
            }
        }
        binding.switchHuaweiHealth.setOnCheckedChangeListener(listener)
    }

    private fun showHuaweiUpdateOrInstallDialog(needToInstall: Boolean) {
        // needToInstall picks between the install and update forms of the dialog. Each callback
        // opens the store page for one of the two apps in the in-app browser.
        HuaweiDialog(
            needToInstall,
            object : HuaweiDialog.HuaweiDialogInterface {
                override fun openHuaweiInstaller() {
                    InAppBrowserUtils.openInAppBrowser(
                        this@SyncExternalAppActivity,
                        "https://appgallery.huawei.com/#/app/C10414141"
                    )
                }

                override fun openHMSCoreInstaller() {
                    InAppBrowserUtils.openInAppBrowser(
                        this@SyncExternalAppActivity,
                        "https://appgallery.huawei.com/#/app/C10132067"
                    )
                }
            },
            "sync_app"
        ).show(supportFragmentManager, TAG)
    }

    private fun initObservers() {
        // Sets isEnabled on every SwitchCompat inside the content layout at once. The per-switch
        // observers below set isEnabled = true whenever their own value changes, whatever this
        // last set.
        viewModel.enableIntegrations.observe(this) { isEnabled ->
            enableAllSwitchesRecursively(binding.llContentAllDisplay, isEnabled)
        }
        // A null value counts as false, so every switch is turned off. Because these writes are
        // not presses, no listener reaches the view model.
        viewModel.checkIntegrations.observe(this) { isChecked ->
            checkAllSwitchesRecursively(binding.llContentAllDisplay, isChecked == true)
        }
        observeAndBindSwitch(viewModel.isConnectedWithStrava, binding.switchStrava)
        observeAndBindSwitch(
            viewModel.isConnectedWithGoogleFitExercises,
            binding.switchGoogleExercise
        )
        observeAndBindSwitch(
            viewModel.isConnectedWithGoogleFitSteps,
            binding.switchGoogle
        )
        observeAndBindSwitch(
            viewModel.isConnectedWithGoogleFitSleep,
            binding.switchGoogleSleep
        )
        // The emitted value is a URL, opened in the in-app browser. It stays in the LiveData, and
        // onResume checks it to finish the subscription when the user returns.
        viewModel.tryToConnectWithGoogleFit.observe(this) { url ->
            InAppBrowserUtils.openInAppBrowser(this, url)
        }
        observeAndBindSwitch(
            viewModel.isConnectedWithSamsungExercises,
            binding.switchSamsungHealth
        )
        observeAndBindSwitch(
            viewModel.isConnectedWithSamsungSteps,
            binding.switchSamsungHealthSteps
        )
        observeAndBindSwitch(
            viewModel.isConnectedWithHuaweiExercises,
            binding.switchHuaweiHealth
        )
        observeAndBindSwitch(
            viewModel.isConnectedWithHuaweiSteps,
            binding.switchHuaweiHealthSteps
        )
        // params.first says whether to show the dialog and params.second whether to install (true)
        // or update (false). A value with first == false is ignored.
        viewModel.huaweiDialogParams.observe(this) { params ->
            val shouldShowDialog = params.first
            val needToInstall = params.second
            if (shouldShowDialog) {
                HuaweiDialog(
                    needToInstall,
                    object : HuaweiDialog.HuaweiDialogInterface {
                        override fun openHuaweiInstaller() {
                            InAppBrowserUtils.openInAppBrowser(
                                this@SyncExternalAppActivity,
                                "https://appgallery.huawei.com/#/app/C10414141"
                            )
                        }

                        override fun openHMSCoreInstaller() {
                            InAppBrowserUtils.openInAppBrowser(
                                this@SyncExternalAppActivity,
                                "https://appgallery.huawei.com/#/app/C10132067"
                            )
                        }
                    },
                    "sync_app"
                ).show(supportFragmentManager, TAG)
            }
        }

        observeAndBindSwitch(
            viewModel.isConnectedWithFitbitExercises,
            binding.switchFitbit
        )
        observeAndBindSwitch(
            viewModel.isConnectedWithFitbitSteps,
            binding.switchFitbitStep
        )
        observeAndBindSwitch(
            viewModel.isConnectedWithGarminExercises,
            binding.switchGarmin
        )
        observeAndBindSwitch(
            viewModel.isConnectedWithGarminSteps,
            binding.switchGarminStep
        )
    }

    /**
     * Walks the view tree depth first. Only SwitchCompat views change, other leaf views are
     * skipped, and nested groups are searched at any depth.
     */
    private fun enableAllSwitchesRecursively(view: View, isEnabled: Boolean) {
        when (view) {
            is SwitchCompat -> view.isEnabled = isEnabled
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    enableAllSwitchesRecursively(view.getChildAt(i), isEnabled)
                }
            }
        }
    }

    /**
     * Same walk as enableAllSwitchesRecursively but sets isChecked. Each write fires that switch's
     * listener, which the isPressed guard then ignores.
     */
    private fun checkAllSwitchesRecursively(view: View, isChecked: Boolean) {
        when (view) {
            is SwitchCompat -> view.isChecked = isChecked
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    checkAllSwitchesRecursively(view.getChildAt(i), isChecked)
                }
            }
        }
    }

    /**
     * A null value shows as unchecked. Any emission also re-enables the switch.
     */
    private fun observeAndBindSwitch(liveData: LiveData<Boolean?>, switchView: SwitchCompat) {
        liveData.observe(this) { isChecked ->
            switchView.isEnabled = true
            switchView.isChecked = isChecked == true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for this screen's launched activities are handled by the view model after the
        // framework's own handling in super.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // A non-empty value means a Google Fit connect attempt was started. Every resume while it
        // stays set calls subscribe again, before the view model's own resume handling.
        if (viewModel.tryToConnectWithGoogleFit.value.isNotNullOrEmpty()) {
            GoogleFitUtils.getInstance()?.subscribe(this)
        }
        viewModel.onResume()
    }

    override fun onBackPressed() {
        // Published before super.onBackPressed finishes the activity, so whichever screen listens
        // for this key gets a consumable signal to reload sync settings.
        LiveDataBus.publish("live_data_bus_reload_external_sync", ConsumableEvent(true))
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through onBackPressed so the reload event is published on
        // both exit paths.
        onBackPressed()
        return true
    }
}
