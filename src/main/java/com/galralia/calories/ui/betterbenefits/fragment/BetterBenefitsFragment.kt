/*
 * Renders the benefits screen from the activity-scoped view model's resource stream: a shimmer
 * while loading, a full-screen error with retry on failure or null data, and on success either
 * category chips filtering a three-column grid or an empty state with a link. Each success
 * rebuilds the chips, the dialog, the map from chip id to category and the list handed to the
 * adapter. The chip listener and the restore pass share listBenefit, mapCategoryBenefit and
 * isRestoringChips. The view model's lastSelected and scrollXPosition carry the selected chip and
 * the filter scroll across view recreation. The observer must be registered before getPartners
 * requests data.
 */
package com.galralia.calories.ui.betterbenefits.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.activity.BTFNavBarActivity
import com.galralia.calories.common.controller.GlobeController
import com.galralia.calories.databinding.FragmentBetterBenefitsBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.ui.betterbenefits.adapter.MyBenefitRecyclerViewAdapter
import com.galralia.calories.ui.betterbenefits.model.BenefitViewData
import com.galralia.calories.ui.betterbenefits.model.CategoryViewData
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData
import com.galralia.calories.ui.betterbenefits.viewmodel.BetterBenefitsViewModel
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.Resource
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
class BetterBenefitsFragment :
    Hilt_BetterBenefitsFragment(),
    BTFErrorFullScreen.OnBTFErrorScreenListener,
    CoroutineScope by MainScope() {

    /**
     * Scoped to the activity, so lastSelected and scrollXPosition survive this fragment's view
     * being destroyed and rebuilt.
     */
    private val viewModel: BetterBenefitsViewModel by activityViewModels<BetterBenefitsViewModel>()
    @Inject
    lateinit var eventDispatcher: EventDispatcher
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so late
     * callbacks do nothing.
     */
    private var binding: FragmentBetterBenefitsBinding? = null
    private val listBenefit: MutableList<BenefitViewData> = mutableListOf()
    private val mapCategoryBenefit = mutableMapOf<Int, CategoryViewData>()
    /**
     * True only while showCategories restores chips, so the chip listener skips the scroll save
     * and the tap event for checks made in code.
     */
    private var isRestoringChips = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBetterBenefitsBinding.inflate(inflater, container, false)
        NavigationUtils.setStatusBarColor(activity, R.color.background_gray_1000)
        // Only hosts of this activity type get the toolbar and bottom navigation configured.
        if (activity is BTFNavBarActivity) {
            val activity = activity as BTFNavBarActivity
            activity.configureToolbarAndBotNav(this)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; the request
        // goes out only after the observer exists, so its Loading and result states reach it.
        initObservers()
        getPartners()
        initListeners()
    }


    private fun initObservers() {
        viewModel.benefitsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> showErrorView()
                is Resource.Loading -> binding?.shimmerBenefits?.startShimmer()
                is Resource.Success -> {
                    showSuccessView(it.data)
                }
            }
        }
    }


    private fun showSuccessView(data: ListServicesInsuredViewData?) {
        // A Success carrying null data is shown as the error screen.
        if (data == null) {
            showErrorView()
        } else {
            // Skipped when the fragment is not attached to an activity.
            if (activity != null) {
                binding?.clContentAll?.visible()
                binding?.btfError?.gone()
                setToolbarData(data)
                showData(data)
            }
        }
    }

    private fun setToolbarData(data: ListServicesInsuredViewData) {
        //coins
        data.availableBtgPoints?.let {
            // The points value is passed through toInt() before display.
            binding?.toolbarBenefits?.setCoins(it.toInt())
        }
        //level

        data.level?.let {
            binding?.toolbarBenefits?.setLevelData(it.icon, it.name, activity)
        }
    }

    private fun showData(data: ListServicesInsuredViewData?) {
        // A JSONException thrown while rendering is only printed, leaving the views as they were.
        try {
            data?.let {
                val arrayCategories = it.categories
                // Null or empty categories lead to the empty state instead of the grid.
                if (!arrayCategories.isNullOrEmpty()) {
                    showBenefits(data)
                } else {
                    showEmptyBenefits(data)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showBenefits(data: ListServicesInsuredViewData) {
        binding?.includeEmptyBenefits?.root?.gone()
        binding?.clContentBenefitsList?.visible()
        // Cleared first so repeated successes do not stack duplicate chips.
        binding?.benefitsFiltersGroup?.removeAllViews()
        initDialogBenefits()
        listBenefit.clear()
        data.categories?.let { categoryList ->
            isRestoringChips = true
            // The finally block resets the flag even if showCategories throws, so later user taps
            // are still tracked.
            try {
                showCategories(categoryList)
            } finally {
                isRestoringChips = false
            }
        }

        // If no category matches lastSelected, listBenefit stays empty and the grid starts empty
        // until a chip is selected.
        createAdapter()
        hideShimmer()
        binding?.rvPartners?.visible()
        binding?.benefitsFiltersHorizontalScroll?.visible()
    }

    private fun showEmptyBenefits(data: ListServicesInsuredViewData) {
        binding?.includeEmptyBenefits?.root?.visible()
        binding?.clContentBenefitsList?.gone()
        binding?.includeEmptyBenefits?.btnSeeMore?.setOnClickListener {
            try {
                // The button does nothing when the URL is null or empty.
                if (activity != null && !data.withoutBenefitsUrl.isNullOrEmpty()) {
                    InAppBrowserUtils.openInAppBrowser(
                        activity,
                        data.withoutBenefitsUrl
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        hideShimmer()
    }


    private fun showErrorView() {
        if (activity != null) {
            // The shimmer is stopped here too, so an error that arrives during loading does not
            // leave it running.
            hideShimmer()

            binding?.clContentAll?.gone()
            binding?.btfError?.let { errorView ->
                errorView.setListener(this)
                errorView.visible()

                val title = getString(R.string.trouble_loading)
                val description = getString(R.string.has_a_backend_problem)
                val errorTitleButton = getString(R.string.retry)
                val errorDescriptionButton = getString(R.string.check_internet_connection)
                val resourceIcon =
                    ContextCompat.getDrawable(errorView.context, R.drawable.ic_error_be_response)
                errorView.setContentData(
                    UIErrorContent.Generic(
                        title,
                        description,
                        errorTitleButton,
                        errorDescriptionButton,
                        resourceIcon
                    )
                )
            }
        }
    }

    private fun initListeners() {
        // Fires for user taps and for checks made in code; a checkedId that is not a key in the
        // map leaves only a cleared list.
        binding?.benefitsFiltersGroup?.setOnCheckedChangeListener { group, checkedId ->
            listBenefit.clear()
            val data = mapCategoryBenefit[checkedId]
            if (data != null) {
                viewModel.lastSelected = checkedId
                if (!isRestoringChips) {
                    // The scroll position is saved only for real taps, so the restore pass does
                    // not overwrite the value it is about to apply.
                    binding?.benefitsFiltersHorizontalScroll?.scrollX?.let {
                        viewModel.scrollXPosition = it
                    }
                }
                data.benefits?.let {
                    listBenefit.clear()
                    listBenefit.addAll(it)
                }
                if (!isRestoringChips) {
                    sendTapCategoryBenefits(data)
                }
                // Redraws the whole grid, since the list was replaced rather than edited item by
                // item.
                binding?.rvPartners?.adapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * Shows the benefits info dialog until the user closes it.
     */
    private fun initDialogBenefits() {
        // Shown while the stored flag for dialog_benefits allows it; the close button sets the
        // flag to false, so later loads hide the card.
        if (GlobeController.getShouldBeShown(context, "dialog_benefits")) {
            var title = R.string.benefits_dialog_title_default
            var description = R.string.benefits_dialog_description_default
            activity?.intent?.extras?.let {
                // Bundle.getBoolean returns false for a missing key. With HAS_CLA and
                // IS_USER_REGISTER both true the register texts are used, with only HAS_CLA the
                // plain CLA texts, and otherwise the defaults.
                val hasCla: Boolean = it.getBoolean("HAS_CLA")
                val isUserRegister: Boolean = it.getBoolean("IS_USER_REGISTER")
                if (hasCla) {
                    if (isUserRegister) {
                        title = R.string.benefits_dialog_title_cla_register
                        description = R.string.benefits_dialog_description_cla_register
                    } else {
                        title = R.string.benefits_dialog_title_cla
                        description = R.string.benefits_dialog_description_cla
                    }
                }
            }
            binding?.cvDialog?.let {
                // The title and description views are looked up inside the dialog card.
                it.findViewById<TextView>(R.id.tv_title_dialog).text =
                    it.context.getString(title)
                it.findViewById<TextView>(R.id.tv_description_dialog).text =
                    it.context.getString(description)
            }
            binding?.ibClose?.setOnClickListener {
                binding?.cvDialog?.gone()
                GlobeController.setShouldBeShown(context, "dialog_benefits", false)
            }
            binding?.cvDialog?.visible()
        } else {
            binding?.cvDialog?.gone()
        }
    }

    private fun getPartners() {
        viewModel.getPartners()
    }


    private fun addChip(cat: CategoryViewData) {
        // Categories without an id get no chip, because the chip id must equal the map key read by
        // the chip listener.
        if (activity != null && cat.id != null) {
            val chip: Chip = layoutInflater
                .inflate(R.layout.benefit_chip, binding?.benefitsFiltersGroup, false) as Chip
            chip.text = cat.name
            chip.id = cat.id!!
            chip.isClickable = true
            chip.isCheckable = true
            binding?.benefitsFiltersGroup?.addView(chip)
            // Checked after addView so the group is aware of the selection; this can fire the chip
            // listener while isRestoringChips is true.
            if (chip.id == viewModel.lastSelected) {
                chip.isChecked = true
            }
        }
    }

    private fun showCategories(arrayCategories: List<CategoryViewData>) {

        arrayCategories.forEach { cat ->
            if (cat.id != null && cat.benefits != null) {
                addChip(cat)
                mapCategoryBenefit[cat.id!!] = cat
            }
        }

        // check() can fire the listener from initListeners; while chips are restored it keeps the
        // saved scrollX and sends no tap event. The list is refilled just below in either case.
        if (viewModel.lastSelected != binding?.benefitsFiltersGroup?.checkedChipId) {
            binding?.benefitsFiltersGroup?.check(viewModel.lastSelected)
        }

        // Refills the list directly from the selected category, whether or not the listener fired
        // during the restore.
        mapCategoryBenefit[viewModel.lastSelected]?.let {
            it.benefits?.let { benefits ->
                listBenefit.clear()
                listBenefit.addAll(benefits)
            }
        }

        // MainScope dispatches on the main thread, so the saved scroll is applied on a later turn,
        // after the chips just added have been laid out.
        launch {
            binding?.benefitsFiltersHorizontalScroll?.scrollTo(viewModel.scrollXPosition, 0)
        }
    }

    private fun createAdapter() {
        // Each success builds a new layout manager and adapter over listBenefit, which
        // showCategories has just filled.
        binding?.rvPartners?.let {
            val gridLayoutManager =
                GridLayoutManager(it.context, BENEFITS_COLUMN_COUNTER)
            it.layoutManager = gridLayoutManager
            it.setHasFixedSize(true)
            val myBenefitRecyclerViewAdapter = MyBenefitRecyclerViewAdapter(activity)
            myBenefitRecyclerViewAdapter.setBenefits(listBenefit)
            it.adapter = myBenefitRecyclerViewAdapter
        }
    }

    /**
     * A connection error opens the wireless settings; any other error requests the data again,
     * which restarts the loading flow through the observer.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(activity)
        } else {
            getPartners()
        }
    }

    private fun hideShimmer() {
        binding?.shimmerBenefits?.stopShimmer()
        binding?.shimmerBenefits?.gone()
    }

    private fun sendTapCategoryBenefits(cat: CategoryViewData) {
        eventDispatcher.tapCategoryBenefit(cat.code)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive while the
        // fragment itself remains.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope coroutines, including any pending scroll restore, when the
        // fragment itself is destroyed.
        cancel()
    }

    companion object {
        /**
         * Number of grid columns used by createAdapter.
         */
        const val BENEFITS_COLUMN_COUNTER = 3
        const val BENEFITS_DEFAULT_SELECTION = 1
    }
}
