/*
 * Renders the benefits screen from a view model that it asks to load once the view exists, and
 * reacts to each `Resource` state with a shimmer, an error screen or the content. Content means
 * toolbar coins and level, then either an empty-state panel or a row of category chips above a
 * three-column grid. Chip ids are category ids, so a checked chip maps back through
 * `mapCategoryBenefit` to the benefits copied into `listBenefit`, which is handed to the grid's
 * adapter. The selected chip and the filter bar's scroll offset live in the view model so they
 * outlast view recreation.
 */
package com.galralia.calories.ui.betterbenefits.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.activity.BTFNavBarActivity
import com.galralia.calories.common.controller.GlobeController
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentMainBetterBenefitsBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.ui.betterbenefits.adapter.MyBenefitRecyclerViewAdapter
import com.galralia.calories.ui.betterbenefits.model.BenefitViewData
import com.galralia.calories.ui.betterbenefits.model.BetterBenefitsViewData
import com.galralia.calories.ui.betterbenefits.model.CategoryViewData
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData
import com.galralia.calories.ui.betterbenefits.viewmodel.BetterBenefitsViewModel
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException

@AndroidEntryPoint
class MainBetterBenefitsFragment :
    Hilt_MainBetterBenefitsFragment(),
    BTFErrorFullScreen.OnBTFErrorScreenListener, CoroutineScope by MainScope() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access is null-safe, so callbacks
     * that arrive without a view do nothing.
     */
    private var binding: FragmentMainBetterBenefitsBinding? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Last data drawn; showSuccessView compares against it to skip redrawing equal data, and it is
     * reset with the view so a new view always gets drawn.
     */
    private var prevData: BetterBenefitsViewData? = null

    private val viewModel: BetterBenefitsViewModel by viewModels()
    /**
     * Holds the benefits of the selected category; it is passed to each new adapter and refilled
     * in place on chip changes before the adapter is notified.
     */
    private val listBenefit: MutableList<BenefitViewData> = ArrayList()
    /**
     * Keyed by category id, which is also the chip's view id; insertion order follows the order
     * categories were added.
     */
    private val mapCategoryBenefit: MutableMap<Int, CategoryViewData> = LinkedHashMap()


    companion object {
        // Span count of the benefits grid.
        const val BENEFITS_COLUMN_COUNTER = 3
        const val BENEFITS_DEFAULT_SELECTION = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainBetterBenefitsBinding.inflate(inflater)
        binding?.toolbarBenefits?.saveFragmentActivityInstance(activity)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BTFNavBarActivity)?.configureToolbarAndBotNav(this)
        initObservers()
        initListeners()
        // Requested after the observer is registered, so its emissions reach this view.
        viewModel.getBetterBenefits()

        eventDispatcher.appScreenViewBaseScreen(section = "BetterBenefits")
    }

    private fun initObservers() {
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.benefitsLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    showSuccessView(resource.data)
                }

                is Resource.Error -> {
                    showErrorView()
                }

                is Resource.Loading -> {
                    // Loading may carry earlier data, which is then shown instead of the shimmer.
                    showLoadingView(resource.data)
                }
            }
        }
    }

    private fun initListeners() {
        binding?.cgBenefitsFilters?.setOnCheckedChangeListener { _, checkedId ->
            listBenefit.clear()
            // When checkedId has no category, listBenefit is left empty and the rest of the block,
            // including the adapter notification, is skipped.
            mapCategoryBenefit[checkedId]?.let {
                // showCategories re-checks the stored selection, which fires this listener with
                // the same id; that case counts as not new, so the saved scroll and the analytics
                // event are untouched.
                val isNewSelection = checkedId != viewModel.lastSelected
                viewModel.lastSelected = checkedId
                // The scroll offset is saved only on a real selection change.
                binding?.hsBenefitsFilters?.scrollX?.takeIf { isNewSelection }?.let { scrollX ->
                    viewModel.scrollXPosition = scrollX
                }
                it.benefits?.let { list ->
                    listBenefit.clear()
                    listBenefit.addAll(list)
                }
                // Only user-driven category changes are tracked.
                if (isNewSelection) {
                    sendTapCategoryBenefits(it)
                }
                binding?.rvPartners?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Loading with cached data draws that data; without it, the shimmer is shown.
     */
    private fun showLoadingView(data: BetterBenefitsViewData?) {
        hideErrorView()
        if (data == null) {
            showShimmer()
        } else {
            hideShimmer()
            showSuccessView(data)
        }
    }

    private fun showShimmer() {
        binding?.shimmerBenefits?.apply {
            startShimmer()
            visible()
        }
        binding?.groupBenefitsContent?.gone()
    }

    private fun showErrorView() {
        // Without an attached activity, the string and drawable lookups below cannot be made, so
        // the error view is not built.
        if (this@MainBetterBenefitsFragment.activity == null) return
        hideShimmer()
        binding?.clContentBenefitsList?.gone()
        binding?.btfError?.run {
                // This fragment receives the retry action through actionBTFErrorScreen.
                setListener(this@MainBetterBenefitsFragment)
                visible()
                val title = getString(R.string.trouble_loading)
                val message = getString(R.string.has_a_backend_problem)
                val retryLabel = getString(R.string.retry)
                val connectivityMessage = getString(R.string.check_internet_connection)

                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.rb_ic_error_failed_service
                )
                setContentData(
                    UIErrorContent.Generic(
                        title = title,
                        description = message,
                        textRetry = retryLabel,
                        textCheckConnection = connectivityMessage,
                        drawable = drawable
                    )
                )
            }
    }

    private fun hideShimmer() {
        binding?.shimmerBenefits?.apply {
            stopShimmer()
            gone()
        }
        binding?.groupBenefitsContent?.visible()
    }

    private fun showSuccessView(data: BetterBenefitsViewData?) {
        // A success without data is shown as an error.
        data ?: run {
            showErrorView()
            return
        }

        // Skips re-rendering identical data, e.g. a Loading with cached data followed by a Success
        // carrying an equal value draws only once.
        if (prevData != null && prevData == data) {
            return
        }

        prevData = data

        hideShimmer()
        hideErrorView()

        // Coins go through Double and are truncated toward zero, e.g. 12.9 is shown as 12.
        data.listServicesInsuredViewData.let { listServices ->
            listServices.availableBtgPoints?.let { coins ->
                binding?.toolbarBenefits?.setCoins(coins.toDouble().toInt())
            }
            listServices.level?.let { level ->
                binding?.toolbarBenefits?.setLevelData(
                    level.icon,
                    level.name,
                    activity
                )
            }
            showData(listServices)
        }
    }

    private fun hideErrorView() {
        binding?.btfError?.gone()
        binding?.groupBenefitsContent?.visible()
    }

    private fun showData(data: ListServicesInsuredViewData?) {
        // Only JSONException is caught; other exceptions propagate.
        try {
            data?.also {
                // Null or empty categories lead to the empty-state panel instead of chips.
                if (it.categories.isNullOrEmpty()) {
                    showEmptyBenefits(it)
                } else {
                    showBenefits(it)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showEmptyBenefits(data: ListServicesInsuredViewData) {
        binding?.includeEmptyBenefits?.let {
            it.root.visible()
            binding?.clContentBenefitsList?.gone()
            it.btnSeeMore.setOnClickListener {
                try {
                    if (this@MainBetterBenefitsFragment.activity != null) {
                        // The browser opens only for a non-empty URL; otherwise the button does
                        // nothing.
                        if (data.withoutBenefitsUrl != null && data.withoutBenefitsUrl?.isNotEmpty() == true) {
                            InAppBrowserUtils.openInAppBrowser(activity, data.withoutBenefitsUrl)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showBenefits(data: ListServicesInsuredViewData) {
        binding?.apply {
            includeEmptyBenefits?.root?.gone()
            clContentBenefitsList?.visible()
            // Existing chips are removed first, so each redraw does not duplicate them.
            cgBenefitsFilters.removeAllViews()
        }
        initDialogBenefits()
        // listBenefit is refilled below from the stored selection, if that category exists.
        listBenefit.clear()
        data.categories?.also {
            showCategories(it)
        }
        // With no benefits for the selection, the grid starts empty until a chip is selected.
        createAdapter()
        binding?.rvPartners?.visible()
        binding?.hsBenefitsFilters?.visible()
    }

    /**
     * Builds one checkable chip whose id is the category id, so ChipGroup's checkedId can be
     * looked up in mapCategoryBenefit.
     */
    private fun addChip(category: CategoryViewData) {
        val idCatInt = category.id
        // Categories without an id get no chip.
        if (activity != null && idCatInt != null) {
            val vgChip = layoutInflater.inflate(
                R.layout.benefit_chip,
                binding?.cgBenefitsFilters,
                false
            ) as Chip
            vgChip.setText(category.name)
            vgChip.setId(idCatInt)
            vgChip.isClickable = true
            vgChip.isCheckable = true

            binding?.cgBenefitsFilters?.addView(vgChip)
            // Checking after addView lets the group register the chip as its selection.
            if (vgChip.id == viewModel.lastSelected) {
                vgChip.isChecked = true
            }
        }
    }

    private fun showCategories(arrayCategories: List<CategoryViewData>) {
        // A category becomes a chip only when it has both an id and a non-null benefit list.
        for (category in arrayCategories) {
            val idCatInt = category.id
            val arrayBenefits = category.benefits
            idCatInt?.also {
                arrayBenefits?.also { _ ->
                    addChip(category = category)
                    mapCategoryBenefit[idCatInt] = category
                }
            }
        }

        // True when the group already has the stored selection checked, which happens when addChip
        // checked it.
        val isChipNeedToUpdate = binding?.cgBenefitsFilters?.let {
            viewModel.lastSelected == it.checkedChipId
        } ?: false

        // Otherwise the stored id is checked explicitly, which fires the chip listener.
        if (!isChipNeedToUpdate) {
            binding?.cgBenefitsFilters?.check(viewModel.lastSelected)
        }

        // The grid shows the stored selection's category. If no category has that id, listBenefit
        // stays empty.
        mapCategoryBenefit[viewModel.lastSelected]?.benefits?.let { list ->
            listBenefit.clear()
            listBenefit.addAll(list)
        }

        // Restore the filter bar's previous scroll position
        launch {
            // launch on MainScope dispatches to the main thread, so the scroll runs after this
            // method returns and the chips have been added.
            binding?.hsBenefitsFilters?.scrollTo(
                /* x = */ viewModel.scrollXPosition,
                /* y = */ 0
            )
        }
    }

    private fun initDialogBenefits() {
        // A persisted flag decides whether the info card appears; closing it stores false, so it
        // stays hidden on later visits.
        if (GlobeController.getShouldBeShown(context, "dialog_benefits")) {
            binding?.let {
                it.tvTitleDialog.setText(it.root.context.getString(R.string.benefits_dialog_title_default))
                it.tvDescriptionDialog.setText(it.root.context.getString(R.string.benefits_dialog_description_default))
            }
            binding?.ibClose?.setOnClickListener {
                binding?.cvDialog?.gone()
                GlobeController.setShouldBeShown(
                    context,
                    "dialog_benefits",
                    false
                )
            }
            binding?.cvDialog?.visible()
        } else {
            binding?.cvDialog?.gone()
        }
    }

    /**
     * A new layout manager and adapter are attached on each call, both built around the current
     * listBenefit.
     */
    private fun createAdapter() {
        binding?.run {
            rvPartners.layoutManager = GridLayoutManager(
                rvPartners.context,
                BENEFITS_COLUMN_COUNTER
            )
            rvPartners.setHasFixedSize(true)

            val adapter = MyBenefitRecyclerViewAdapter(activity)
            adapter.setBenefits(listBenefit)
            rvPartners.adapter = adapter
        }
    }

    private fun sendTapCategoryBenefits(cat: CategoryViewData) {
        eventDispatcher.tapCategoryBenefit(categoryCode = cat.code)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; prevData is reset so the next view
        // redraws the data.
        binding = null
        prevData = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope coroutines when the fragment is destroyed, not when its view is.
        cancel()
    }

    /**
     * A connection error opens the wireless settings; any other error requests the benefits again.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(activity)
        } else {
            viewModel.getBetterBenefits()
        }
    }
}
