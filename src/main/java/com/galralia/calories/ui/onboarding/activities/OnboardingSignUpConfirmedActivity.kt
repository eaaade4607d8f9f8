/*
 * Shows the sign-up confirmation screen. It reads the customer type and email from the launching
 * intent, highlights the email in the info text and reveals the step labels that match that type.
 * It also asks SignUpConfirmedViewModel for the profile of the stored user id. The observer
 * registered in onCreate shows or dismisses one shared BTFLoadingDialog for Loading, Success and
 * Error. On success the profile goes to shared preferences and AuthUserController, then
 * SandboxBridge is initialized with the stored user. Continue opens the username editing screen,
 * and the back button is ignored.
 */
package com.galralia.calories.ui.onboarding.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge
import com.galralia.calories.R
import com.galralia.calories.common.controller.AuthUserController
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.ActivityOnboardingSignUpConfirmedBinding
import com.galralia.calories.designsystem.extension.changeColorInASpecificWord
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.services.IntercomService
import com.galralia.calories.ui.onboarding.models.GetProfileViewData
import com.galralia.calories.ui.onboarding.models.OnboardingCustomerType
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.viewmodels.SignUpConfirmedViewModel
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingSignUpConfirmedActivity : Hilt_OnboardingSignUpConfirmedActivity() {

    companion object {
        /**
         * Intent extra keys. initViews casts the value under ONBOARDING_CUSTOMER_TYPE to
         * OnboardingCustomerType and the value under ONBOARDING_CUSTOMER_EMAIL to String, so a
         * caller that leaves out either extra or uses another type makes the cast throw.
         */
        const val ONBOARDING_CUSTOMER_TYPE = "type"
        const val ONBOARDING_CUSTOMER_EMAIL = "email"
    }

    private var binding: ActivityOnboardingSignUpConfirmedBinding? = null
    private val viewModel: SignUpConfirmedViewModel by viewModels()
    /**
     * Created in initViews and shared by every branch of the profile observer, which shows it on
     * Loading and dismisses it on Success and on each Error path.
     */
    private var btfLoadingDialog: BTFLoadingDialog? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingSignUpConfirmedBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.run {
            // Pads the root by the top and bottom system bar insets, keeps its own left and right
            // padding, and consumes the insets so children don't apply them again. This is needed
            // because the window is set below not to fit system windows.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsetsCompat ->
                val systemBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(view.paddingLeft, systemBarInsets.top, view.paddingRight, systemBarInsets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Observers are registered before initViews starts the request. LiveData delivers only
        // once the activity is started, so the dialog created in initViews exists before the first
        // callback.
        initObservers()
        initViews()
    }


    private fun initViews() {
        btfLoadingDialog = BTFLoadingDialog(this)
        intent.extras?.run {
            val customerType = get(ONBOARDING_CUSTOMER_TYPE) as OnboardingCustomerType
            val customerEmail = get(ONBOARDING_CUSTOMER_EMAIL) as String
            val info = resources.getString(R.string.register_end_text_info, customerEmail)
            binding?.run {
                btnContinue.setOnClickListener {
                    NavigationUtils.goToEditUserName(this@OnboardingSignUpConfirmedActivity)
                    eventDispatcher.onBoardingClickContinueSignUpCompleted()
                }


                // Fills the email into the info string, then recolors the email inside it with the
                // text_body color.
                tvInfo.text = info.changeColorInASpecificWord(customerEmail, getColor(R.color.text_body), true)
                // Steps 1 and 4 show for every type. ONLY_INSURANCE adds step 2, ONLY_BENEFITS
                // adds step 3, and BENEFITS_AND_INSURANCE adds both.
                when (customerType) {
                    OnboardingCustomerType.ONLY_INSURANCE -> {
                        tvStep1.visible()
                        tvStep2.visible()
                        tvStep4.visible()
                    }

                    OnboardingCustomerType.ONLY_BENEFITS -> {
                        tvStep1.visible()
                        tvStep3.visible()
                        tvStep4.visible()
                    }

                    OnboardingCustomerType.BENEFITS_AND_INSURANCE -> {
                        tvStep1.visible()
                        tvStep2.visible()
                        tvStep3.visible()
                        tvStep4.visible()
                    }
                }
            }
        }
        // Requests the profile for the stored user id. The result comes back only through
        // getProfileLiveData, which feeds the observer above.
        viewModel.getProfile(SharedPreferencesUtils.getUserId(this).toString())
        eventDispatcher.onBoardingScreenViewSignUpCompleted()
    }


    private fun initObservers() {
        viewModel.getProfileLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    btfLoadingDialog?.dismiss()
                    // A Success with null data only dismisses the dialog. With data, it logs in
                    // through IntercomService and stores the payload.
                    it.data?.let {responseGetProfileViewData ->
                        IntercomService.login(this)
                        saveProfileData(responseGetProfileViewData.payload)
                    }
                }

                is Resource.Loading -> {
                    btfLoadingDialog?.show()
                }

                is Resource.Error -> {
                    // For a ControlledError, errorCode picks the reaction: 3 opens the exit flow,
                    // while 1, 2, any other code or a null errorBodyData show the server error
                    // dialog without finishing the activity. Any other error type shows that same
                    // dialog.
                    if (it.errorTypeData is ErrorTypeData.ControlledError) {
                        val errorBodyData = it.errorTypeData.errorBodyData
                        btfLoadingDialog?.dismiss()
                        when (errorBodyData?.errorCode) {
                            1, 2 -> {
                                DialogUtils.showErrorServerDialog(this, withFinish = false)
                            }

                            3 -> {
                                goExitFlow()
                            }

                            else -> {
                                DialogUtils.showErrorServerDialog(this, withFinish = false)
                            }
                        }

                    } else {
                        btfLoadingDialog?.dismiss()
                        DialogUtils.showErrorServerDialog(this, withFinish = false)
                    }
                }
            }
        }

    }

    /**
     * Writes session and profile to shared preferences before the stored user is read back below.
     * It also copies the first and last name into the authUser held by AuthUserController.
     */
    private fun saveProfileData(payload: GetProfileViewData) {
        SharedPreferencesUtils.setProfile(this, payload.session, payload.profileData)
        //extra info
        AuthUserController.getInstance().authUser.name = payload.profileData.userFirstName
        AuthUserController.getInstance().authUser.surname = payload.profileData.userLastName

        if(SharedPreferencesUtils.getUser(this) != null) {
            // Runs only when the first getUser call returned a value. The non-null assertion
            // relies on the second call returning a value too.
            SandboxBridge.initialize("5.17.10", "PRODUCCION", SharedPreferencesUtils.getUser(this)!!)
        }
    }

    private fun goExitFlow() {
        // Opens the partner web screen with the exit-flow URL kept in shared preferences.
        NavigationUtils.goToPartnerWebWithSessionX(this, SharedPreferencesUtils.getUrlExitFlow(this))
    }

    /**
     * Overridden without calling super, so the back button leaves this screen open and Continue is
     * the way forward.
     */
    override fun onBackPressed() {
    }

}
