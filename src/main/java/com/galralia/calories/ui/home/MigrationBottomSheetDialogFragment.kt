/*
 * Shows a bottom sheet dialog that opens fully expanded, greets the user by the name in the stored
 * profile and plays a Lottie animation. The URL is passed in through newInstance and kept in the
 * fragment arguments. It is read back only when the go button is tapped, which opens it in an
 * in-app browser and dismisses the sheet. Views are bound in onViewCreated before initViews wires
 * their listeners and title.
 */
package com.galralia.calories.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.galralia.calories.R
import com.galralia.calories.common.model.Profile
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MigrationBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "MigrationModalBottomSheet"
        const val ARG_URL = "url"

        /**
         * Putting the URL in the arguments Bundle lets the fragment get it back after the system
         * recreates it.
         */
        fun newInstance(url: String) = MigrationBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
            }
        }
    }

    /**
     * Read from the arguments on every access. Without the key, such as when the fragment is built
     * without newInstance, this yields an empty string.
     */
    private val url
        get() = arguments?.getString(ARG_URL).orEmpty()

    private lateinit var imgCloseIcon: AppCompatImageView
    private lateinit var txtTitle: AppCompatTextView
    private lateinit var bttnGo: AppCompatButton
    private lateinit var animView: com.airbnb.lottie.LottieAnimationView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.migration_modal_bottom_sheet_content,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // as? gives null when the dialog is missing or not a BottomSheetDialog; behavior is then
        // null and the state line does nothing.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val behavior = bottomSheetDialog?.behavior

        // STATE_EXPANDED shows the sheet at full height instead of its collapsed peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        imgCloseIcon = view.findViewById(R.id.img_close)
        txtTitle = view.findViewById(R.id.txt_title)
        bttnGo = view.findViewById(R.id.bttn_go)
        animView = view.findViewById(R.id.anim_buddy)

        // Must follow the four findViewById assignments, since initViews reads those lateinit
        // fields and would throw before they are set.
        initViews()
    }

    private fun initViews() {
        imgCloseIcon.setOnClickListener { dismiss() }

        showTitle()

        bttnGo.setOnClickListener {
            // The context is read before dismiss(), while the fragment is still attached.
            InAppBrowserUtils.openInAppBrowser(context,url)
            dismiss()
        }

        animView.setAnimation(R.raw.rb_buddy_hidden)
    }

    private fun showTitle() {
        // runCatching turns any exception from reading the profile into null. On null the method
        // returns and the title keeps the layout's own text.
        val profile: Profile = runCatching {
            SharedPreferencesUtils.getProfile(context)
        }.getOrNull()
            ?: return

        txtTitle.text = getString(R.string.modal_migration_title, profile.name)
    }


}
