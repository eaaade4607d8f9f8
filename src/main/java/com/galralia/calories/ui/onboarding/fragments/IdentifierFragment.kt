/*
 * Runs the onboarding step where the user picks an identity document type and types its number
 * before an account is registered. When the view is created, it asks IdentifierViewModel for the
 * document types, fills a spinner with them and preselects one that matches the user's country. A
 * TextWatcher formats and checks the number through FormatterFactory, and that check decides
 * whether Continue is enabled. Continue builds a RegisterUserDataRequest from the navigation args,
 * the chosen document type and the typed number. IdentifierViewModel answers through its action
 * flow, which collectFlows turns into shimmer, inline errors, dialogs or navigation through
 * IdentifierListener.
 */
package com.galralia.calories.ui.onboarding.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.onboarding.request.RegisterUserDataRequest
import com.galralia.calories.databinding.FragmentIdentifierBinding
import com.galralia.calories.designsystem.extension.changeColorSecondText
import com.galralia.calories.designsystem.extension.disableView
import com.galralia.calories.designsystem.extension.enableView
import com.galralia.calories.designsystem.extension.getResourceDrawable
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.isNotNullOrEmpty
import com.galralia.calories.designsystem.extension.toHtmlText
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.designsystem.view.bottomsheet.BTFSimpleOneActionWithImageDialog
import com.galralia.calories.designsystem.view.bottomsheet.OnClickDialog
import com.galralia.calories.designsystem.view.bottomsheet.UIOverlappingBottomSheetDialog
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.services.IntercomService
import com.galralia.calories.ui.model.ErrorBodyData
import com.galralia.calories.ui.onboarding.actions.IdentifierActions
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.adapters.IdentifierSpinnerAdapter
import com.galralia.calories.ui.onboarding.models.IdentificationDocumentsViewData
import com.galralia.calories.ui.onboarding.models.OnboardingCountryViewData
import com.galralia.calories.ui.onboarding.models.OnboardingStatusViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingValidateIdCollaboratorViewData
import com.galralia.calories.ui.onboarding.models.UserCreatedViewData
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.viewmodels.IdentifierViewModel
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingMainViewModel
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.formatter.FormatterFactory
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.workmanager.logout.LogOutWorker
import com.galralia.calories.utils.workmanager.startOneTimeRequestWork
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Implements the full-screen error listener so the error view's action button calls back into
 * actionBTFErrorScreen.
 */
@AndroidEntryPoint
class IdentifierFragment : Hilt_IdentifierFragment(), BTFErrorFullScreen.OnBTFErrorScreenListener {

    /**
     * Holds the view binding from onCreateView until onDestroyView. Every handler reaches views
     * through binding?, so events that arrive with no view do nothing.
     */
    private var binding: FragmentIdentifierBinding? = null
    /**
     * Set from the host context in onAttach and cleared in onDetach. While it is null, every
     * navigation call through listener?. is skipped.
     */
    private var listener: IdentifierListener? = null
    /**
     * Id of the selected document type, sent as documentType in the request. It stays 0 until the
     * spinner reports a type other than the current one, and enableButton treats 0 as "nothing
     * selected".
     */
    private var documentType: Int = 0
    /**
     * Country code of the current selection. It is passed with idType to FormatterFactory to
     * choose the number formatter and hint.
     */
    private var countryCode: String = String.empty()
    private var countryName: String = String.empty()
    /**
     * Type of the selected document. It starts empty, and a spinner selection is ignored when it
     * equals this value.
     */
    private var idType: String = String.empty()
    /**
     * Created in initViews. It is shown and dismissed by the logout work observer.
     */
    private var btfLoadingDialog: BTFLoadingDialog? = null

    internal val viewModel by viewModels<IdentifierViewModel>()
    /**
     * Declared with viewModels, so this instance is scoped to this fragment, like viewModel.
     */
    private val onboardingMainViewModel by viewModels<OnboardingMainViewModel>()

    /**
     * Its IdentifierData supplies the email, password and socialToken used to build the
     * registration request.
     */
    internal val args: IdentifierFragmentArgs by navArgs()

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is created first because every helper called below reads it.
        binding = FragmentIdentifierBinding.inflate(inflater, container, false)
        // Logs a screen view each time the view is created, including when the view is rebuilt
        // after returning to this screen.
        eventDispatcher.onBoardingScreenViewIdentifier()

        (requireActivity() as? OnboardingMainActivity)?.let { onboardingActivity ->
            onboardingActivity.showToolbar()
            // Back and help both log an event with screen "identify" before they act. Back then
            // defers to the activity's onBackPressed, and help opens the Intercom messenger.
            onboardingActivity.configureToolbar(
                uiContentToolbar = UIContentToolbar.Default(
                    onBack = true,
                    onBackClickListener = {
                        onboardingActivity.eventDispatcher.onReturn(
                            screen = "identify"
                        )
                        onboardingActivity.onBackPressed()
                    },
                    coBranding = false,
                    showBrandingLogo = false,
                    showButtonHelp = true,
                    onHelpClickListener = {
                        onboardingActivity.eventDispatcher.onHelp(
                            screen = "identify"
                        )
                        IntercomService.showMessenger()
                    }
                )
            )
        }

        // The action collector is registered before initViews asks for the document types. This
        // order leaves the shimmer running until the first action arrives.
        collectFlows()
        initObservers()
        initViews()
        setListeners()

        return binding?.root
    }

    /**
     * The host context must implement IdentifierListener. If it does not, the safe cast leaves
     * listener null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? IdentifierListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun setListeners() {
        binding?.apply {
            // The watcher formats and validates each edit and refreshes the Continue button after
            // every change.
            inputIdentifier.addTextChangedListener(textWatcher)

            btnContinue.setOnClickListener {
                // The click is ignored when the input is empty, even if the button was left
                // enabled.
                if (this.inputIdentifier.text.toString().isNotEmpty()) {

                    lifecycleScope.launch {
                        // The registration is built from the first value userPreferences emits:
                        // it builds the request, shows the shimmer and calls registerUser once.
                        localDataSource.getUserPreferences().first().let { userPreferences ->

                            val requestBody = createRequest()

                            // A session is attached only for a user who is already logged in, so
                            // the backend can link the registration to it.
                            if (userPreferences.isUserLogged) {
                                requestBody.session = userPreferences.userSession
                            }

                            // A non-empty socialToken from the args marks the registration as
                            // coming from the "google" provider. An empty token sends the plain
                            // email and password request.
                            if (args.IdentifierData.socialToken.isNotEmpty()) {
                                requestBody.provider = "google"
                                requestBody.socialToken = args.IdentifierData.socialToken
                            }

                            // The shimmer hides the form until one of the action handlers calls
                            // hideShimmer.
                            showShimmer()
                            viewModel.registerUser(request = requestBody)
                        }
                    }
                }
            }

            ivHelpId.setOnClickListener {
                // Passes false to goToExitFlow, whereas showErrorExit uses the default true.
                listener?.goToExitFlow(false)
            }
        }
    }

    private fun collectFlows() {
        // The collector follows the view lifecycle, so each new view gets a single collector. The
        // handlers still reach views only through binding?.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.action.collect { action ->
                when (action) {
                    // The Empty action and the else branch do nothing. This is also where the flow
                    // lands after clearAction.
                    IdentifierActions.Empty -> {
                        // Do nothing
                    }
                    is IdentifierActions.ShowSuccessIdentificationDocuments -> {
                        showSuccessIdentificationDocuments(action.onboardingCountryViewData)
                    }
                    is IdentifierActions.ShowError -> {
                        showError(action.isConnectionError)
                    }
                    is IdentifierActions.ShowSuccessRegisterUser -> {
                        showSuccessRegisterUser(action.viewData)
                    }
                    is IdentifierActions.LogEventErrorClickContinue -> {
                        logEventErrorClickContinue(action.message)
                        // clearAction runs after logging, as it does in showErrorExit. The other
                        // actions are handled without clearing.
                        viewModel.clearAction()
                    }
                    is IdentifierActions.ShowErrorIdNumberInUseFlow -> {
                        showErrorIdNumberInUseFlow(action.errorBodyData)
                    }
                    is IdentifierActions.ShowErrorIdNumberNotAvailable -> {
                        showErrorIdNumberNotAvailable()
                    }
                    is IdentifierActions.ShowErrorServerDialog -> {
                        showErrorServerDialog(action.message)
                    }
                    IdentifierActions.ShowErrorNotValid -> {
                        showErrorNotValid()
                    }
                    IdentifierActions.ShowErrorExit -> {
                        showErrorExit()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Stops the shimmer and shows the shared server error dialog with the given message.
     * withFinish = false keeps the activity open.
     */
    private fun showErrorServerDialog(message: String) {
        hideShimmer()
        DialogUtils.showErrorServerDialog(
            context = requireContext(), 
            message = message,
            withFinish = false
        )
    }

    /**
     * Shows the "not available" text under the input. While it is visible, enableButton keeps
     * Continue disabled.
     */
    private fun showErrorIdNumberNotAvailable() {
        hideShimmer()

        binding?.let { binding ->
            with(binding) {
                textErrorMessage?.let {
                    it.text = getString(R.string.register_id_number_not_available)
                    it.visible()
                }
            }
        }
    }

    /**
     * Clears the action before leaving, then asks the host for the exit flow with the default
     * isExitFlow of true.
     */
    private fun showErrorExit() {
        viewModel.clearAction()
        listener?.goToExitFlow()
    }

    /**
     * Reuses the inline error text with the "not valid" message. As in
     * showErrorIdNumberNotAvailable, its visibility then blocks Continue.
     */
    private fun showErrorNotValid() {
        hideShimmer()

        binding?.let { binding ->
            with(binding) {
                textErrorMessage?.let {
                    it.text = getString(R.string.register_id_number_not_valid)
                    it.visible()
                }
            }
        }
    }

    private fun logEventErrorClickContinue(message: String) {
        eventDispatcher.onBoardingClickIdentifierContinue(
            status = message
        )
    }

    /**
     * Logs the continue event with the response code. The user is saved and moved on only when
     * payload is non-null. With a null payload, the shimmer is hidden and the screen stays as it
     * is.
     */
    private fun showSuccessRegisterUser(viewData: ResponseOnboardingValidateIdCollaboratorViewData) {
        hideShimmer()

        eventDispatcher.onBoardingClickIdentifierContinue(
            status = viewData.code
        )

        viewData.payload?.let { payload ->
            updateUserStatus(payload)
            // Runs after updateUserStatus and before goToOnboardingBenefits, so the session is
            // stored before the next screen opens.
            updateEvents(payload)
            listener?.goToOnboardingBenefits()
        }
    }

    /**
     * Builds the spinner from the loaded documents. Spinner selections then update the fragment's
     * document state through onItemSelectedSpinnerCountry.
     */
    private fun showSuccessIdentificationDocuments(
        onboardingCountryViewData: OnboardingCountryViewData
    ) {
        binding?.let { binding ->
            hideShimmer()

            binding.clContainer.visible()
            binding.clContainerOnboardingIdentifier.visible()

            // The spinner is fed the list returned by setDefaultOption, not documentList directly.
            // If that list is null, no adapter or selection listener is set.
            val identificationData = viewModel.setDefaultOption(
                listIdentifiers = onboardingCountryViewData.documentList
            )

            identificationData?.let {
                val adapter = IdentifierSpinnerAdapter(requireContext(), it)
                binding.spinner.adapter = adapter

                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // Only items that are IdentificationDocumentsViewData are forwarded. The
                    // Spinner also calls this for its initial selection once the adapter is set.
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        (parent?.getItemAtPosition(position) as? IdentificationDocumentsViewData)
                            ?.apply {
                                onItemSelectedSpinnerCountry(
                                    id = this.id,
                                    type = this.idType,
                                    country = this.countryName,
                                    countryCode = this.countryCode,
                                    displayName = this.displayName
                                )
                            }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        //Do nothing
                    }
                }
            }

            // Runs even when no adapter was set. It is the step that can move the spinner off its
            // first position.
            preselectCountry(onboardingCountryViewData)
        }
    }

    /**
     * Switches to the full-screen error, choosing its content by connection or backend failure,
     * and then stops the shimmer.
     */
    private fun showError(isConnectionError: Boolean) {
        configureBTFErrorDisplay(isConnectionError = isConnectionError)
        hideShimmer()
    }

    private fun initViews() {
        // The loading dialog needs a context, so it is built here rather than at construction.
        btfLoadingDialog = BTFLoadingDialog(requireContext())

        // Continue starts disabled. Only enableButton, driven by text changes and spinner
        // selection, can turn it on.
        binding?.btnContinue?.disableView()
        showShimmer()
        viewModel.getIdentificationDocuments()
    }

    private fun initObservers() {
        // The LiveData covers every work item tagged "logOutWorkName". Filtering by
        // logOutRequest.id reacts only to the request this fragment instance built.
        logOutWorkInfos.observe(viewLifecycleOwner) { workInfos ->
            workInfos?.let { workInfos ->
                val logOutWorkInfo =
                    workInfos.find { it.id == logOutRequest.id } ?: return@let

                // ENQUEUED and RUNNING show the loading dialog, and SUCCEEDED dismisses it and
                // goes to login. Every other state, such as FAILED or CANCELLED, only dismisses
                // the dialog.
                when (logOutWorkInfo.state) {
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING -> {
                        btfLoadingDialog?.show()
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        btfLoadingDialog?.dismiss()
                        listener?.goToLogin()
                    }
                    else -> {
                        btfLoadingDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Handles a document number already used by an account. It offers to log out and sign in
     * instead, and the body text opens support chat.
     */
    private fun showErrorIdNumberInUseFlow(errorBodyData: ErrorBodyData) {
        hideShimmer()

        eventDispatcher.onBoardingOmAlreadyHaveAccount()

        // The subtitle shows idType in upper case and the email from the error body. When no email
        // is present, it falls back to an empty string.
        BTFSimpleOneActionWithImageDialog.newInstance(
            uiOverlappingDialog = UIOverlappingBottomSheetDialog.UIOverlapping(
                title = getString(R.string.register_id_dialog_title).toHtmlText(),
                subtitle = getString(
                    R.string.register_id_dialog_subtitle,
                    idType.uppercase(),
                    errorBodyData.errorInfoData?.email ?: ""
                ).toHtmlText(),
                body = Pair(
                    getString(R.string.register_id_dialog_help_text),
                    getString(R.string.register_id_dialog_help_link)
                ).changeColorSecondText(
                    color = requireContext().getColor(R.color.primary_dark_blue_1000)
                ),
                image = R.drawable.ic_register_dialog_women,
                buttonName = getString(R.string.register_id_dialog_button),
                isBodyClickable = true
            ),
            onClickDialog = object : OnClickDialog {
                override fun onClickButton() {
                    // Starts the logout work. Its progress reaches the observer in initObservers,
                    // which opens login once the work succeeds.
                    workManager.startOneTimeRequestWork(
                        request = logOutRequest,
                        workName = "logOutWorkName"
                    )
                    eventDispatcher.clickOnboardingWelcomeLogin("already have account")
                }

                override fun onClickTextBody() {
                    IntercomService.showMessenger()
                }
            }
        ).show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Reads documentType and the input text at call time, so it reflects the current spinner
     * selection and the formatted number.
     */
    internal fun createRequest(): RegisterUserDataRequest = RegisterUserDataRequest(
        email = args.IdentifierData.email,
        password = args.IdentifierData.password,
        documentType = documentType,
        documentValue = binding?.inputIdentifier?.text.toString()
    )

    /**
     * Selects the spinner entry whose country matches the user's and has priority. Example: with
     * three documents and a match at index 1, position 2 is selected. If several documents match,
     * the last match wins because each match calls setSelection again.
     */
    private fun preselectCountry(
        onboardingCountryViewData: OnboardingCountryViewData
    ) {
        if (onboardingCountryViewData.documentList.isNotNullOrEmpty() && onboardingCountryViewData != null) {
            onboardingCountryViewData.documentList?.forEachIndexed { index, documentsViewData ->
                val shouldReplace = validateCountries(
                    documentsViewData.countryCode,
                    onboardingCountryViewData.userCountry,
                    documentsViewData.hasPriority
                )

                if (shouldReplace) {
                    binding?.let {
                        it.spinner?.setSelection(index + 1)
                    }
                }
            }
        }
    }

    /**
     * Used both for an empty displayName and when the spinner reports the type already selected.
     */
    private fun setTextDefault() {
        binding?.let {
            it.textViewTitle?.text = getStringDefault()
            it.textfieldIdentifier?.hint = getStringDefault()
        }
    }

    private fun getStringDefault(): String {
        return getString(R.string.register_account_id_title)
    }

    /**
     * Sets the title and the input hint to the same text. The text is built from displayName, or
     * is the default one when displayName is empty.
     */
    private fun setTextWithIdType(displayName: String) {
        binding?.let {
            if (displayName.isEmpty()) {
                setTextDefault()
            } else {
                it.textViewTitle?.text = getStringWithId(displayName)
                it.textfieldIdentifier?.hint = getStringWithId(displayName)
            }
        }
    }

    private fun getStringWithId(idType: String): String {
        return getString(R.string.register_account_id_title2, idType)
    }

    /**
     * Compares the codes case-insensitively and needs both to be non-empty plus hasPriority.
     * Example: "MX" and "mx" with hasPriority true give true, but the same pair with hasPriority
     * false, or a null userCountry, gives false.
     */
    private fun validateCountries(
        countryCode: String,
        userCountry: String?,
        hasPriority: Boolean
    ): Boolean =
        countryCode.isNotNullOrEmpty() && userCountry.isNotNullOrEmpty() &&
            countryCode.lowercase() == userCountry?.lowercase() && hasPriority

    /**
     * The flag carries the formatter's validity result. True clears and hides the message, while
     * false disables Continue and shows the "not valid" text.
     */
    private fun showErrorMessageValidation(showErrorMessage: Boolean) {
        binding?.let {
            if (!showErrorMessage) {
                it.btnContinue?.disableView()
                it.textErrorMessage?.let {
                    it.text = getString(R.string.register_id_number_not_valid)
                    it.visible()
                }
            } else {
                it.textErrorMessage?.let {
                    it.text = String.empty()
                    it.invisible()
                }
            }
        }
    }

    /**
     * Called after every text change and on each new document type, so the button follows both
     * inputs.
     */
    private fun enableButton() {
        binding?.let {
            // Continue is enabled only with some text entered, a document type other than 0 and no
            // error shown under the number. The spinner must have sent a selection before the button can work.
            val isValid = it.inputIdentifier.text.toString().isNotEmpty() && (documentType != 0) &&
                it.textErrorMessage?.visibility != View.VISIBLE

            if (isValid) {
                it.btnContinue?.enableView()
            } else {
                it.btnContinue?.disableView()
            }
        }
    }

    /**
     * Selecting the type already held leaves documentType unchanged and resets the titles.
     * Example: with idType still empty, a first item whose idType is empty keeps documentType at
     * 0, so Continue stays disabled.
     */
    private fun onItemSelectedSpinnerCountry(
        id: Int,
        type: String,
        country: String,
        countryCode: String,
        displayName: String
    ) {
        if (idType == type) {
            setTextDefault()
        } else {
            documentType = id
            idType = type
            countryName = country
            this.countryCode = countryCode

            // Clearing the input keeps a number typed for the previous type from being sent with
            // the new one. Through the watcher, the clear also re-runs enableButton.
            binding?.inputIdentifier?.setText(String.empty())

            // The argument is the idType just assigned, so the hint uses the new type together
            // with the new countryCode.
            paintHint(idType)
            setTextWithIdType(displayName)
            enableButton()
        }
    }

    /**
     * The formatter's hint replaces the input hint only while the input has focus. Otherwise the
     * hint set by setTextWithIdType stays.
     */
    private fun paintHint(idType: String) {
        binding?.let {
            with(it) {
                if (inputIdentifier.hasFocus()) {
                    FormatterFactory()
                        .getFormatter(countryCode, idType)
                        .getHint()
                        .also {
                            inputIdentifier?.hint = it
                        }
                }
            }
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //do nothing
        }
        // Only runs when the text is non-empty, so clearing the field skips formatting and
        // validation.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding?.let {
                with(it.inputIdentifier) {
                    if (text?.isNotEmpty() == true) {
                        // The watcher is removed before setText because setText would call this
                        // method again and keep reformatting. It is re-added once the text and
                        // cursor are set.
                        removeTextChangedListener(this@IdentifierFragment.textWatcher)

                        FormatterFactory().getFormatter(countryCode, idType).apply {
                            // The formatter's length filters are applied first. Validation then
                            // runs on the formatted number, which replaces the typed text.
                            filters = maxLength()
                            val inputText = getFormatDocumentNumber(s.toString())
                            showErrorMessageValidation(isValidateDocumentNumber(inputText))
                            setText(inputText)
                            // Puts the cursor after the last character, since replacing the text
                            // would otherwise move it.
                            setSelection(inputText.length)
                        }

                        addTextChangedListener(this@IdentifierFragment.textWatcher)
                    }
                }
            }
        }

        // Runs after every change, including the clear in onItemSelectedSpinnerCountry, so the
        // button state always matches the current text.
        override fun afterTextChanged(s: Editable?) {
            enableButton()
        }
    }

    private fun updateEvents(userCreatedViewData: UserCreatedViewData) {
        // The profile id is turned into a string and passed as the AppsFlyer customer id before a
        // session is logged.
        val id = userCreatedViewData.profileData.id.toString()

        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(
            id,
            requireContext()
        )
    }

    /**
     * Saves the session and profile to shared preferences and logs account creation with
     * ACCOUNT_CREATED. It then passes the session and id to onboardingMainViewModel and marks the
     * user as an active member without onboarding.
     */
    private fun updateUserStatus(userCreatedViewData: UserCreatedViewData) {
        SharedPreferencesUtils.setProfile(
            requireContext(),
            userCreatedViewData.session,
            userCreatedViewData.profileData
        )
        eventDispatcher.onBoardingMobileCreateAccount(true, ACCOUNT_CREATED)

        onboardingMainViewModel.updateUserPreferences(
            session = userCreatedViewData.session,
            id = userCreatedViewData.profileData.id
        )

        onboardingMainViewModel.changeStatus(
            status = OnboardingStatusViewData.ACTIVE_MEMBER_WITHOUT_ONBOARDING.status
        )
    }

    /**
     * Hides the form, makes this fragment the error view's listener and fills the view with
     * connection or generic content. Both kinds of content share the retry and check-connection
     * texts.
     */
    private fun configureBTFErrorDisplay(isConnectionError: Boolean) {
        binding?.let {
            it.clContainer.gone()

            it.btfError.listener = this
            it.btfError.visible()

            val dataError: UIErrorContent = if (isConnectionError) {
                UIErrorContent.Connection(
                    title = getString(R.string.has_a_internet_problem),
                    description = getString(R.string.internet_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = it.btfError.context?.getResourceDrawable(
                        drawableRes = R.drawable.rb_ic_error_without_connection
                    )
                )
            } else {
                UIErrorContent.Generic(
                    title = getString(R.string.trouble_loading),
                    description = getString(R.string.has_a_backend_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = it.btfError.context?.getResourceDrawable(
                        drawableRes = R.drawable.rb_ic_error_failed_service
                    )
                )
            }

            it.btfError.setContentData(dataError)
        }
    }

    /**
     * The form stays hidden while the shimmer runs. hideShimmer reverses both steps.
     */
    internal fun showShimmer() {
        binding?.let {
            it.clContainer.gone()
            it.shimmerOnboardingIdentifier.apply {
                visible()
                startShimmer()
            }
        }
    }

    private fun hideShimmer() {
        binding?.let {
            it.shimmerOnboardingIdentifier.stopShimmer()
            it.shimmerOnboardingIdentifier.gone()
            it.clContainer.visible()
        }

    }

    /**
     * A connection error opens the system wireless settings. Any other error shows the shimmer and
     * requests the document types again.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(
                activity = requireActivity()
            )
        } else {
            showShimmer()
            viewModel.getIdentificationDocuments()
        }
    }

    /**
     * Dropping the binding lets the view be released. Later actions then find binding null and
     * leave the views alone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Built once per fragment instance, so its id stays the same across view recreation and
     * matches what the observer looks for.
     */
    val logOutRequest: OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<LogOutWorker>()
            .addTag("logOutWorkName")
            .build()

    @Inject
    lateinit var workManager: WorkManager

    /**
     * The lazy delegate defers reading workManager until initObservers first uses it, after
     * injection has filled the field.
     */
    val logOutWorkInfos: LiveData<List<WorkInfo>> by lazy {
        workManager.getWorkInfosByTagLiveData("logOutWorkName")
    }

    /**
     * Implemented by the host context. It covers moving to login, the exit flow and the benefits
     * screen.
     */
    interface IdentifierListener {
        fun goToLogin()
        fun goToExitFlow(isExitFlow: Boolean = true)
        fun goToOnboardingBenefits()
    }

    companion object {
        /**
         * Status label passed with the account-created event in updateUserStatus.
         */
        private const val ACCOUNT_CREATED = "account_created"
    }
}
