/*
 * Shows a list of habits loaded through SelectHabitViewModel, lets the user pick some of them and
 * saves the choice. onCreateView registers a back handler and inflates the binding, and
 * onViewCreated then passes the selection cap from the navigation arguments to the view model
 * before it wires the views and observers. A user preferences flow fills viewModel.request, and
 * three LiveData streams (load result, list items, save result) drive the shimmer, the adapter,
 * the save button and the closing of the screen. Tracking events go out on close, on item
 * selection and on submit.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentSelectHabitBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.designsystem.extension.showInfoSnackBar
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.adapter.SelectHabitAdapter
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.adapter.SelectHabitRecyclerViewItem
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel.SelectHabitViewModel
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectHabitFragment : Hilt_SelectHabitFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * callbacks that arrive after the view is gone change nothing.
     */
    private var binding: FragmentSelectHabitBinding? = null

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    internal val viewModel by viewModels<SelectHabitViewModel>()

    private val args by navArgs<SelectHabitFragmentArgs>()

    private val habitAdapter = SelectHabitAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initViews, because the click handler and the cap snackbar read
        // maxSelectionSupported.
        viewModel.maxSelectionSupported = args.maxRoutinesSupported

        initViews()
        initObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bound to viewLifecycleOwner, so the callback is removed with the view; system back sends
        // the same close event as ivClose before popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            eventDispatcher.appClickRoutineListClose()
            findNavController().popBackStack()
        }

        binding = FragmentSelectHabitBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun initViews() {
        binding?.apply {
            ivClose.setOnClickListener {
                eventDispatcher.appClickRoutineListClose()
                findNavController().popBackStack()
            }

            rvHabitsList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = habitAdapter
            }
        }

        // Clicks on items that are already checked are ignored. An unchecked habit is tracked and
        // passed to modifySelectedItems while allowSelection() is true. Once it is false, only an
        // item that is already selected still goes through, and any other item shows the cap
        // warning. For example, with a cap of 3 and allowSelection() false, tapping a new habit
        // shows the message with "3", while tapping a selected one is still sent on. Title rows do
        // nothing.
        habitAdapter.itemClickListener = { view, item, _ ->
            when (item) {
                is SelectHabitRecyclerViewItem.Habit -> {
                    val modifiedItem = SelectHabitRecyclerViewItem.Habit(
                        item.id,
                        item.name,
                        item.isChecked,
                        item.isChecked
                    )
                    if (!modifiedItem.isChecked) {
                        if (viewModel.allowSelection()) {
                            trackItemListSelected(item)
                            viewModel.modifySelectedItems(modifiedItem)
                        } else {
                            if (item.isSelected) {
                                trackItemListSelected(item)
                                viewModel.modifySelectedItems(modifiedItem)
                            } else {
                                view.showInfoSnackBar(
                                    getString(
                                        R.string.warning_message_more_than_habits_selected,
                                        "${viewModel.maxSelectionSupported}",
                                    )
                                )
                            }
                        }
                    }
                }

                is SelectHabitRecyclerViewItem.Title -> Unit
            }
        }

        // Each emission from the preferences flow replaces viewModel.request with the athlete id
        // and session, for as long as the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            localDataSource.getUserPreferences().collect {
                viewModel.request =
                    GenericBodyRequest(
                        id = it.athleteId,
                        session = it.userSession
                    )
            }
        }

        // getRequestListHabits can return null, and then no load is started.
        viewModel.getRequestListHabits()?.let { viewModel.getRoutineHabits(it) }
    }

    /**
     * The event carries the habit name as the type and the category that the view model finds for
     * that item.
     */
    private fun trackItemListSelected(item: SelectHabitRecyclerViewItem.Habit) {
        eventDispatcher.appClickRoutineListItemList(
            type = item.name,
            category = viewModel.getHabitCategory(item),
        )
    }

    private fun initObservers() {
        // A Success whose data has error set is handled like an Error; a Success with null data
        // changes nothing on screen.
        viewModel.selectHabitViewData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    showErrorView()
                }

                is Resource.Loading -> {
                    showLoadingView()
                }

                is Resource.Success -> {
                    response.data?.let {
                        if (!it.error) {
                            showSuccessView(it)
                        } else {
                            showErrorView()
                        }
                    }
                }
            }
        }

        // A null or empty list keeps whatever items the adapter already shows.
        viewModel.recyclerViewItems.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                habitAdapter.items = it
            }
        }

        // On a failed save, the button is returned to its idle state before the error snackbar, so
        // the user can try again. A successful save closes the screen.
        viewModel.saveHabitViewData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    initBtnSave()
                    showErrorView()
                }

                is Resource.Loading -> {
                    btnSaveLoadingState()
                }

                is Resource.Success -> {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Stops and hides the shimmer so that the failed state does not keep animating.
     */
    private fun showErrorView() {
        binding?.shimmerSelectHabit?.stopShimmer()
        binding?.shimmerSelectHabit?.gone()

        view?.showErrorSnackBar(getString(R.string.routine_alert_error))
    }

    private fun showLoadingView() {
        binding?.shimmerSelectHabit?.startShimmer()
    }

    /**
     * Hands the loaded data to the view model before the container is shown. The save button is
     * set up only when allowModify() is true. On submit it sends both tracking events and then
     * builds a request under the "habit_ids" key from userSelectedItems; if that request is null,
     * nothing is saved.
     */
    private fun showSuccessView(selectHabitViewData: SelectHabitViewData) {
        viewModel.saveAllItems(selectHabitViewData)

        viewModel.getSelectedItems(selectHabitViewData)
        viewModel.getCheckedItems(selectHabitViewData)

        binding?.apply {
            shimmerSelectHabit.stopShimmer()
            shimmerSelectHabit.gone()
            clSelectHabitContainer.visible()

            if (viewModel.allowModify()) {
                initBtnSave()

                clSaveProgressButton.setOnClickListener {
                    eventDispatcher.appClickRoutineListSubmit()
                    eventDispatcher.setHabitsClickSave(viewModel.userSelectedItemsData.toList())

                    viewModel.getRequestSaveHabits(
                        argsRequest = mapOf("habit_ids" to viewModel.userSelectedItems)
                    )?.let { viewModel.saveRoutineHabit(request = it) }
                }
            }
        }
    }

    /**
     * Busy state of the save button: the progress indicator replaces the label.
     */
    private fun btnSaveLoadingState() {
        binding?.apply {
            clSaveProgressButton.visible()
            progressSaveButton.visible()
            tvSaveButton.gone()
        }
    }

    /**
     * Idle state of the save button: the label is shown and the progress indicator is hidden.
     */
    private fun initBtnSave() {
        binding?.apply {
            clSaveProgressButton.visible()
            progressSaveButton.gone()
            tvSaveButton.visible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        binding = null
    }
}
