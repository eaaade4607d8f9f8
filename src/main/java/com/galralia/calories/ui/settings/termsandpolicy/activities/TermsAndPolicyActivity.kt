/*
 * Shows a terms or privacy-policy text obtained through a view model, with a shimmer while waiting
 * and a full-screen error view that offers an action. onCreate reads two boolean intent extras,
 * starts the shimmer, begins collecting the view model's action flow and then calls init with
 * those flags. Each ShowSuccess or ShowError result stops the shimmer and shows either the content
 * container or the error view. The error view calls back into actionBTFErrorScreen, which either
 * opens wireless settings or repeats the loading-then-init sequence with the stored flags.
 */
package com.galralia.calories.ui.settings.termsandpolicy.activities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityTermsAndConditionsBinding
import com.galralia.calories.designsystem.Utils
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.isVisibleOrInvisible
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.ui.settings.termsandpolicy.actions.TermsAndPolicyActions
import com.galralia.calories.ui.settings.termsandpolicy.viewmodels.TermsAndPolicyViewModel
import com.galralia.calories.utils.navigation.NavigationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TermsAndPolicyActivity : Hilt_TermsAndPolicyActivity(),
    BTFErrorFullScreen.OnBTFErrorScreenListener {

    companion object {
        /**
         * Intent extra keys read as booleans; a missing key reads as false, so with neither set
         * init receives false for both.
         */
        internal const val TERMS_AND_CONDITIONS = "terms_and_conditions"
        internal const val POLICY = "policy"
    }

    private lateinit var binding: ActivityTermsAndConditionsBinding
    private val viewModel: TermsAndPolicyViewModel by viewModels()
    /**
     * Set once from the intent in getExtras and reused on retry, so a retry asks for the same
     * document.
     */
    private var isPrivacyPolicy: Boolean = false
    private var isTermsAndConditions: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bars' top and bottom insets while keeping its own left and
        // right padding, and returns CONSUMED so child views receive no further insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, windowInsets: WindowInsetsCompat ->
            val topPadding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val bottomPadding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(v.paddingLeft, topPadding, v.paddingRight, bottomPadding)
            WindowInsetsCompat.CONSUMED
        }

        configureToolbar()
        // Extras must be read before init, otherwise both flags would still be false when passed
        // on.
        getExtras()
        loading(true)
        collectFlows()
        viewModel.init(isTermsAndConditions, isPrivacyPolicy)
    }

    private fun getExtras() {
        isTermsAndConditions = intent.getBooleanExtra(TERMS_AND_CONDITIONS, false)
        isPrivacyPolicy = intent.getBooleanExtra(POLICY, false)
    }

    private fun collectFlows() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope for the activity's life; Empty does nothing, so a
            // shimmer already started keeps running.
            viewModel.action.collect {
                when (it) {
                    is TermsAndPolicyActions.Empty -> {}
                    is TermsAndPolicyActions.ShowError -> {
                        configureBTFErrorDisplay(it.isConnectionError)
                        loading(false)
                    }

                    is TermsAndPolicyActions.ShowSuccess -> {
                        showSuccess(it.description)
                        loading(false)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun showSuccess(termsAndPolicy: String){
        setErrorVisibility(false)
        // The text goes through Utils.processHtml, then Linkify marks plain web URLs and
        // LinkMovementMethod makes those link spans respond to taps; without the movement method
        // the links would show but not react.
        binding.tvFirstDescription.text = Utils.processHtml(termsAndPolicy)
        Linkify.addLinks(binding.tvFirstDescription, Linkify.WEB_URLS)
        binding.tvFirstDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    @VisibleForTesting
    internal fun loading(state: Boolean) {
        // true hides both content and error and starts the shimmer; false only stops and hides the
        // shimmer, leaving whichever of content or error showSuccess or configureBTFErrorDisplay
        // chose.
        if (state){
            binding.clContainer.gone()
            binding.btfError.gone()
            binding.shimmerTermsAndPolity.startShimmer()
            binding.shimmerTermsAndPolity.visible()
        } else {
            binding.shimmerTermsAndPolity.stopShimmer()
            binding.shimmerTermsAndPolity.gone()
        }
    }

    /**
     * The container and the error view are always set to opposite states: true favours the error
     * view, false the content.
     */
    private fun setErrorVisibility(state: Boolean){
        binding.clContainer.isVisibleOrInvisible(!state)
        binding.btfError.isVisibleOrInvisible(state)
    }

    @VisibleForTesting
    internal fun configureBTFErrorDisplay(isConnectionError: Boolean) {
        setErrorVisibility(true)

        // A connection error gets the no-connection drawable and internet texts; any other failure
        // gets the service-failure drawable and backend texts, with the same retry and
        // check-connection labels in both.
        val contentErrorScreen = if (isConnectionError) {
            UIErrorContent.Connection(
                title = getString(R.string.has_a_internet_problem),
                description = getString(R.string.internet_problem),
                textRetry = getString(R.string.retry),
                textCheckConnection = getString(R.string.check_internet_connection),
                drawable = ContextCompat.getDrawable(this@TermsAndPolicyActivity,
                    R.drawable.rb_ic_error_without_connection)
            )
        } else {
            UIErrorContent.Generic(
                title = getString(R.string.trouble_loading),
                description = getString(R.string.has_a_backend_problem),
                textRetry = getString(R.string.retry),
                textCheckConnection = getString(R.string.check_internet_connection),
                drawable = ContextCompat.getDrawable(this@TermsAndPolicyActivity,
                    R.drawable.rb_ic_error_failed_service)
            )
        }
        binding.btfError.apply {
            // Registering this activity routes the error view's action to actionBTFErrorScreen.
            setListener(this@TermsAndPolicyActivity)
            setContentData(contentErrorScreen)
        }
    }

    private fun configureToolbar() {
        val contentToolbar =
            UIContentToolbar.Inverse(
                onBack = true,
                onBackClickListener = {
                    finish()
                },
                coBranding = false
            )

        binding.toolbar.configureToolbar(contentToolbar)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        // For a connection error the action opens wireless settings and does not reload; otherwise
        // it restarts the shimmer and calls init again with the same flags.
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(this)
        } else {
            loading(true)
            viewModel.init(isTermsAndConditions, isPrivacyPolicy)
        }
    }
}
