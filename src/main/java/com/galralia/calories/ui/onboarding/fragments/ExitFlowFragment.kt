/*
 * Shows one of two informational screens in onboarding, chosen by the isExitFlow navigation
 * argument. One is an account-problems screen whose button opens the Intercom messenger; the other
 * explains the identification number, and its button goes back. onCreateView inflates the binding,
 * asks the host activity to show and configure an inverse toolbar, then fills the texts and sends
 * the matching tracking event. The binding is held only between onCreateView and onDestroyView.
 */
package com.galralia.calories.ui.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.galralia.calories.R
import com.galralia.calories.databinding.FragmentExitFlowBinding
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.services.IntercomService
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.tracking.OmModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExitFlowFragment : Hilt_ExitFlowFragment() {

    /**
     * Nullable so it can be dropped in onDestroyView; every use goes through binding?. so calls
     * made without a view do nothing.
     */
    private var binding: FragmentExitFlowBinding? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    /**
     * Read lazily from the fragment arguments; reading it throws if isExitFlow was not supplied
     * (see ExitFlowFragmentArgs.fromBundle).
     */
    private val args: ExitFlowFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExitFlowBinding.inflate(inflater, container, false)
        (requireActivity() as? OnboardingMainActivity)?.run {
            showToolbar()
            configureToolbar(
                UIContentToolbar.Inverse(
                    onBack = true,
                    onBackClickListener = {
                        eventDispatcher.omClickCloseModal(OmModal.IdentificationNumber, "close")
                        onBackPressed()
                    }, coBranding = false, onHelpClickListener = {
                        IntercomService.showMessenger()
                    }
                )
            )
        }
        // Must run after binding is assigned, because initViews does nothing while binding is
        // null.
        initViews()
        return binding?.root
    }

    private fun initViews() {
        binding?.apply {
            if (args.isExitFlow) {
                // Each branch sends its own visibility event once per view creation, before its
                // texts are set.
                eventDispatcher.onBoardingOMRegisterAccountProblems()
                tvTitle.text = getString(R.string.activation_account_title2)
                tvDescription.text = getString(R.string.activation_account_subtitle2)
                btnBottom.text = getString(R.string.activation_account_button_help)
                btnBottom.setOnClickListener {
                    eventDispatcher.onHelp("create account")
                    IntercomService.showMessenger()
                }
            } else {
                eventDispatcher.onBoardingAppModalVisibilityOmIdentificationNumber()
                tvTitle.text = getString(R.string.register_account_id_title3)
                // Each call appends one "> " bullet after whatever tvDescription already holds, so
                // the three subtitles appear in this order.
                setupDescriptionLabel(getString(R.string.register_account_id_subtitle1))
                setupDescriptionLabel(getString(R.string.register_account_id_subtitle2))
                setupDescriptionLabel(getString(R.string.register_account_id_subtitle3))
                btnBottom.text = getString(R.string.register_account_id_understand_button)
                btnBottom.setOnClickListener {
                    // Tagged "understand" so this close can be told apart from the toolbar's
                    // "close".
                    eventDispatcher.omClickCloseModal(OmModal.IdentificationNumber, "understand")
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    private fun setupDescriptionLabel(description: String) {
        binding?.apply {
            // Starting from empty text with "A" gives "\n> A\n"; a second call with "B" gives "\n>
            // A\n\n> B\n".
            tvDescription.text = "${tvDescription.text}\n> $description\n"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view reference so the fragment does not keep the destroyed view alive.
        binding = null
    }
}
