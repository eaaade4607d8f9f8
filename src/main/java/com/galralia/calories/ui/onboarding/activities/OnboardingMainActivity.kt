/*
 * Hosts the onboarding navigation graph and runs Google sign-in on behalf of the onboarding
 * fragments. Fragments call back through the listener interfaces, and each callback either
 * navigates inside the graph or starts another activity. Sign-in goes from signInGoogle through
 * the result launcher to handleSignInResult, which stores the account email and ID token and asks
 * the view model for a social login. The outcome comes back as an action on the view model's flow,
 * and collectFlows routes it to showSuccessSocial or showErrorSocial. The email and token fields
 * are shared by that flow, goToNextScreen and the identifier navigation, so they keep whatever the
 * last successful sign-in set.
 */
package com.galralia.calories.ui.onboarding.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.appsflyer.AppsFlyerLib
import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge
import com.galralia.calories.NavGraphOnboardingDirections
import com.galralia.calories.R
import com.galralia.calories.common.controller.AuthUserController
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.model.onboarding.request.SocialLoginUserDataRequest
import com.galralia.calories.databinding.ActivityOnboardingMainBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.ui.activity.ComponentsMainActivity
import com.galralia.calories.designsystem.utils.windowSecondary
import com.galralia.calories.designsystem.utils.windowTertiary
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.ui.onboarding.actions.OnboardingMainActions
import com.galralia.calories.ui.onboarding.fragments.IdentifierFragment
import com.galralia.calories.ui.onboarding.fragments.LoginFragment
import com.galralia.calories.ui.onboarding.fragments.OnboardingWelcomeFragment
import com.galralia.calories.ui.onboarding.fragments.OnboardingWelcomeFragmentDirections
import com.galralia.calories.ui.onboarding.fragments.SignUpFragment
import com.galralia.calories.ui.onboarding.fragments.SignUpSlidesFragment
import com.galralia.calories.ui.onboarding.models.AuthUserViewData
import com.galralia.calories.ui.onboarding.models.IdentifierData
import com.galralia.calories.ui.onboarding.models.OnboardingStatusViewData
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingMainViewModel
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingMainActivity : Hilt_OnboardingMainActivity(),
    OnboardingWelcomeFragment.OnboardingWelcomeListener, OnboardingWelcomeFragment.OnDesignSystemModuleListener,
    SignUpSlidesFragment.SignUpSlidesListener, LoginFragment.LoginListener, SignUpFragment.SignUpListener,
    IdentifierFragment.IdentifierListener {

    private lateinit var binding: ActivityOnboardingMainBinding
    private lateinit var navController: NavController
    private val onboardingMainViewModel: OnboardingMainViewModel by viewModels()
    /**
     * Shown just before the social login request and dismissed on both outcomes; it stays null
     * until onCreate creates it, so the safe calls do nothing before then.
     */
    private var btfLoadingDialog: BTFLoadingDialog? = null
    private var googleConfig: GoogleSignInOptions? = null
    /**
     * Both fields are written only by handleSignInResult and stay null until a Google account has
     * been read; they are later used to prefill IdentifierData.
     */
    private var email: String? = null
    private var socialToken: String? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    /**
     * Registered as a property initializer because the launcher has to be registered before the
     * activity reaches STARTED. Only RESULT_OK results are parsed, so a cancelled sign-in leaves
     * the loading dialog hidden and changes no state.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val signInAccountTask: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(signInAccountTask)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root with the top and bottom system bar insets and keeps the existing left and
        // right padding. Returning CONSUMED stops the children from applying the same insets a
        // second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        btfLoadingDialog = BTFLoadingDialog(this)
        // Google options and the flow collector are set up before the graph, so a fragment
        // callback that arrives right after the start destination appears finds googleConfig and
        // the collector ready. setNavGraph also assigns the lateinit navController that every
        // navigation method uses.
        configSignInGoogle()
        collectFlows()
        setNavGraph()
    }

    /**
     * On the identifier screen this first tries to pop within the graph and falls back to the
     * default handling only when nothing could be popped. It returns false in both cases. Every
     * other destination returns the result of navigateUp.
     */
    override fun onSupportNavigateUp(): Boolean = when (navController.currentDestination?.id) {
        R.id.identifierFragment -> {
            if (!navController.navigateUp()) {
                super.onSupportNavigateUp()
            }
            false
        }

        else -> {
            navController.navigateUp()
        }
    }

    private fun setNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph =
            navController.navInflater.inflate(R.navigation.nav_graph_onboarding)
        // Forces the welcome fragment as the start destination whatever the inflated graph
        // declares. Assigning the graph then shows that destination.
        navGraph.setStartDestination(R.id.onboardingWelcomeFragment)
        navHostFragment.navController.graph = navGraph
    }

    private fun collectFlows() {
        // The collector lives in lifecycleScope, so it runs until the activity is destroyed and
        // receives actions even while the activity is stopped. The Empty action is ignored.
        lifecycleScope.launch {
            onboardingMainViewModel.action.collect { action: OnboardingMainActions ->
                when (action) {
                    is OnboardingMainActions.Empty -> {

                    }
                    is OnboardingMainActions.ShowErrorSocial -> {
                        showErrorSocial()
                    }
                    is OnboardingMainActions.ShowSuccessSocial -> {
                        showSuccessSocial(action.data)
                    }
                    is OnboardingMainActions.ShowErrorViewFreeUser -> {
                        NavigationUtils.goToErrorView(
                            this@OnboardingMainActivity,
                            getString(R.string.error_free_user_subtitle)
                        )
                    }
                }
            }
        }
    }

    fun configureToolbar(uiContentToolbar: UIContentToolbar) {
        binding.toolbar.configureToolbar(uiContentToolbar)

        // Applies the toolbar content first and then picks the window style: Custom and Default
        // use the tertiary style, and Inverse uses the secondary one.
        when (uiContentToolbar) {
            is UIContentToolbar.Custom, is UIContentToolbar.Default -> windowTertiary(window, this)
            is UIContentToolbar.Inverse -> windowSecondary(window, this)
        }
    }

    fun hideToolbar() {
        binding.toolbar.gone()
    }

    fun showToolbar() {
        binding.toolbar.visible()
    }


    private fun configSignInGoogle() {
        // Requests an ID token for the given web client ID together with the email. That ID token
        // is what handleSignInResult later sends to socialLogin.
        googleConfig = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException. The catch below only logs the
            // status code, so on failure the fields keep their old values and no login request is
            // sent.
            val account: GoogleSignInAccount = completedTask.getResult(
                ApiException::class.java
            )
            email = account.email
            socialToken = account.idToken
            Log.d("GOOGLE TOKEN ID: ", if (account.idToken == null) "token null" else "token received")
            Log.d("GOOGLE TOKEN ID: ", account.email ?: "email null")
            btfLoadingDialog?.show()
            // The request carries the provider "google" and the ID token, which can be null if the
            // account returned none.
            onboardingMainViewModel.socialLogin(
                SocialLoginUserDataRequest(
                    "google",
                    socialToken
                )
            )
        } catch (e: ApiException) {
            Log.d("TAG", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun showErrorSocial() {
        btfLoadingDialog?.dismiss()
        Log.d("TAG", "signInResult: failed")
    }

    private fun showSuccessSocial(data: AuthUserViewData) {
        btfLoadingDialog?.dismiss()
        // A valid response sets the AppsFlyer customer ID to the profile ID and saves the profile.
        // SandboxBridge is initialized only when a stored user exists.
        if (data.isValid) {
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(data.profileData.id.toString(),
                this)
            SharedPreferencesUtils.setProfile(this, data)
            if (SharedPreferencesUtils.getUser(this) != null) {
                SandboxBridge.initialize("5.17.10", "PRODUCCION", SharedPreferencesUtils.getUser(this))
            }

            // goToNextScreen runs in the completion callback, so navigation waits until
            // updateUserPreferences finishes with the session and profile ID.
            onboardingMainViewModel.updateUserPreferences(data.session, data.profileData.id) {
                goToNextScreen(data.onboardingStatus)
            }
        } else {
            // An invalid response leads to the identifier screen only when both email and token
            // are present; otherwise nothing happens and the current screen stays.
            email?.let {
                if (socialToken != null)
                    goToIdentifier(IdentifierData(it, String.empty(), socialToken!!))
            }
        }
    }

    /**
     * The tracking event and the status change always happen first, and only then is the route
     * chosen. For example, USER_WITHOUT_PLAN_WITHOUT_ONBOARDING with a null email and token "abc"
     * navigates with IdentifierData("", empty, "abc"). Statuses that no branch names only fire the
     * event and the status change.
     */
    override fun goToNextScreen(onboardingStatusViewData: OnboardingStatusViewData) {
        eventDispatcher.responseAccountAuthentication(onboardingStatusViewData.status, "btg")
        onboardingMainViewModel.changeStatus(onboardingStatusViewData.status)
        when (onboardingStatusViewData) {
            OnboardingStatusViewData.ACTIVE_MEMBER_WITH_ONBOARDING -> {
                NavigationUtils.goToSplashScreen(false, this@OnboardingMainActivity)
                // Finishing here removes onboarding from the back stack once the splash screen
                // opens.
                finish()
            }

            OnboardingStatusViewData.USER_WITHOUT_PLAN_WITHOUT_ONBOARDING -> {
                goToIdentifier(IdentifierData(email ?: "", String.empty(), socialToken ?: ""))
            }

            OnboardingStatusViewData.ACTIVE_MEMBER_WITHOUT_ONBOARDING,
            OnboardingStatusViewData.INACTIVE_MEMBER_WITH_RE_ACTIVATION_ONBOARDING -> {
                // The authenticated user is filled before the benefits screen opens, because
                // goToOnboardingBenefits finishes this activity.
                fillAuthUser()
                goToOnboardingBenefits()
            }

            else -> {}
        }
    }

    private fun fillAuthUser() {
        // Copies the name and surname from the stored profile into the shared AuthUserController
        // instance and saves the first-login flag. On the social path, showSuccessSocial saved
        // that profile just before.
        val userProfile = SharedPreferencesUtils.getProfile(this)
        AuthUserController.getInstance().authUser.apply {
            name = userProfile.name
            surname = userProfile.surname
        }
        SharedPreferencesUtils.saveIsFirstLogin(this, userProfile.isFirstLoginApp)
    }

    override fun signInGoogle() {
        // googleConfig is set in onCreate, so this only does nothing if it is called before that;
        // the client opens Google's account chooser through the launcher.
        googleConfig?.let {
            val googleSignInClient = GoogleSignIn.getClient(this, googleConfig!!)
            val signInIntent: Intent = googleSignInClient.signInIntent
            startForResult.launch(signInIntent)
        }
    }

    fun goToOnboardingWelcome() {
        // The navigation methods here use graph-level directions, except goToSignUpSlides, which
        // takes its action from the welcome fragment's directions.
        val action = NavGraphOnboardingDirections.actionToOnboardingWelcomeFragment()
        navController.navigate(action)
    }

    override fun goToLogin() {
        val action = NavGraphOnboardingDirections.actionToLoginFragment()
        navController.navigate(action)
    }

    override fun goToSignUp() {
        val action = NavGraphOnboardingDirections.actionToSignUpFragment()
        navController.navigate(action)
    }

    override fun goToIdentifier(identifierData: IdentifierData) {
        val action = NavGraphOnboardingDirections.actionToIdentifierFragment(identifierData)
        navController.navigate(action)
    }

    override fun goToExitFlow(isExitFlow: Boolean) {
        val action = NavGraphOnboardingDirections.actionToExitFlowFragment(isExitFlow)
        navController.navigate(action)
    }

    override fun goToSignUpSlides() {
        val action = OnboardingWelcomeFragmentDirections.actionToSignUpSlidesFragment()
        navController.navigate(action)
    }

    override fun goToOnboardingBenefits() {
        // Finishes so that back from the benefits screen does not return to onboarding, while
        // goToDesignSystemModule keeps this activity so back returns here.
        startActivity(Intent(this, OnboardingBenefitsActivity::class.java))
        finish()
    }

    override fun goToDesignSystemModule() {
        startActivity(Intent(this, ComponentsMainActivity::class.java))
    }
}
