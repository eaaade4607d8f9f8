/*
 * Shows a bottom sheet warning that the user has reached a challenge limit, in one of three
 * variants chosen from isSecondCase and canLeaveAChallenge. onViewCreated picks the variant, fills
 * the texts and sends a page-view event through showDataAndEvent, then wires the action button and
 * the close icon; both dismiss the sheet before running a callback. The click event reuses the
 * page and button type of the chosen variant, and only the third variant runs
 * thirdCaseActionOnClickListener. The binding lives only between onCreateView and onDestroyView.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galralia.calories.R
import com.galralia.calories.databinding.DialogLimitChallengesBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LimitChallengesDialog(
    val challengeIdentifier: String = "",
    val isSecondCase: Boolean = false,
    val thirdCaseActionOnClickListener: (() -> Unit)? = null,
    val closeDialog: () -> Unit = {},
    private val canLeaveAChallenge: Boolean? = null,
) : Hilt_LimitChallengesDialog() {

    // Nullable so onDestroyView can drop it; every use goes through ?. or let, so a call after the
    // view is gone does nothing.
    private var binding: DialogLimitChallengesBinding? = null

    companion object {
        private const val PAGE_VIEW_MODAL_FIRST_CASE = "enrol_3_challenges"
        private const val PAGE_VIEW_MODAL_SECOND_CASE = "has_advanced_challenges"
        private const val PAGE_VIEW_MODAL_THIRD_CASE = "could_abandon"
        private const val BUTTON_TYPE_OK_VALUE = "ok"
        private const val BUTTON_TYPE_GO_TO_NEXT_CHALLENGES_VALUE = "go_to_next_challenges"
    }

    // Set by Hilt when the fragment attaches, which is before onViewCreated sends the page-view
    // event.
    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLimitChallengesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a turn or a restore) without its data and callbacks: close.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // currentPage, buttonType and isThirdCase are captured by the action listener below, so
        // each branch must set them before the listeners are attached.
        binding?.let {
            var currentPage: String? = null
            var buttonType: String? = null
            var isThirdCase = false
            // isSecondCase wins: when true, canLeaveAChallenge is never read. Example:
            // isSecondCase false with canLeaveAChallenge null gives "could_abandon" and
            // "go_to_next_challenges".
            if (isSecondCase) {
                currentPage = PAGE_VIEW_MODAL_SECOND_CASE
                buttonType = BUTTON_TYPE_OK_VALUE
                // The second variant hides the alert icon and shows the finished-challenges block;
                // the other two variants do the opposite.
                it.ivAlert.gone()
                it.clContentLimitChallengesFinished.visible()
                showDataAndEvent(
                    currentPage,
                    getString(R.string.challenge_modal_join_last_challenge_title),
                    getString(R.string.challenge_modal_join_last_challenge_body),
                    getString(R.string.challenge_modal_cta_continue)
                )
            } else {
                if (canLeaveAChallenge == true) {
                    currentPage = PAGE_VIEW_MODAL_FIRST_CASE
                    buttonType = BUTTON_TYPE_OK_VALUE
                    it.ivAlert.visible()
                    it.clContentLimitChallengesFinished.gone()
                    showDataAndEvent(
                        currentPage,
                        getString(R.string.challenge_modal_join_limit_title),
                        getString(R.string.challenge_modal_join_limit_body),
                        getString(R.string.challenge_modal_cta_continue)
                    )
                } else {
                    isThirdCase = true
                    currentPage = PAGE_VIEW_MODAL_THIRD_CASE
                    buttonType = BUTTON_TYPE_GO_TO_NEXT_CHALLENGES_VALUE
                    it.ivAlert.visible()
                    it.clContentLimitChallengesFinished.gone()
                    showDataAndEvent(
                        currentPage,
                        getString(R.string.challenge_modal_join_maxlimit_title),
                        getString(R.string.challenge_modal_join_maxlimit_body),
                        getString(R.string.challenge_modal_join_maxlimit_more)
                    )
                }
            }

            // Dismisses first, then logs the click with the variant's page and button type; the
            // third-variant callback runs last, after the sheet is already closing.
            it.btnAction.setOnClickListener {
                dismissAllowingStateLoss()
                eventDispatcher.appClickLimitWarningModal(
                    challengeIdentifier,
                    currentPage,
                    buttonType
                )
                if (isThirdCase) {
                    thirdCaseActionOnClickListener?.invoke()
                }
            }

            // The close icon sends no tracking event, and closeDialog runs in every variant.
            it.ivCloseDialog.setOnClickListener {
                dismissAllowingStateLoss()
                closeDialog()
            }
        }
    }

    // Fills title, body and button label after logging; it does nothing while binding is null, so
    // it only works after onCreateView.
    private fun showDataAndEvent(
        currentPage: String,
        title: String,
        description: String,
        button: String
    ) {
        binding?.apply {
            // Sent each time the view is shown; a sheet rebuilt by the system closes before this.
            eventDispatcher.appPageViewLimitWarningModal(challengeIdentifier, currentPage)

            tvTitle.text = title
            tvDescription.text = description
            btnAction.text = button
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet frame can only be found once the dialog is shown; skipCollapsed with
        // STATE_EXPANDED opens it at full height, and a swipe down closes it instead of stopping
        // at a peek height. If the frame is not found the default behavior stays.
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

    // Clearing here means the listeners and showDataAndEvent see null after the view is destroyed.
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
