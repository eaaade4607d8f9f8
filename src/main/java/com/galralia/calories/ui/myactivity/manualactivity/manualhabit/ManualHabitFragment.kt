/*
 * Shows the user's manual habit routine, lets them check off a habit, and then shows a result
 * dialog that depends on the habit category. onViewCreated wires up the views, then the observers,
 * then asks the view model for the habits. From then on, LiveData emissions from
 * ManualHabitViewModel drive all of the UI. A list result passes through showSuccessView and
 * showRecycler back into the view model, which publishes it on habitsListLiveData for the adapter.
 * A row tap goes to setCheckedHabit, and the resulting event ends in updateStatusAdapter and
 * showSuccessDialog. The binding and loading dialog are shared across these paths, and the binding
 * is null outside the view's lifetime.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentManualHabitBinding
import com.galralia.calories.designsystem.extension.enableWithAlphaView
import com.galralia.calories.designsystem.extension.disableWithAlphaView
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.showInfoSnackBar
import com.galralia.calories.designsystem.extension.showSnackBarWithUIContent
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.view.UIContentSnackbar
import com.galralia.calories.designsystem.view.bottomsheet.BTFManualHabitRegisteredDialog
import com.galralia.calories.designsystem.view.bottomsheet.UIRegisteredManualHabit
import com.galralia.calories.ui.myactivity.activity.MyActivityActivity
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.adapter.ManualHabitAdapter
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitCheckedViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.viewmodel.ManualHabitViewModel
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManualHabitFragment : Hilt_ManualHabitFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the view model survives view recreation and
     * configuration changes.
     */
    private val viewModel: ManualHabitViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val myHabitsAdapter: ManualHabitAdapter = ManualHabitAdapter()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses a safe
     * call.
     */
    private var binding: FragmentManualHabitBinding? = null
    /**
     * Assigned in initViews. Each Loading state shows it, and each result path dismisses it before
     * showing its own UI.
     */
    private var btfLoadingDialog: BTFLoadingDialog? = null

    /**
     * Hilt injects these fields before any view callback here uses them.
     */
    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Replaces the default back behaviour: it restarts MyActivityActivity and finishes the
        // current host, the same as the toolbar arrow in initViews. Tying it to viewLifecycleOwner
        // removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            startActivity(Intent(activity, MyActivityActivity::class.java))
            activity?.finish()
        }
        binding = FragmentManualHabitBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before the observers, because their handlers use the loading dialog
        // and adapter it sets up. The fetch comes last so its emissions reach observers that are
        // already registered.
        initViews()
        initObservers()
        // Runs on every view creation, so returning to this screen reloads the list.
        viewModel.getMyHabits()
    }

    private fun initObservers() {
        viewModel.myHabitsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> showErrorView()
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> showSuccessView(it.data)
            }
        }
        // true shows the edit group with the full routine texts, and false shows the add-empty
        // group with the empty texts. Each emission also sends a matching page-view event.
        viewModel.myHabitsViewState.observe(viewLifecycleOwner) {
            binding?.apply {
                if (it) {
                    eventDispatcher.appPageViewRoutine("full")
                    tvTitle.text = tvTitle.context.getString(R.string.routine_title)
                    tvDescription.text = tvDescription.context.getString(R.string.routine_description)
                    groupEditState.visible()
                    groupAddEmptyState.gone()
                } else {
                    eventDispatcher.appPageViewRoutine("empty")
                    tvTitle.text = tvTitle.context.getString(R.string.routine_empty_title)
                    tvDescription.text = tvDescription.context.getString(R.string.routine_empty_description)
                    groupAddEmptyState.visible()
                    groupEditState.gone()
                }
            }
        }
        // Replaces the whole list and redraws every row, then asks the view model to validate
        // again after each list change.
        viewModel.habitsListLiveData.observe(viewLifecycleOwner) {
            myHabitsAdapter.myHabitsList = it
            myHabitsAdapter.notifyDataSetChanged()
            viewModel.validateIfCheckHabitsCompleted()
        }
        // When getContentIfNotHandled returns null, the else branch runs and nothing happens.
        viewModel.checkHabitLiveData.observe(viewLifecycleOwner) { event ->
            when (val eventResource = event.getContentIfNotHandled()) {
                is Resource.Error -> {
                    // The error snackbar also dismisses the loading dialog, because showSnackBar
                    // dismisses it first.
                    eventDispatcher.appPageViewRoutineAlertError()
                    context?.getString(R.string.routine_alert_error)?.let { showSnackBar(true, it) }
                }
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> updateStatusAdapter(eventResource.data)
                else -> {}
            }
        }
        // Each emission sets a new click listener that replaces the previous one, so only the
        // latest state decides what a tap does. In the disabled state a tap still shows an info
        // snackbar.
        viewModel.editButtonStatus.observe(viewLifecycleOwner) {
            binding?.apply {
                linearEditHabit.apply {
                    if (it) {
                        enableWithAlphaView()
                        setOnClickListener {
                            eventDispatcher.appClickRoutineEdit()
                            navigateToEdit()
                        }
                    } else {
                        disableWithAlphaView()
                        setOnClickListener {
                            eventDispatcher.appPageViewRoutineAlertEdit()
                            // Here context resolves to the LinearLayout's own non-null context,
                            // not the fragment's nullable one.
                            val message = context.getString(R.string.routine_alert_edit)
                            showSnackBar(false, message)
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        // A new dialog is created each time the view is created.
        btfLoadingDialog = BTFLoadingDialog(context)
        myHabitsAdapter.apply {
            // A habit that is already checked cannot be checked again: a tap only shows an info
            // snackbar. An unchecked habit is passed to the view model and then tracked by name.
            itemClickListener = { view, habit, position ->
                if (habit.checked == true) {
                    val message = view.context.getString(R.string.routine_alert_edit)
                    view.showInfoSnackBar(message)
                } else {
                    viewModel.setCheckedHabit(habit)
                    eventDispatcher.appClickRoutineItemList(habit.name)
                }
            }
        }
        binding?.apply {
            // Mirrors the back-press callback so both exits lead back to MyActivityActivity.
            toolbar.configureBackArrow(activity as AppCompatActivity) {
                startActivity(Intent(activity, MyActivityActivity::class.java))
                activity?.finish()
            }
            cvRegisterHabit.setOnClickListener {
                eventDispatcher.appClickRoutineAdd()
                navigateToEdit()
            }
            rvHabits.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = myHabitsAdapter
            }
        }
        // Collection lasts until the view is destroyed. Every preferences
        // emission replaces the request with the current athlete id and session.
        viewLifecycleOwner.lifecycleScope.launch {
            localDataSource.getUserPreferences().collect { userPrefs ->
                viewModel.request =
                    GenericBodyRequest(
                        id = userPrefs.athleteId,
                        session = userPrefs.userSession,
                    )
            }
        }
    }

    /**
     *  ---------------------------- UI -------------------------------------------------
     */

    private fun showSuccessView(data: MyHabitsViewData?) {
        btfLoadingDialog?.dismiss()
        // A missing payload is handled the same way as a Resource.Error.
        if (data == null) {
            showErrorView()
        } else {
            // Called before the error flag is checked, so it runs for error payloads too.
            viewModel.reviewStateOfManualHabit()
            context?.let { context ->
                if (data.error) {
                    // An empty errorMsg shows the generic server dialog. Otherwise the message and
                    // code are shown. The finish flag is true in both cases.
                    if (data.errorMsg.isEmpty()) {
                        DialogUtils.showErrorServerDialog(context, withFinish = true)
                    } else {
                        DialogUtils.showErrorServerDialog(
                            context,
                            data.errorMsg,
                            data.errorCode,
                            true
                        )
                    }
                } else {
                    showRecycler(data)
                }
            }
        }
    }

    private fun showRecycler(myHabits: MyHabitsViewData) {
        // Kept in the view model so navigateToEdit can pass it as a navigation argument.
        viewModel.saveMaxRoutinesConstant(myHabits.maxRoutines)
        val habits = myHabits.habits
        // A null habit list leaves the current list untouched, so the adapter keeps its previous
        // rows.
        if (habits != null) {
            viewModel.setListLiveDataForHabits(habits)
        }
    }

    private fun updateStatusAdapter(data: MyHabitCheckedViewData?) {
        btfLoadingDialog?.dismiss()
        data?.let {
            // Updates the item's status in the list before the dialog appears. A null payload
            // falls through to the generic error dialog.
            viewModel.changeStatusOfItemInList()
            showSuccessDialog(it)
        } ?: showErrorView()
    }

    private fun showSuccessDialog(data: MyHabitCheckedViewData) {
        // A missing category gives an empty code, which reaches the else branch, so no dialog is
        // shown.
        val code = data.category?.code.orEmpty()
        // Only exactly 0.0 points selects the simple variants. For example, 0.0 gives the simple
        // content, while 5.0 or null points give the fuller variants.
        val isWithCoins = data.btgPointsViewData?.btgPoints == 0.0
        var habit: UIRegisteredManualHabit? = null
        context?.let { context ->
            val profile = SharedPreferencesUtils.getProfile(context)
            val integrations = SharedPreferencesUtils.getIntegrations(context)
            val generalTitle = context.getString(R.string.routine_success_title)
            // Fractional points are truncated, so 12.7 is shown as "12". When points are absent,
            // the text is empty.
            val points = data.btgPointsViewData?.btgPoints?.toInt()?.toString().orEmpty()
            // Both titles are formatted with the same points text, and each branch uses only one
            // of them.
            val bettercoinsWithoutCoinsTitle = String.format(
                context.getString(R.string.routine_success_without_bettercoin),
                points
            )
            val bettercoinsTitle = String.format(
                context.getString(R.string.routine_success_bettercoins),
                points
            )
            // The insurance flag on the stored profile chooses which description the fuller
            // variants use.
            val withInsurance =
                if (profile.hasInsurance()) R.string.routine_success_description else R.string.routine_success_description_withoutcoverage
            val description = context.getString(withInsurance)
            val gotItText = context.getString(R.string.got_it)
            val textLinkDevice = context.getString(R.string.routine_success_sync_button)
            // Three category codes are recognised, and each picks its simple or fuller variant by
            // isWithCoins. Only the physical variant includes the sync link and the
            // physical-activity flag.
            habit = when (code) {
                "physical_well_being" -> {
                    if (isWithCoins) UIRegisteredManualHabit.UIPhysicalBenefitSimpleContent(
                        title = generalTitle,
                        description = bettercoinsWithoutCoinsTitle,
                        textButton = gotItText
                    ) else UIRegisteredManualHabit.UIPhysicalBenefitFullContent(
                        title = generalTitle,
                        description = description,
                        textButton = gotItText,
                        btnHowToEarnMoreText = textLinkDevice,
                        betterCoins = bettercoinsTitle,
                        actionHowToEarnMore = { goToHowToEarnMore() },
                        isUserHasSync = integrations.isUserSyncedWithAService(),
                        isPhysicalActivity = checkPhysicalActivity(data)
                    )
                }
                "social_welfare" -> {
                    if (isWithCoins) UIRegisteredManualHabit.UISocialBenefitSimpleContent(
                        title = generalTitle,
                        description = bettercoinsWithoutCoinsTitle,
                        textButton = gotItText
                    ) else UIRegisteredManualHabit.UISocialBenefitBetterCoins(
                        title = generalTitle,
                        description = description,
                        textButton = gotItText,
                        betterCoins = bettercoinsTitle
                    )
                }
                "mental_wellness" -> {
                    if (isWithCoins) UIRegisteredManualHabit.UIMentalBenefitSimpleContent(
                        title = generalTitle,
                        description = bettercoinsWithoutCoinsTitle,
                        textButton = gotItText
                    ) else UIRegisteredManualHabit.UIMentalBenefitBetterCoins(
                        title = generalTitle,
                        description = description,
                        textButton = gotItText,
                        betterCoins = bettercoinsTitle
                    )
                }
                else -> null
            }
        }
        // habit stays null if there is no context or the code is not recognised; in that case
        // nothing is shown.
        habit?.apply {
            onDismissClickListener = {
                eventDispatcher.appClickRoutineClose()
            }
            // The dialog is shown with an empty tag.
            BTFManualHabitRegisteredDialog.newInstance(this).show(parentFragmentManager, String.empty())
        }
    }

    /**
     * Returns true only when a habit is present and its type equals the physical-activity routine
     * value. A null habit gives false.
     */
    private fun checkPhysicalActivity(data: MyHabitCheckedViewData): Boolean {
        data.habit?.let {
            return it.habitType == "routine_physical_activity"
        }
        return false
    }

    /**
     * Opens the screen to sync an external app
     */
    private fun goToHowToEarnMore() {
        eventDispatcher.appClickRoutineSync()
        // If the fragment is no longer attached to an activity, no navigation happens.
        activity?.let { NavigationUtils.goToSyncExternalAppScreen(it) }
    }

    private fun showErrorView() {
        // Dismissed first so the loading dialog does not stay on top of the error dialog.
        btfLoadingDialog?.dismiss()
        context?.let { context ->
            DialogUtils.showErrorServerDialog(context, true)
        }
    }

    /**
     * isError picks the Error or Info snackbar style. Here view is the fragment's root view, so no
     * snackbar appears once the view is gone.
     */
    private fun showSnackBar(isError: Boolean, message: String) {
        btfLoadingDialog?.dismiss()
        binding?.apply {
            val snackbar =
                if (isError) UIContentSnackbar.Error(title = message) else UIContentSnackbar.Info(
                    title = message
                )
            view?.showSnackBarWithUIContent(snackbar)
        }
    }

    private fun showLoadingView() {
        // Called on every Loading emission, from both the list observer and the check observer.
        btfLoadingDialog?.show()
    }

    private fun navigateToEdit() {
        // Passes the stored maximum number of routines to the habit-selection screen. It holds
        // whatever value showRecycler last saved.
        findNavController().navigate(
            ManualHabitFragmentDirections.actionAddEditHabitFragmentToSelectHabitFragment(
                viewModel.maxRoutinesConstant
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the fragment and outlives the view, so it is detached from the
        // destroyed RecyclerView before the binding is dropped.
        binding?.rvHabits?.adapter = null
        binding = null
    }

}
