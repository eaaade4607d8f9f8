/*
 * Runs the sign-up screen, a form that reveals its fields step by step: email first, then a
 * confirmation email once the first is valid, then the password, its rule checklist and the
 * sign-up button once both emails are valid and equal. Text watchers on the three inputs re-run
 * validation and button enablement on every keystroke. A click sends the email and password to the
 * view model behind a loading dialog. The view model's action flow then drives error messages or
 * hands the credentials to the host through SignUpListener. The binding and loading dialog live
 * only between onCreateView and onDestroyView.
 */
package com.galralia.calories.ui.onboarding.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.model.onboarding.request.ValidateIDCollaboratorDataRequest
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.databinding.FragmentSignUpBinding
import com.galralia.calories.designsystem.extension.disableView
import com.galralia.calories.designsystem.extension.enableView
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.getAlphaAnimationIn
import com.galralia.calories.designsystem.utils.getAlphaAnimationOut
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.services.IntercomService
import com.galralia.calories.ui.onboarding.actions.SignUpActions
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.models.IdentifierData
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.viewmodels.SignUpViewModel
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.FormatUtils
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    // Attributes
    private var listener: SignUpListener? = null
    /**
     * Null outside the view's lifetime, so every helper reaches views through binding?. and
     * becomes a no-op after onDestroyView.
     */
    private var binding: FragmentSignUpBinding? = null
    private var btfLoadingDialog: BTFLoadingDialog? = null
    private val viewModel: SignUpViewModel by viewModels()

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    companion object {
        /**
         * Password length threshold, inclusive: "Abcdef1" (7 chars) fails and "Abcdefg1" (8)
         * passes.
         */
        private const val MINIMUM_CHARACTERS = 8
    }

    // Interfaces
    interface SignUpListener {
        /**
         * Receives the email and password typed here once the view model reports success.
         */
        fun goToIdentifier(identifierData: IdentifierData)
        fun signInGoogle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)

        val activity = requireActivity()
        // The toolbar is set up only under OnboardingMainActivity; under any other host this step
        // is skipped and the form still works.
        if (activity is OnboardingMainActivity) {
            activity.showToolbar()
            val toolbar = UIContentToolbar.Default(
                onBack = true,
                coBranding = false,
                showButtonHelp = true,
                onBackClickListener = {
                    activity.eventDispatcher.onReturn("create account")
                    activity.onBackPressed()
                },
                onHelpClickListener = {
                    activity.eventDispatcher.onHelp("create account")
                    IntercomService.showMessenger()
                }
            )
            activity.configureToolbar(
                toolbar
            )
        }

        // initView runs before setListeners, so the password field is cleared and the checklist
        // reset before any text watcher is attached, and that clear fires no validation.
        initView()
        setListeners()
        collectFlows()

        eventDispatcher.onBoardingMobileScreenViewSignUp()

        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the interface gives null rather than a
        // crash.
        listener = context as? SignUpListener
    }

    override fun onDetach() {
        // Dropping the host reference here stops callbacks from reaching an activity that is going
        // away.
        listener = null
        super.onDetach()
    }

    // Aux functions
    private fun initView(){
        btfLoadingDialog = BTFLoadingDialog(requireContext())
        binding?.let {
            resetPasswordValidations()
            // The button starts disabled; only enableButton turns it on, once areInputsValid
            // holds.
            it.btnSignUp.disableView()

            it.btnOnboardingCoverGoogleSignIn.setOnClickListener {
                eventDispatcher.onSocialMediaAuthentication("google","register")
                listener?.signInGoogle()
            }
        }
    }

    /**
     * Set view's listeners
     */
    private fun setListeners(){
        binding?.let{
            it.inputEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    validateEmails()
                    enableButton()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            it.inputEmailConfirmation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    validateEmails()
                    enableButton()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            it.inputPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    validatePassword(s)
                    enableButton()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            it.btnSignUp.setOnClickListener { onBtnSignUpClicked() }
        }
    }

    /**
     * The create-account event is tracked on every tap, even when the inputs fail the check and no
     * request is sent.
     */
    private fun onBtnSignUpClicked(){
        eventDispatcher.onCreateAccount()
        // The button can only be enabled when the inputs are valid, but this check is repeated in
        // case the click lands anyway.
        if (areInputsValid()){
            btfLoadingDialog?.show()
            viewModel.validateUser(createRequest())
        }
    }

    /**
     * Collects flow actions and updates UI based on these values
     */
    private fun collectFlows() {
        // Collection is tied to the view's lifecycle, so it ends when the view is destroyed and
        // the next view starts its own.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.action.collect {
                when (it) {
                    // Empty is the idle value and needs no UI change.
                    SignUpActions.Empty -> Unit
                    is SignUpActions.ShowError -> showError(it.message)
                    is SignUpActions.ShowSuccess -> showSuccess()
                    is SignUpActions.ShowErrorTypeData -> showErrorTypeData(it.errorTypeData)
                }
            }
        }
    }

    /**
     * Displays generic error and updates event tracking
     *
     * @param message [String] message for tracking
     */
    fun showError(message: String) {
        // The loading dialog shown on click is hidden before any error dialog so the two do not
        // stack.
        btfLoadingDialog?.hide()
        DialogUtils.showErrorServerDialog(requireContext(), false)
        // Tracks a failed account creation and passes the message along for tracking.
        eventDispatcher.onBoardingMobileCreateAccount(false, message)
    }

    /**
     * Update UI
     */
    fun showSuccess() {
        btfLoadingDialog?.hide()
        showSuccessView()
    }

    /**
     * Hides the loading dialog, then routes a typed error from the view model to inline text or a
     * dialog.
     */
    fun showErrorTypeData(errorTypeData: ErrorTypeData) {
        btfLoadingDialog?.hide()

        binding?.let {
            when (errorTypeData) {
                is ErrorTypeData.ControlledError -> when (errorTypeData.errorBodyData?.errorCode) {
                    4 -> {
                        it.textErrorEmail.text = getString(R.string.register_account_email_used)
                        visible(it.textErrorEmail)
                    }
                    6 -> {
                        it.textErrorEmail.text = getString(R.string.register_rules_email_required)
                        visible(it.textErrorEmail)
                    }
                    else -> DialogUtils.showErrorServerDialog(requireContext(), errorTypeData.errorBodyData?.message, false)
                }
                else -> DialogUtils.showErrorServerDialog(requireContext(), false)
            }
        }
    }

    private fun showSuccessView() {
        binding?.let {
            // The view model's pending action is cleared before navigating away.
            viewModel.clearAction()
            // The email and password are read here, before the fields below are cleared, so the
            // handed-over data keeps the typed values.
            listener?.goToIdentifier(
                IdentifierData(
                    it.inputEmail.text.toString(),
                    it.inputPassword.text.toString()
                )
            )
            // Clearing the confirmation first fires its watcher: the emails no longer match, so
            // the password section hides and resetPasswordValidations clears the password.
            // Clearing the email then hides the confirmation field too.
            it.inputEmailConfirmation.text?.clear()
            it.inputEmail.text?.clear()
        }
    }

    /**
     * Builds the request from the current email and password fields; the confirmation field is not
     * sent.
     */
    private fun createRequest() : ValidateIDCollaboratorDataRequest{
        return ValidateIDCollaboratorDataRequest(
            binding?.inputEmail?.text.toString(),
            binding?.inputPassword?.text.toString()
        )
    }

    /**
     * Called from the password watcher with the new text. It marks each of the three rules pass or
     * fail on its own, for example "abcdefgh" ticks only the length rule.
     */
    private fun validatePassword(password: CharSequence?) {
        if (password.isNullOrEmpty()) {
            // Empty text means the user deleted everything, so the checklist goes back to its
            // initial all-disabled state.
            resetPasswordValidations()
            return
        }

        val isMinimumLength = hasMinimumLength(password)
        val containsAtLeastOneLowercaseLetterAndAtLeastOneUppercaseLetter = hasAtLeastOneLowercaseLetterAndAtLeastOneUppercaseLetter(password)
        val containsAtLeastOneNumericCharacter = hasAtLeastOneNumericCharacter(password)

        binding?.let {
            it.includeFirstCheckmark.imgCheckmark.setImageDrawable(if (isMinimumLength) getIconCheck() else getIconDisable())
            it.includeSecondCheckmark.imgCheckmark.setImageDrawable(if (containsAtLeastOneLowercaseLetterAndAtLeastOneUppercaseLetter) getIconCheck() else getIconDisable())
            it.includeThirdCheckmark.imgCheckmark.setImageDrawable(if (containsAtLeastOneNumericCharacter) getIconCheck() else getIconDisable())
        }
    }

    /**
     * Puts the password section back to its start state: an empty field, the three rule labels,
     * and a disabled icon on each. Called from initView, from validatePassword on empty input, and
     * whenever the email checks fail.
     */
    private fun resetPasswordValidations() {
        binding?.let {
            it.inputPassword.text?.clear()
            it.includeFirstCheckmark.textCheckmark.text = getString(R.string.register_security_text1)
            it.includeSecondCheckmark.textCheckmark.text = getString(R.string.register_security_text2)
            it.includeThirdCheckmark.textCheckmark.text = getString(R.string.register_security_text3)
            it.includeFirstCheckmark.imgCheckmark.setImageDrawable(getIconDisable())
            it.includeSecondCheckmark.imgCheckmark.setImageDrawable(getIconDisable())
            it.includeThirdCheckmark.imgCheckmark.setImageDrawable(getIconDisable())
        }
    }

    private fun hasMinimumLength(password: CharSequence): Boolean =
        password.length >= MINIMUM_CHARACTERS

    /**
     * Both cases must be present. The ranges are ASCII only, so accented letters such as "É" do
     * not count.
     */
    private fun hasAtLeastOneLowercaseLetterAndAtLeastOneUppercaseLetter(password: CharSequence): Boolean =
        password.contains(Regex("[A-Z]")) && password.contains(Regex("[a-z]"))

    private fun hasAtLeastOneNumericCharacter(password: CharSequence): Boolean =
        password.contains(Regex("[0-9]"))

    /**
     * Resolved from the current context on each call, so it needs the fragment to be attached.
     */
    private fun getIconDisable(): Drawable? =
        ContextCompat.getDrawable(requireContext(), R.drawable.rb_ic_over_image_inverse_close)

    private fun getIconCheck(): Drawable? =
        ContextCompat.getDrawable(requireContext(), R.drawable.rb_ic_over_image_semantic_success_light_checkmark)

    /**
     * Runs after each keystroke in either email field. The first email decides whether the
     * confirmation field shows. The pair decides whether the password section shows.
     */
    private fun validateEmails(){
        val email1 = binding?.inputEmail?.text?.toString() ?: ""
        val email2 = binding?.inputEmailConfirmation?.text?.toString() ?: ""

        if (FormatUtils.isValidEmail(email1)){
            setInputEmailIconSuccess()
            showEmailConfirmationComponent()
        } else {
            // reset email confirmation
            setInputEmailIconNone()
            goneEmailConfirmationComponent()
            gonePassComponents()
            resetPasswordValidations()
        }
        val areEmailsValid = FormatUtils.isValidEmail(email2)
        val emailAreTheSame = email1 == email2
        if (areEmailsValid && emailAreTheSame){
            setInputEmailConfirmationIconSuccess()
            hideEmailConfirmationError()
            showPassComponents()
        } else {
            setInputEmailConfirmationIconNone()
            // An empty confirmation gets no mismatch message, so the error only appears after the
            // user starts typing.
            if (email2.isNotEmpty()){
                showEmailConfirmationError()
            }
            gonePassComponents()
            resetPasswordValidations()
        }
    }

    /**
     * The error is hidden only when it is showing, so unchanged states cause no extra visibility
     * change.
     */
    private fun hideEmailConfirmationError(){
        binding?.let { binding ->
            binding.textErrorEmailConfirmation.let { textErrorEmailConfirmation ->
                if (textErrorEmailConfirmation.visibility == View.VISIBLE) gone(textErrorEmailConfirmation)
            }
        }
    }

    private fun showEmailConfirmationError(){
        binding?.let { binding ->
            binding.textErrorEmailConfirmation.let { textErrorEmailConfirmation ->
                if (textErrorEmailConfirmation.visibility != View.VISIBLE) {
                    // Text is set only when the error becomes visible, not again on each
                    // mismatching keystroke.
                    textErrorEmailConfirmation.text = textErrorEmailConfirmation.resources.getString(R.string.register_security_text4)
                    visible(textErrorEmailConfirmation)
                }
            }
        }
    }

    private fun setInputEmailIconSuccess(){
        binding?.inputEmail?.setEmailIconSuccess()
    }

    private fun setInputEmailIconNone(){
        binding?.inputEmail?.setEmailIconNone()
    }

    private fun setInputEmailConfirmationIconSuccess(){
        binding?.inputEmailConfirmation?.setEmailIconSuccess()
    }

    private fun setInputEmailConfirmationIconNone(){
        binding?.inputEmailConfirmation?.setEmailIconNone()
    }

    /**
     * Each view is faded out only if it is not already gone, so repeated invalid keystrokes do not
     * restart the animation.
     */
    private fun gonePassComponents(){
        binding?.let {
            it.textfieldPassword.let { textfieldPassword ->
                if (textfieldPassword.visibility != View.GONE) {
                    textfieldPassword.startAnimation(getAlphaAnimationOut())
                    gone(textfieldPassword)
                }
            }
            it.layoutContentChecks.let { layoutContentChecks ->
                if (layoutContentChecks.visibility != View.GONE) {
                    layoutContentChecks.startAnimation(getAlphaAnimationOut())
                    gone(layoutContentChecks)
                }
            }
            it.btnSignUp.let { btnSignUp ->
                if (btnSignUp.visibility != View.GONE) {
                    btnSignUp.startAnimation(getAlphaAnimationOut())
                    gone(btnSignUp)
                }
            }
        }
    }

    private fun goneEmailConfirmationComponent(){
        binding?.let {
            it.tilEmailConfirmation.let { tilEmailConfirmation ->
                if (tilEmailConfirmation.visibility != View.GONE) {
                    tilEmailConfirmation.startAnimation(getAlphaAnimationOut())
                    gone(tilEmailConfirmation)
                }
            }
        }
    }

    /**
     * Made visible before the fade-in starts, so the animation runs on a visible view; skipped if
     * it is already showing.
     */
    private fun showEmailConfirmationComponent(){
        binding?.let {
            it.tilEmailConfirmation.let { tilEmailConfirmation ->
                if (tilEmailConfirmation.visibility != View.VISIBLE) {
                    visible(tilEmailConfirmation)
                    tilEmailConfirmation.startAnimation(getAlphaAnimationIn())
                }
            }
        }
    }

    /**
     * Mirrors gonePassComponents: each view is shown and faded in only on its first change to
     * visible.
     */
    private fun showPassComponents(){
        binding?.let {
            it.textfieldPassword.let { textfieldPassword ->
                if (textfieldPassword.visibility != View.VISIBLE) {
                    visible(textfieldPassword)
                    textfieldPassword.startAnimation(getAlphaAnimationIn())
                }
            }
            it.layoutContentChecks.let { layoutContentChecks ->
                if (layoutContentChecks.visibility != View.VISIBLE) {
                    visible(layoutContentChecks)
                    layoutContentChecks.startAnimation(getAlphaAnimationIn())
                }
            }
            it.btnSignUp.let { btnSignUp ->
                if (btnSignUp.visibility != View.VISIBLE) {
                    visible(btnSignUp)
                    btnSignUp.startAnimation(getAlphaAnimationIn())
                }
            }
        }
    }

    /**
     * Puts the checkmark at the end side of the field, which respects right-to-left layouts. The
     * zeros remove any start, top and bottom drawables.
     */
    private fun TextInputEditText.setEmailIconSuccess() {
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.rb_ic_over_image_semantic_success_light_checkmark,
            0
        )
    }

    /**
     * All zeros remove every compound drawable from the field.
     */
    private fun TextInputEditText.setEmailIconNone() {
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
    }

    /**
     * Called after every validation pass, so the button's enabled state follows the latest text in
     * all three fields.
     */
    private fun enableButton() {
        binding?.let {
            val btnSignUp = it.btnSignUp
            if (areInputsValid()) {
                btnSignUp.enableView()
            } else {
                btnSignUp.disableView()
            }
        }
    }

    /**
     * Reads the fields directly rather than taking arguments, so the email watchers and the click
     * handler can call it too. The two emails are checked for format only, not compared.
     */
    private fun areInputsValid(): Boolean {
        val email1 = binding?.inputEmail?.text?.toString() ?: ""
        val email2 = binding?.inputEmailConfirmation?.text?.toString() ?: ""

        return FormatUtils.isValidEmail(email1) &&
                FormatUtils.isValidEmail(email2) &&
                isPasswordFormatValid()
    }

    private fun isPasswordFormatValid(): Boolean {
        // The field's text is read here rather than the watcher's argument, so this works when it
        // is called from the email watchers.
        val password: CharSequence = binding?.inputPassword?.text?.toString() ?: ""

        val isMinimumLength = hasMinimumLength(password)
        val containsLowercaseAndUppercase =
            hasAtLeastOneLowercaseLetterAndAtLeastOneUppercaseLetter(password)
        val containsNumericCharacter = hasAtLeastOneNumericCharacter(password)
        // Passes only when all three rules hold: "Abcdefg1" passes, while "Abcdefgh" fails for
        // lack of a digit.
        return isMinimumLength && containsLowercaseAndUppercase && containsNumericCharacter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes late flow emissions or callbacks no-ops instead of touching
        // destroyed views.
        binding = null
        // The dialog is dismissed and dropped with the view, since initView creates a new one for
        // the next view.
        btfLoadingDialog?.dismiss()
        btfLoadingDialog = null
    }
}
