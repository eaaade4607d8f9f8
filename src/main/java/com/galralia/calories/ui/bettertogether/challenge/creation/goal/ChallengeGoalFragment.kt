/*
 * Lets the user pick a date range and a numeric goal for a challenge, in both the create and edit
 * flows. Once the view exists, it asks the goal view model to load goal and date limits for the
 * shared request. A successful load configures the date picker and starts range-checking the goal
 * text. The picker's range flag and the goal check both write into one GoalValidationManager,
 * which is republished through goalViewModel; its fieldValidation output enables Next. Next stores
 * the dates and goal in the activity-scoped view model shared by the other creation steps, then
 * navigates on.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galralia.calories.R
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentChallengeGoalBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.convertLongToFormattedDate
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeViewModel
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.GoalValidationManager
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.ResponseChallengeGoalsAndDatesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.viewmodel.ChallengeGoalViewModel
import com.galralia.calories.utils.metric.MetricFactory
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeGoalFragment : Hilt_ChallengeGoalFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    private var binding: FragmentChallengeGoalBinding? = null
    /**
     * Activity-scoped, so the request, metric, dates and goal survive across the creation steps.
     */
    private val viewModel: CreateChallengeViewModel by activityViewModels()
    internal val goalViewModel: ChallengeGoalViewModel by viewModels()
    /**
     * A single mutable instance: the date observer and the goal watcher each change one flag, then
     * republish the whole object.
     */
    internal var goalValidationManager = GoalValidationManager()
    /**
     * Read once, on first access, with null turned into an empty string; later changes to
     * viewModel.selectedMetric are not seen here.
     */
    val selectedMetric: String by lazy {
        viewModel.selectedMetric ?: ""
    }

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tied to the view lifecycle, so system back is routed through goBack, and its tracking
        // event, only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack()
        }
        binding = FragmentChallengeGoalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Without a request, nothing is loaded and no page view is tracked.
        viewModel.request?.let {
            eventDispatcher.appPageViewSetDeadlineGoalCreateChallenge(it.id, selectedMetric)
            goalViewModel.getChallengeGoalsAndDates(it, selectedMetric, viewModel.challengeId)
        }
    }

    private fun initViews() {
        binding?.let {
            with(it) {
                toolbar.configureBackArrow(activity as AppCompatActivity) { goBack() }
                if (viewModel.isEdit == true) {
                    tvTitle.setText(R.string.edit_challenge_title)
                } else {
                    tvTitle.setText(R.string.create_challenge_title)
                }
                bNext.setOnClickListener {
                    // A missing start or end date becomes an empty string rather than stopping
                    // navigation.
                    val startDate = btfRangeDatePicker.startDate?.convertLongToFormattedDate("yyyy-MM-dd") ?: ""
                    val endDate = btfRangeDatePicker.endDate?.convertLongToFormattedDate("yyyy-MM-dd") ?: ""
                    // Empty, non-numeric or out-of-Int-range text such as "abc" or "3000000000"
                    // throws. The catch then shows the error snackbar instead of navigating.
                    try {
                        val goalNumber = etGoal.editText?.text.toString().toInt()

                        // These are stored before navigating, so the later steps and goBack's
                        // tracking read them.
                        viewModel.startDate = startDate
                        viewModel.endDate = endDate
                        viewModel.goal = goalNumber
                        eventDispatcher.appClickNextSetDeadlineGoalCreateChallenge(
                            typeChallenge = viewModel.selectedMetric ?: "",
                            startDate = startDate,
                            endDate = endDate,
                            goal = goalNumber
                        )
                        val action = ChallengeGoalFragmentDirections
                            .actionChallengeGoalFragmentToChallengeCustomizeFragment()
                        findNavController().navigate(action)
                    } catch (e: NumberFormatException) {
                        showErrorView()
                    }
                }
                activity?.supportFragmentManager?.let { fragmentManager ->
                    btfRangeDatePicker.setFragmentManager(fragmentManager)
                }
                with(etGoal) {
                    hint = viewModel.selectedMetricTitle
                }
            }
        }
    }

    private fun initObservers() {
        // Loading is ignored. Success with data whose error is false fills the screen. Success
        // with error set, or an Error result, shows the retry snackbar. Success with null data
        // does nothing.
        goalViewModel.responseChallengeGoalViewData.observe(viewLifecycleOwner, { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    resource.data?.let {
                        if (resource.data?.error == false) {
                            showSuccessView(resource.data!!)
                        } else {
                            showErrorView()
                        }
                    }
                }
                is Resource.Error -> {
                    showErrorView()
                }
            }
        })
        // Each range emission updates only the date flag and republishes the manager.
        binding?.btfRangeDatePicker?.isRangeSelected?.observe(viewLifecycleOwner, {
            goalValidationManager.isDatesValid = it
            goalViewModel.setFieldValidation(goalValidationManager)
        })
        goalViewModel.fieldValidation.observe(viewLifecycleOwner, {
            binding?.apply {
                // Next is enabled only when both flags are true.
                bNext.isEnabled = it.isDatesValid && it.isGoalValid
            }
        })
    }

    private fun showErrorView() = view?.showErrorSnackBar(
        title = getString(R.string.snackbar_error_text),
        actionTitle = getString(R.string.error_general_retry_button),
        {
            // The retry repeats the onViewCreated load but reads selectedMetric directly, not the
            // lazy property, and sends no page-view event.
            viewModel.request?.let { request ->
                goalViewModel.getChallengeGoalsAndDates(
                    request,
                    viewModel.selectedMetric ?: "",
                    viewModel.challengeId
                )
            }
        }
    )

    @Suppress("LongMethod")
    private fun showSuccessView(responseChallengeGoalViewData: ResponseChallengeGoalsAndDatesViewData) {
        binding?.apply {
            // Limits are applied before the range stored in the shared view model is restored, so
            // returning from the next step keeps the earlier selection.
            btfRangeDatePicker.setLimits(responseChallengeGoalViewData.minDate, responseChallengeGoalViewData.maxDate)
            btfRangeDatePicker.setIsStartDateEnabled(responseChallengeGoalViewData.startDateCanBeEdited)
            btfRangeDatePicker.setRange(viewModel.startDate, viewModel.endDate)
            etGoal.editText?.doOnTextChanged { text,
                                               _,
                                               _,
                                               _ ->
                with(responseChallengeGoalViewData.metricGoalsViewData) {
                    // Text that doesn't parse, such as an empty field, leaves the flags untouched.
                    // With minGoal 10 and maxGoal 100: 5 gives the minimum error, 150 the maximum
                    // error and 50 marks the goal valid.
                    text.toString().toIntOrNull()?.let { goal ->
                        when {
                            goal < minGoal -> setGoalError(R.string.create_challenge_minimum_amount, minGoal)
                            goal > maxGoal -> setGoalError(R.string.create_challenge_maximum_amount, maxGoal)
                            else -> {
                                goalValidationManager.isGoalValid = true
                                etGoal.error = null
                            }
                        }
                        goalViewModel.setFieldValidation(goalValidationManager)
                    }
                }
            }
            // The watcher is attached first, so setText below runs the prefilled value through the
            // same range check.
            if (viewModel.isEdit == true) {
                etGoal.editText?.apply {
                    // A zero or negative stored objective leaves the field as it was.
                    if (responseChallengeGoalViewData.objetiveValue > 0) {
                        val goalText = responseChallengeGoalViewData.objetiveValue.toString()
                        setText(goalText)
                    }
                    // The goal field can be locked when the server says the objective can't be
                    // edited.
                    isEnabled = responseChallengeGoalViewData.objetiveValueCanBeEdited
                }
            }
        }
    }

    internal fun setGoalError(stringResource: Int, goal: Int) {
        // The goal is marked invalid even when the metric or context is missing; the error text is
        // set only when both exist.
        goalValidationManager.isGoalValid = false
        // The resource string is formatted with the metric's plural wording for the violated
        // bound.
        viewModel.selectedMetric?.let { metricKey ->
            context?.let { context ->
                binding?.etGoal?.error = getString(stringResource).format(
                    MetricFactory().getMetric(metricKey).getChallengePlurals(context, goal)
                )
            }
        }
    }

    private fun goBack() {
        // The return event reports whatever dates and goal are currently stored, which may still
        // be unset on a first visit.
        eventDispatcher.appClickReturnSetDeadlineGoalCreateChallenge(
            typeChallenge = selectedMetric,
            startDate = viewModel.startDate,
            endDate = viewModel.endDate,
            goal = viewModel.goal
        )
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed.
        binding = null
    }
}
