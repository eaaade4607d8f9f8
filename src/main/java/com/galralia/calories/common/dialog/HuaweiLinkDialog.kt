package com.galralia.calories.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galralia.calories.R
import com.galralia.calories.databinding.DialogBtfHuaweiLinkBinding
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Info-only sheet: opening logs the click-info event and any dismissal logs the close-info event
 * (none for a sheet rebuilt by the system, which closes at once).
 */
@AndroidEntryPoint
class HuaweiLinkDialog(val analyticsOriginScreenName: String = String.empty()) : Hilt_HuaweiLinkDialog() {

    private var _binding: DialogBtfHuaweiLinkBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogBtfHuaweiLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet rebuilt by the system has no origin from its constructor, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // Tracking data
        eventDispatcher.appClickInfoIntegration(analyticsOriginScreenName)

        // Initial logic
        binding.huaweiLinkDialogButtonAction.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener {
                // The container is asserted non-null here, whereas HuaweiDialog skips setup when
                // it is missing.
                val bottomSheet: FrameLayout = this.findViewById(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the button tap, but a sheet rebuilt by the system,
        // which has no origin and closes unseen, logs none.
        if (analyticsOriginScreenName.isNotEmpty()) {
            eventDispatcher.appCloseInfoIntegration(analyticsOriginScreenName)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
