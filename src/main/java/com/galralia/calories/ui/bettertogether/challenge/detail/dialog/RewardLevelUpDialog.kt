/*
 * Shows a bottom sheet for a won medal: its icon, a title from the medal type, a description built
 * from the goal metric and challenge name, and a bettercoin total unless the medal is the special
 * one. onViewCreated runs the tracking callback, fills the views with help from
 * setRewardDescription, and wires the share and close buttons, both of which dismiss the sheet.
 * Every dismissal reaches onDismiss, which runs onBackOnClickListener, so that callback also
 * follows the share action. onCreateDialog opens the sheet fully expanded.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galralia.calories.R
import com.galralia.calories.databinding.DialogRewardLevelUpBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.MedalType
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.WonMedalDetailViewData
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.GoalMetricType
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.metric.MetricFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet celebrating a won medal. Tracking and both callbacks are optional. The system
 * rebuilds it with the empty defaults (rotation, process restore); that one dismisses itself.
 */
class RewardLevelUpDialog(
    val medalDetailViewData: WonMedalDetailViewData = WonMedalDetailViewData("", "", 0, 0.0),
    val goalMetric: String = "",
    val challengeName: String = "",
    val onCreateDialogTracking: (() -> Unit)? = null,
    val actionOnClickListener: (() -> Unit)? = null,
    val onBackOnClickListener: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Nullable so onDestroyView can drop it; all uses go through ?. or let.
     */
    private var binding: DialogRewardLevelUpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRewardLevelUpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning before the tracking callback means a sheet rebuilt by the system sends no
        // event.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        val context = view.context
        // Runs once per freshly created view, before any view is filled.
        onCreateDialogTracking?.let { it.invoke() }

        binding?.let {
            // The medal type is used without a null check, while a goal type that find does not
            // match leaves typeGoal null and passes null as the description text.
            val typeMedal = MedalType.find(medalDetailViewData.medalName)
            val typeGoal = GoalMetricType.find(goalMetric)
            // Only SPECIAL_MEDAL counts as a group challenge; it picks the group celebration
            // wording and hides the bettercoin row.
            val isGroupChallenge: Boolean =
                typeMedal == MedalType.SPECIAL_MEDAL

            it.ivReward.loadGlideImage(medalDetailViewData.medalIcon)
            it.tvRewardTitle.text = context.getString(typeMedal.rewardLevelUpTitle)
            FormatUtils.setSpannedTextModeCompact(
                it.tvRewardDescription,
                typeGoal?.let { setRewardDescription(context, it, isGroupChallenge) }
            )

            if (isGroupChallenge) {
                it.llContentBettercoins.gone()
            } else {
                // btgPoints is formatted with milesFormat and placed into the bettercoins string's
                // placeholder.
                it.tvTotalBettercoins.text = String.format(
                    context.getString(R.string.challenge_reward_bettercoins),
                    medalDetailViewData.btgPoints.milesFormat()
                )
                it.llContentBettercoins.visible()
            }

            // Dismisses, then runs actionOnClickListener; the dismissal later reaches onDismiss,
            // so onBackOnClickListener runs as well.
            it.btnShareAction.setOnClickListener {
                dismissAllowingStateLoss()
                actionOnClickListener?.let { it() }
            }

            // The dismissal reaches onDismiss, which runs onBackOnClickListener once.
            it.ivCloseDialog.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Joins two sentences with no separator, so spacing must come from the strings: the goal
     * sentence picked by metric type and filled with the quantity from MetricFactory, then the
     * celebration sentence filled with challengeName. MetricFactory gets the raw goalMetric
     * string, the medal's objectiveValue and the fragment's activity. Example: STEPS with
     * objectiveValue 10000.0 fills success_modal_text_steps with what getTypeGoalWithQuantity
     * returns for 10000.0, then appends success_modal_text_challenge.
     */
    private fun setRewardDescription(
        context: Context,
        typeGoal: GoalMetricType,
        isGroupChallenge: Boolean
    ): String {
        val rewardDescription = String.format(
            context.getString(
                when (typeGoal) {
                    GoalMetricType.CALORIES -> {
                        R.string.success_modal_text_calories
                    }
                    GoalMetricType.KMS -> {
                        R.string.success_modal_text_km
                    }
                    GoalMetricType.MINUTES -> {
                        R.string.success_modal_text_minutes
                    }
                    GoalMetricType.STEPS -> {
                        R.string.success_modal_text_steps
                    }
                    GoalMetricType.MINUTES_TRAINING -> {
                        R.string.success_modal_text_minutes_activity
                    }
                    // Water, meals, trees and generic cause share the donation text; the when has
                    // no else branch, so a new GoalMetricType entry needs a branch here.
                    GoalMetricType.WATER,
                    GoalMetricType.MEALS,
                    GoalMetricType.TREES,
                    GoalMetricType.GENERIC_CAUSE -> {
                        R.string.success_modal_text_donate
                    }
                }
            ),
            MetricFactory().getMetric(goalMetric)
                .getTypeGoalWithQuantity(this.medalDetailViewData.objectiveValue, activity)
        )

        // Group medals use the group wording; both variants take challengeName as their only
        // argument.
        val medalCelebrationText = if (isGroupChallenge) {
            String.format(
                context.getString(R.string.success_modal_group_text_challenge),
                challengeName
            )
        } else {
            String.format(context.getString(R.string.success_modal_text_challenge), challengeName)
        }
        return rewardDescription + medalCelebrationText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Same expansion as elsewhere: once shown, the sheet opens at full height and skips the
        // collapsed state; if the frame is missing the default behavior stays.
        dialog.setOnShowListener {
            dialog.findViewById<FrameLayout>(com.galralia.calories.R.id.design_bottom_sheet)
                ?.let {
                    BottomSheetBehavior.from(it).apply {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
        }
        return dialog
    }

    /**
     * Runs for every dismissal, including the close icon, the share button, swipe, back and the
     * self-dismiss of a rebuilt sheet, where the listener is null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onBackOnClickListener?.let { it() }
    }

    /**
     * After this the binding is null, so any late call through it does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
