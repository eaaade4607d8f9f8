/*
 * Shows the signed-in user's medals, fetched through MyMedalsViewModel and rendered as a list.
 * onCreate sets the toolbar, subscribes to the view model's LiveData, and then starts the fetch.
 * Each Resource state swaps between three included panels (medal list, empty case, error view) and
 * shows or hides a loading dialog. The request body is built from the athlete id and session in
 * stored user preferences. Tapping a medal opens its detail screen, and the empty-case button
 * opens the challenges screen.
 */
package com.galralia.calories.ui.betterme.mymedals

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.ActivityMyMedalsBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.betterme.mymedals.adapter.MyRecyclerMedals
import com.galralia.calories.ui.betterme.mymedals.model.MyMedalsViewData
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import com.galralia.calories.ui.betterme.mymedals.viewmodel.MyMedalsViewModel
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MyMedalsActivity : Hilt_MyMedalsActivity(), MyRecyclerMedals.OnMedalsClickListener {
    private lateinit var binding: ActivityMyMedalsBinding
    private val viewModel: MyMedalsViewModel by viewModels()
    /**
     * Stays null until the first preferences emission arrives; getMyMedals uses that null to
     * decide whether to start collecting or just resend.
     */
    var request: GenericBodyRequest? = null
    /**
     * Holds at most one live dialog, because showDialogLoader dismisses the previous instance
     * before creating a new one.
     */
    var loadingDialog: BTFLoadingDialog? = null

    @Inject
    lateinit var localDataSource: BTFLocalDataSource
    @Inject
    lateinit var eventDispatcher: EventDispatcher
    companion object {
        const val EXTRA_MEDAL_DETAIL = "parcelable_medal"
        const val EXTRA_MEDAL_CODE = "medal_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyMedalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbar()
        initObservers()
        initViews()
    }

    private fun configureToolbar() {
        binding.toolbar.configureBackArrow(this) { onBackPressed() }
        binding.tvTitle.setText(R.string.betterme_badges_title)
    }

    private fun initObservers() {
        // The list panel starts visible before any response arrives; configureDisplay or the error
        // path then picks the panel that stays.
        binding.includeMyMedalsDisplay.root.visible()
        viewModel.responseMyMedalsViewData.observe(this) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        hideLoadingDialog()
                        val data = resource.data
                        // A Success without data is shown the same way as an Error.
                        if (data != null)
                            configureDisplay(data.medalsViewData)
                        else
                            showErrorServerMessageWithUI()
                    }

                    is Resource.Error -> {
                        hideLoadingDialog()
                        showErrorServerMessageWithUI()
                    }

                    is Resource.Loading -> {
                        showDialogLoader()
                        // A Loading state may carry cached data, which is rendered behind the
                        // dialog while the fresh response is pending.
                        resource.data?.let { configureDisplay(it.medalsViewData) }
                    }
                }
            }
    }

    /**
     * Hides both content panels so only the retry view is on screen.
     */
    private fun showErrorServerMessageWithUI() {
        binding.includeEmptyCaseMyMedalsDisplay.root.gone()
        binding.includeMyMedalsDisplay.root.gone()
        binding.includeErrorViews.root.visible()
    }

    private fun showDialogLoader() {
        // Dismissing first means repeated Loading emissions replace the dialog instead of leaving
        // an earlier one shown with no reference to close it.
        loadingDialog?.dismiss()
        loadingDialog = BTFLoadingDialog(this)
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun initViews() {
        getMyMedals()

        binding.includeEmptyCaseMyMedalsDisplay.btnGoToChallenge.setOnClickListener {
            eventDispatcher.appClickGoToChallenges("my_medals")
            NavigationUtils.goToBetterTogether(this)
        }

        // Retry goes back through getMyMedals, which resends the stored request once one has been
        // built.
        binding.includeErrorViews.btnRetryCallService.setOnClickListener {
            getMyMedals()
        }
    }

    private fun getMyMedals() {
        if (request == null) {
            lifecycleScope.launch {
                // This collect runs for the activity's lifecycle scope, so every new preference
                // emission replaces the request with the latest athlete id and session and sends it.
                localDataSource.getUserPreferences().collect { user ->
                    request = GenericBodyRequest(user.athleteId, "get_my_medal_table", user.userSession)
                    viewModel.getMyMedals(request)
                }
            }
        }
        // Sends here only when a request already exists (a retry); the first one is sent by the
        // coroutine above once the stored preferences arrive.
        request?.let { viewModel.getMyMedals(it) }
    }

    /**
     * Always hides the error panel first, so a successful retry clears a previous error before the
     * list or the empty case is chosen.
     */
    private fun configureDisplay(medalsViewData: List<MyMedalsViewData>) {
        // Sent to page-view tracking: an empty list reports null, and any non-empty list reports
        // "with_medal".
        var medalType: String? = null
        binding.includeErrorViews.root.gone()
        if (medalsViewData.isEmpty()) {
            binding.includeEmptyCaseMyMedalsDisplay.root.visible()
            binding.includeMyMedalsDisplay.root.gone()
        } else {
            binding.includeEmptyCaseMyMedalsDisplay.root.gone()
            binding.includeMyMedalsDisplay.root.visible()
            medalType = "with_medal"

            binding.includeMyMedalsDisplay.apply {
                // Every non-empty response builds a new layout manager and adapter, replacing the
                // previous list as a whole rather than updating it.
                rvMyMedals.layoutManager =
                        LinearLayoutManager(this@MyMedalsActivity)
                rvMyMedals.setHasFixedSize(true)
                val adapter = MyRecyclerMedals(medalsViewData, this@MyMedalsActivity)
                rvMyMedals.adapter = adapter
            }
        }
        eventDispatcher.appPageviewMyMedals(medalType)
    }

    /**
     * Called by the adapter with the tapped item and the medal type it supplies, which are both
     * passed to the detail screen.
     */
    override fun onItemClick(myMedalsViewData: MyMedalsViewData, medalType: String) {
        NavigationUtils.goToMedalDetailActivity(this, myMedalsViewData, medalType)
    }
}
