/*
 * Shows a referral screen whose link the user can copy or share, and whose texts come from
 * referred data loaded through the view model. onCreate inflates the binding and applies
 * system-bar padding. It then sets up the toolbar, the click listeners and the preference
 * collection, and only after that the observers. Each user preferences emission builds a request
 * and asks the view model for referred data. referredLiveData then drives the loading dialog, the
 * error dialogs or the success view. The success view stores the share URL on the view model and
 * fills the texts, using the coin amount last received from formattedBetterCoins.
 */
package com.galralia.calories.common.activity.inviteandwin

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.common.activity.inviteandwin.viewmodel.InviteAndWinViewModel
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.ActivityInviteAndWinBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InviteAndWinActivity : Hilt_InviteAndWinActivity() {

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    private val viewModel: InviteAndWinViewModel by viewModels()
    private lateinit var binding: ActivityInviteAndWinBinding
    private var btfLoadingDialog: BTFLoadingDialog? = null

    /**
     * Replaced on every user preferences emission, so it always holds the athlete id and session
     * used by the latest getReferred call.
     */
    var request: GenericBodyRequest? = null

    /**
     * Holds the value last delivered by formattedBetterCoins; it stays null until that LiveData
     * first delivers.
     */
    private var mAmountBettercoins: String? = null

    //region - Lifecycle -
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteAndWinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keeps the existing left and right padding but takes top and bottom from the system bar
        // insets; returning CONSUMED stops these insets from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        configureToolbar()
        // initViews must run before initObservers because it creates the loading dialog that the
        // referred observer shows and dismisses.
        initViews()
        initObservers()
    }

    private fun configureToolbar() {
        val toolbar = binding.toolbar
        toolbar.configureBackArrow(this) { onBackPressed() }

        binding.tvTitle.setText(R.string.toolbar_invite_and_win)
    }

    private fun initViews() {

        btfLoadingDialog = BTFLoadingDialog(this)

        binding.llContentCopyLink.setOnClickListener() {
            eventDispatcher.copyInviteAndWinLink()
            // The copy is skipped while the activity is finishing or before any URL has arrived,
            // since urlToShare is only set by showSuccessView.
            if (!isFinishing && !viewModel?.urlToShare.isNullOrEmpty()) {
                NavigationUtils.saveTextIntoClipboard(
                    this@InviteAndWinActivity,
                    viewModel.urlToShare
                )
            }
        }

        binding.btnShareLink.setOnClickListener {
            eventDispatcher.shareInviteAndWinLink()
            // Same guard as the copy action; without it, createTextToShare would return an empty
            // string and an empty share would be sent.
            if (!isFinishing && !viewModel?.urlToShare.isNullOrEmpty()) {
                NavigationUtils.sharedIntentWithExtra(
                    activity = this,
                    subject = getString(R.string.garlalio),
                    text = createTextToShare()
                )
            }
        }

        lifecycleScope.launch {
            // Collects until lifecycleScope is cancelled; each emission replaces request with the
            // latest athlete id and session and asks for the referred data with it.
            localDataSource.getUserPreferences().collect { data ->
                request = GenericBodyRequest(
                    id = data.athleteId,
                    name = "my_referred",
                    session = data.userSession
                )
                request?.let { viewModel.getReferred(it) }
            }
        }

    }

    private fun initObservers() {

        // Loading shows the dialog, while Error and Success both dismiss it first, so it never
        // stays open after a result.
        viewModel.referredLiveData.observe(this) { resource ->

            when (resource) {
                is Resource.Error -> {
                    btfLoadingDialog?.dismiss()
                    DialogUtils.showErrorServerDialog(this, true)
                }

                is Resource.Loading -> {
                    btfLoadingDialog?.show()
                }

                is Resource.Success -> {
                    btfLoadingDialog?.dismiss()
                    // A Success with null data does nothing more than dismiss the dialog.
                    resource.data?.let { data ->
                        if (!data.error) {
                            showSuccessView(data)
                        } else {
                            /**
                             * error from API
                             */
                            if (data.errorMsg.isEmpty()) {
                                DialogUtils.showErrorServerDialog(this, true)
                            } else {
                                DialogUtils.showErrorServerDialog(
                                    this,
                                    data.errorMsg,
                                    data.errorCode,
                                    true
                                )

                            }
                        }
                    }
                }
            }
        }

        // Only stores the amount and does not redraw the description, so a value that arrives
        // later is used only by the next configureDisplay call.
        viewModel.formattedBetterCoins.observe(this) { amountCoin ->
            mAmountBettercoins = amountCoin
        }
    }

    private fun showSuccessView(data: ReferredViewData?) {
        // Hands the data to the view model before configureDisplay reads mAmountBettercoins.
        viewModel.setFormattedBetterCoins(data)

        data?.let {
            configureDisplay(it.hasInsurance, it.amountCoverage)
            // Stored on the view model so that both click listeners and createTextToShare read the
            // same URL.
            viewModel.urlToShare = it.urlToShare
            binding.tvLinkToShared.setText(viewModel.urlToShare)
            binding.tvFooter.setText(
                String.format(
                    getString(R.string.footer_invite_text),
                    it.amountReferred
                )
            )
        }
    }

    /**
     * Chooses the description and step-three title. With hasInsurance true and amountCoverage
     * "500", the coverage variants are used. With true and "", or with false or null, the plain
     * variants are used. With true and a null amountCoverage, neither variable is assigned.
     */
    private fun configureDisplay(hasInsurance: Boolean?, amountCoverage: String?) {
        var description: String? = null
        var titleThreeStep: String? = null

        val tvTitleThreeStep = binding.layoutItemList.tvTitleThreeStep
        val tvDescription = binding.tvDescription


        if (hasInsurance == true) {
            amountCoverage?.apply {
                if (isNotEmpty()) {
                    description = String.format(
                        getString(R.string.description_invitation_with_coverage),
                        mAmountBettercoins,
                        amountCoverage
                    )
                    titleThreeStep = getString(R.string.title_step_invite_3_with_coverage)
                } else {
                    //amountCoverage is empty
                    description =
                        String.format(getString(R.string.description_invitation), mAmountBettercoins)
                    titleThreeStep = getString(R.string.title_step_invite_3)

                }
            }
        } else {
            description =
                String.format(getString(R.string.description_invitation), mAmountBettercoins)
            titleThreeStep = getString(R.string.title_step_invite_3)
        }

        // In the true-with-null-coverage case, both values are still null here, so both TextViews
        // are cleared.
        tvDescription.setText(description)
        tvTitleThreeStep.setText(titleThreeStep)
    }

    /**
     * Returns an empty string when no URL has been stored yet; otherwise it formats the URL into
     * the referral message resource.
     */
    private fun createTextToShare(): String {
        viewModel?.let {
            if (!it.urlToShare.isNullOrEmpty()) {
                return String.format(
                    getString(R.string.shared_referral_message),
                    viewModel.urlToShare
                )
            }
        }
        return ""
    }

}
