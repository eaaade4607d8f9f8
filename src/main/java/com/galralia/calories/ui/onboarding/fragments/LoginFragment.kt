/*
 * Runs the onboarding login screen: it inflates the layout, sets up the host's toolbar when the
 * host is OnboardingMainActivity, wires the input and click handlers, and collects LoginViewModel
 * actions while the view exists. A login tap validates both fields and passes the trimmed text to
 * the view model. The action the view model emits then shows an error dialog, routes to an error
 * view, or stores profile and session data before handing control to the host through
 * LoginListener. The binding and the loading dialog exist only between onCreateView and
 * onDestroyView, so view access goes through null-safe calls.
 */
package com.galralia.calories.ui.onboarding.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.api.ServerUrl
import com.galralia.calories.databinding.FragmentLoginBinding
import com.galralia.calories.designsystem.extension.changeColorSecondText
import com.galralia.calories.designsystem.extension.disableView
import com.galralia.calories.designsystem.extension.enableView
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.services.IntercomService
import com.galralia.calories.ui.onboarding.actions.LoginActions
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.models.LoginUserViewData
import com.galralia.calories.ui.onboarding.models.OnboardingStatusViewData
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.viewmodels.LoginViewModel
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingMainViewModel
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; handlers reach it through binding?.let, so
     * a callback that fires after the view is gone does nothing.
     */
    private var binding: FragmentLoginBinding? = null

    /**
     * Created in initViews, shown on a login tap, and dismissed on an error, on the free-user
     * error, or once user preferences have been updated.
     */
    private var btfLoadingDialog: BTFLoadingDialog? = null

    private val viewModel: LoginViewModel by viewModels()
    private val onboardingMainViewModel: OnboardingMainViewModel by viewModels()

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    /**
     * Stays null when the host does not implement LoginListener, which turns every navigation call
     * into a no-op.
     */
    private var listener: LoginListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With attachToRoot set to false, the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLoginBinding.inflate(
            inflater,
            container,
            false,
        )

        // The toolbar is set up only under OnboardingMainActivity; its back handler also reports a
        // "login" return event through that activity's dispatcher.
        requireActivity().let {
            if (it is OnboardingMainActivity) {
                it.showToolbar()
                it.configureToolbar(
                    UIContentToolbar.Default(
                        onBack = true,
                        onBackClickListener = {
                            it.onBackPressed()
                            it.eventDispatcher.onReturn("login")
                        },
                        coBranding = false,
                        onHelpClickListener = {
                            IntercomService.showMessenger()
                        },
                    ),
                )
            }
        }

        eventDispatcher.onBoardingScreenViewLogin()

        // initViews must run before collectFlows, because the action handlers dismiss the
        // btfLoadingDialog that initViews creates.
        initViews()
        collectFlows()
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null for a host that does not implement the interface, instead of
        // throwing.
        listener = context as? LoginListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun initViews() {
        btfLoadingDialog = BTFLoadingDialog(requireContext())

        binding?.let {
            it.inputEmail.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    // Recomputes the button state on each text change in either field.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        enableButton()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                },
            )

            it.inputPassword.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        enableButton()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                },
            )

            // The dialog is shown and both events are sent before validation, so they happen even
            // when validateForm returns false.
            it.btnLogin.setOnClickListener {
                btfLoadingDialog?.show()

                eventDispatcher.loginSubmit()
                eventDispatcher.onBoardingClickManualLogin()

                if (validateForm()) {
                    loginInServer()
                }
            }

            it.tvLinkRegister.setOnClickListener {
                eventDispatcher.onBoardingClickRegisterNow()

                listener?.goToSignUp()
            }
            it.tvForgot.setOnClickListener {
                eventDispatcher.onBoardingClickForgotPassword()

                InAppBrowserUtils.openInAppBrowser(it.context, ServerUrl.of("https://auth.example/recovery"))
            }

            it.btnOnboardingCoverGoogleSignIn.setOnClickListener {
                eventDispatcher.onSocialMediaAuthentication("google", "login")
                listener?.signInGoogle()
            }

            changeColorText()
        }
    }

    private fun collectFlows() {
        // Collection is tied to the view lifecycle, so it stops at onDestroyView and starts again
        // with the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.action.collect { actions ->
                if (actions != LoginActions.Empty) {
                    when (actions) {
                        is LoginActions.ShowError -> {
                            showError(actions.message, actions.errorCode)
                        }

                        is LoginActions.ShowSuccess -> {
                            showSuccessView(actions.loginUserViewData)
                        }

                        LoginActions.ShowErrorViewFreeUser -> {
                            btfLoadingDialog?.dismiss()
                            // Routes to the error view with a fixed subtitle, then clears both
                            // fields; clearing them leaves the login button disabled.
                            NavigationUtils.goToErrorView(requireActivity(), getString(R.string.error_free_user_subtitle))
                            clearFields()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun showError(
        message: String,
        errorCode: Int,
    ) {
        btfLoadingDialog?.dismiss()

        showErrorDialog(message, errorCode)
    }

    private fun showErrorDialog(
        message: String,
        errorCode: Int,
    ) {
        // An empty message uses the generic server-error dialog, which takes no error code.
        if (message.isEmpty()) {
            DialogUtils.showErrorServerDialog(requireContext(), false)
        } else {
            DialogUtils.showErrorServerDialog(requireContext(), message, errorCode, false)
        }
    }

    private fun loginInServer() {
        binding?.let {
            // Both values are trimmed, so leading and trailing spaces are removed from the
            // password as well as the email.
            val email = "${it.inputEmail.text}".trim()
            val password = "${it.inputPassword.text}".trim()
            viewModel.getLogin(email, password)
        }
    }

    private fun enableButton() {
        binding?.let {
            // Enabled only when both fields are non-empty; text made only of spaces still counts
            // as non-empty here.
            if (!it.inputEmail.text.isNullOrEmpty() && !it.inputPassword.text.isNullOrEmpty()) {
                it.btnLogin.enableView()
            } else {
                it.btnLogin.disableView()
            }
        }
    }

    /**
     * Marks each empty field with the required-field error; counter records how many fields were
     * empty.
     */
    private fun validateForm(): Boolean {
        val strError = resources.getString(R.string.error_required_field)
        val errorMessage = resources.getString(R.string.alert_fields_login)
        var validate = true
        var counter = 0

        binding?.let {
            if (it.inputEmail.text.isNullOrEmpty()) {
                validate = false
                counter++
                it.inputEmail.error = strError
            }

            if (it.inputPassword.text.isNullOrEmpty()) {
                validate = false
                counter++
                it.inputPassword.error = strError
            }
        }

        // The attention dialog appears only when both fields are empty. For example, an empty
        // email with a filled password gives counter 1: the method returns false and shows only
        // the inline error.
        if (counter == 2) {
            DialogUtils.showDialog(
                requireContext(),
                resources.getString(R.string.text_attention),
                errorMessage,
            )
        }

        return validate
    }

    private fun showSuccessView(data: LoginUserViewData) {
        // The profile id, turned into a string, becomes the customer id for the attribution
        // session.
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession("${data.profileData.id}", requireContext())
        SharedPreferencesUtils.setProfile(requireContext(), data)

        // SandboxBridge is initialized only when a stored user is found; otherwise this step is
        // skipped.
        val sandboxUser = SharedPreferencesUtils.getUser(requireContext())
        sandboxUser?.let {
            SandboxBridge.initialize(
                "5.17.10",
                "PRODUCCION",
                it,
            )
        }

        // Session and profile id are stored before the listener moves on to the next screen,
        // whose calls use them.
        onboardingMainViewModel.updateUserPreferences(
            session = data.session,
            id = data.profileData.id,
        ) {
            // The loading dialog stays up until updateUserPreferences invokes this callback.
            btfLoadingDialog?.dismiss()

            listener?.goToNextScreen(data.onboardingStatus)
        }

        // Intercom
        context?.let {
            // Intercom login starts right after the preference update is requested and does not
            // wait for its callback.
            IntercomService.login(it)
        }
    }

    private fun changeColorText() {
        val greySpan =
            Pair(
                getString(R.string.login_link_register),
                getString(R.string.login_link_action_register),
            )

        // Builds the register link text from both strings through changeColorSecondText, using the
        // greyscale_white color.
        binding?.tvLinkRegister?.text =
            greySpan.changeColorSecondText(ContextCompat.getColor(requireContext(), R.color.greyscale_white))
    }

    private fun clearFields() {
        binding?.let {
            it.inputEmail.clearFocus()
            it.inputPassword.clearFocus()
            // Clearing the text fires the TextWatchers, which call enableButton; the explicit call
            // afterwards leaves the button disabled in either case.
            it.inputEmail.text?.clear()
            it.inputPassword.text?.clear()
            enableButton()
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before its reference is dropped, so a dialog still showing
        // closes along with the view.
        btfLoadingDialog?.dismiss()
        btfLoadingDialog = null
        super.onDestroyView()
        // Nulled last so that nothing holds the view hierarchy once the view is destroyed.
        binding = null
    }

    /**
     * Navigation callbacks the host activity provides; each call site uses listener?. so that a
     * missing implementation is skipped.
     */
    interface LoginListener {
        fun goToNextScreen(onboardingStatusViewData: OnboardingStatusViewData)

        fun signInGoogle()

        fun goToSignUp()
    }
}
