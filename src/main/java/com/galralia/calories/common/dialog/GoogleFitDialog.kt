/*
 * Bottom sheet that offers to open the Google Fit installer through a listener. It logs view,
 * click and close events tagged with the origin screen. The dialog opens fully expanded, and its
 * action button is disabled when installing is requested but the app is already present.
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
import com.galralia.calories.databinding.DialogBtfGoogleFitBinding
import com.galralia.calories.designsystem.extension.disableView
import com.galralia.calories.utils.FitUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GoogleFitDialog(
    private val needToInstall: Boolean = false,
    var listener: GoogleFitDialogInterface? = null,
    private val analyticsOriginScreenName: String = String.empty()
) : Hilt_GoogleFitDialog() {
    private var _binding: DialogBtfGoogleFitBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Hilt fills this when the fragment attaches, so it is ready before onViewCreated uses it.
     */
    @Inject
    lateinit var eventDispatcher: EventDispatcher

    interface GoogleFitDialogInterface {
        fun openGoogleFitInstaller()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBtfGoogleFitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet rebuilt by the system has none of its constructor's arguments, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // The view event is logged only on a fresh show, since the restored case has already
        // returned.
        eventDispatcher.appPageViewActivateIntegration(analyticsOriginScreenName)
        binding.googleFitDialogButtonAction.text =
            view.context.getString(R.string.sync_google_fit_button)
        binding.googleFitDialogButtonAction.setOnClickListener {
            // With no listener, the click neither opens the installer nor logs the click event,
            // but the sheet still closes.
            listener?.apply {
                openGoogleFitInstaller()
                eventDispatcher.appClickActivateIntegration(analyticsOriginScreenName)
            }
            dismissAllowingStateLoss()
        }
        // The button is disabled only when both conditions hold; with needToInstall false it stays
        // enabled even if Google Fit is installed.
        if (needToInstall && FitUtils.isGoogleFitInstalled(activity?.packageManager)) {
            binding.googleFitDialogButtonAction.disableView()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            // The sheet's container exists only once the dialog is shown, so the expansion is set
            // inside the show listener.
            val container =
                bottomSheetDialog.findViewById<FrameLayout>(
                    com.galralia.calories.R.id.design_bottom_sheet
                )
            container?.let {
                val behavior = BottomSheetBehavior.from(it)
                // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
                // collapsed height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismiss, including the one after the action click, so a close event
        // follows each click event; a sheet rebuilt by the system, which has no origin and closes
        // unseen, logs none.
        if (analyticsOriginScreenName.isNotEmpty()) {
            eventDispatcher.appCloseActivateIntegration(analyticsOriginScreenName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the fragment can outlive its view.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener stops this fragment from holding the host that set it after
        // destruction.
        this.listener = null
    }
}
