/*
 * Shows a screen with a toolbar and a share button that opens the system share sheet. onCreateView
 * inflates the binding, onViewCreated wires the button and toolbar, and onDestroyView drops the
 * binding. The share sends plain text with the app name as subject and a fixed invite link as
 * body, offered through a chooser.
 */
package com.galralia.calories.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galralia.calories.R
import com.galralia.calories.databinding.FragmentShareAppBinding
import com.galralia.calories.designsystem.extension.configureBackArrow

class ShareAppFragment : Fragment() {
    private var binding: FragmentShareAppBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShareAppBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        configureToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initViews() {
        binding?.btnShareLink?.setOnClickListener {
            shareApp()
        }
    }

    private fun configureToolbar() {
        binding?.toolbar?.let {
            // The cast throws if the host activity is not an AppCompatActivity; the back arrow
            // forwards to the activity's back handling.
            it.configureBackArrow(activity as AppCompatActivity) { activity?.onBackPressed() }
            // binding was just checked non-null by let, so the !! holds here.
            binding!!.tvTitle.setText(R.string.text_item_menu_share_app)
        }
    }

    private fun shareApp() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.app_name)
            )

            intent.putExtra(Intent.EXTRA_TEXT, "https://share.example/app/invite")
            startActivity(Intent.createChooser(intent, getString(R.string.text_shared_details)))
        }
    }
}
