/*
 * Shows a bottom sheet that offers to install or update Huawei Health and to install HMS Core,
 * passing each tap to a listener and logging page-view, click and close events under the origin
 * screen name. onCreateView inflates the binding, onViewCreated sets the main button's label,
 * wires both buttons and disables those whose app is already present, and onCreateDialog opens the
 * sheet fully expanded. The binding lives only from onCreateView to onDestroyView, and the
 * listener is dropped in onDestroy.
 */
package com.galralia.calories.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galralia.calories.R
import com.galralia.calories.databinding.DialogBtfHuaweiBinding
import com.galralia.calories.designsystem.extension.disableView
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.huawei.HuaweiHealthUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HuaweiDialog(
    private val needToInstall: Boolean = false,
    var listener: HuaweiDialogInterface? = null,
    private val analyticsOriginScreenName: String = String.empty(),
) : Hilt_HuaweiDialog() {

    private var _binding: DialogBtfHuaweiBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogBtfHuaweiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet rebuilt by the system has none of its constructor's arguments, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // Tracking data
        eventDispatcher.appPageViewActivateIntegration(analyticsOriginScreenName)

        // Initial logic
        if (needToInstall) {
            // needToInstall true shows the install label, false shows the update label, so the
            // same button serves both cases.
            binding.huaweiDialogButtonAction.text =
                view.context.getString(R.string.sync_huawei_button)
        } else {
            binding.huaweiDialogButtonAction.text =
                view.context.getString(R.string.sync_huawei_button_update)
        }

        binding.huaweiDialogButtonAction.setOnClickListener {
            // With no listener set, a tap logs nothing and only closes the sheet.
            listener?.let {
                it.openHuaweiInstaller()
                eventDispatcher.appClickActivateIntegration(analyticsOriginScreenName)
            }
            // Closing is allowed even after the host's state is saved, so a late tap does not
            // throw.
            dismissAllowingStateLoss()
        }
        binding.huaweiDialogButtonActionHmsCore.setOnClickListener {
            listener?.let {
                it.openHMSCoreInstaller()
                eventDispatcher.appClickActivateIntegration(analyticsOriginScreenName)
            }
            dismissAllowingStateLoss()
        }

        // The Huawei button is disabled only in install mode with Health already present; in
        // update mode it stays enabled even when Health is installed.
        if (needToInstall && HuaweiHealthUtils.isHuaweiHealthInstalled(activity?.packageManager)) {
            binding.huaweiDialogButtonAction.disableView()
        }
        // Unlike the Huawei button, this check ignores needToInstall: an installed HMS Core always
        // disables its button.
        if (HuaweiHealthUtils.isHMSCoreInstalled(activity?.packageManager)) {
            binding.huaweiDialogButtonActionHmsCore.disableView()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener {
                val bottomSheet =
                    findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                // If the sheet container is not found, the sheet keeps its default peek behaviour.
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // With collapsing skipped, dragging the sheet down hides it instead of
                    // stopping at peek height.
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, so a button click logs both a click and a close event; a sheet
        // rebuilt by the system, which has no origin and closes unseen, logs none.
        if (analyticsOriginScreenName.isNotEmpty()) {
            eventDispatcher.appCloseActivateIntegration(analyticsOriginScreenName)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment keeps no reference to its host after it is destroyed.
        listener = null
    }

    /**
     * Each method runs at most once per tap, just before the sheet dismisses.
     */
    interface HuaweiDialogInterface {
        fun openHuaweiInstaller()
        fun openHMSCoreInstaller()
    }
}
