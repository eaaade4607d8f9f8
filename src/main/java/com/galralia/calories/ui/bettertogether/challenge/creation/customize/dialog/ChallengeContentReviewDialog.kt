/*
 * Bottom sheet that lists challenge content review rules and has a close button. onCreateDialog
 * makes the sheet open fully expanded once it is shown. onCreateView inflates the binding, and
 * onViewCreated then fills the rule list from string resources through ChallengeRulesAdapter. The
 * binding is held only between onCreateView and onDestroyView.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.galralia.calories.R
import com.galralia.calories.databinding.DialogChallengeContentReviewBinding
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class ChallengeContentReviewDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not keep a
     * destroyed view.
     */
    private var binding: DialogChallengeContentReviewBinding? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChallengeContentReviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val rules = getRules()
            // getRules returns an empty list when no activity is attached, and then the
            // RecyclerView gets no adapter.
            if (rules.isNotEmpty()) {
                activity?.let { activity ->
                    val listLayoutManager = LinearLayoutManager(activity)

                    rvRulesChallenge.apply {
                        layoutManager = listLayoutManager
                        // Keeps the list out of nested scrolling with the bottom sheet.
                        isNestedScrollingEnabled = false
                        setHasFixedSize(false)
                        adapter = ChallengeRulesAdapter(rules)
                    }
                }
            }
            ivCloseDialog.setOnClickListener {
                // Dismisses without throwing even if the fragment state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Collects the three rule strings in a fixed order; the list is empty when the fragment has no
     * activity.
     */
    private fun getRules(): List<String> {
        val rules = mutableListOf<String>()
        activity?.apply {
            getString(R.string.Content_review_list_1).let {
                rules.add(it)
            }
            getString(R.string.Content_review_list_3).let {
                rules.add(it)
            }
            getString(R.string.Content_review_list_4).let {
                rules.add(it)
            }
        }
        return rules
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet's container view can only be found once the dialog is shown, so its behaviour
        // is set here.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog

            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.galralia.calories.R.id.design_bottom_sheet)
            parentLayout?.let { frame ->
                val behaviour = BottomSheetBehavior.from(frame)
                // With skipCollapsed set, dragging the expanded sheet down hides it rather than
                // stopping at a collapsed height.
                behaviour.skipCollapsed = true
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
