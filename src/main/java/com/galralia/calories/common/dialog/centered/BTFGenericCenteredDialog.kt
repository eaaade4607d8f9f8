/*
 * Shows a non-cancelable dialog that steps through image slides, changing a title and description
 * per page and firing optional tracking callbacks. newInstance puts the data in the new instance's
 * field. onCreateDialog then inflates the binding, runs setUpView to wire a ViewPager2, its
 * adapter and page indicator, and wraps the binding root in an AlertDialog. Only Next changes
 * pages, and OK, shown on the last slide, or any slide's close icon dismisses it.
 */
package com.galralia.calories.common.dialog.centered

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.databinding.DialogBtfGenericCenteredBinding
import com.galralia.calories.designsystem.extension.getColorCompat
import com.galralia.calories.designsystem.extension.getResourceDrawable
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible

class BTFGenericCenteredDialog : DialogFragment() {

    private var binding: DialogBtfGenericCenteredBinding? = null

    /**
     * Set only by newInstance; a dialog built any other way, such as one recreated by the system,
     * has no data and is dismissed by setUpView.
     */
    private var dialogData: BTFGenericCenteredData? = null

    /**
     * Configures and returns a fresh dialog, not this one; the data stays in a field, so the empty
     * arguments bundle carries nothing.
     */
    fun newInstance(data: BTFGenericCenteredData): BTFGenericCenteredDialog {
        val dialog = BTFGenericCenteredDialog()
        val bundle = Bundle()
        dialog.dialogData = data
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreateDialog has already run by now, so the window exists and takes the rounded card
        // background.
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(context?.let {
                    it.getResourceDrawable(R.drawable.rb_bg_card_primary_rounded)
                })
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogBtfGenericCenteredBinding.inflate(LayoutInflater.from(context))
        setUpView()
        return AlertDialog
            .Builder(requireContext())
            .setView(binding?.root)
            .create()
    }

    private fun setUpView() {
        if (dialogData == null) {
            dismiss()
            return
        }
        dialogData?.let { dialogData ->
            dialogData.onCreateDialogTracking?.invoke()
            // Back presses and outside taps no longer dismiss the dialog; only OK or a close icon
            // do.
            isCancelable = false
            binding?.run {
                // titleList and descriptionList must be non-empty, since first() throws otherwise,
                // and each needs an entry for every slide because onPageSelected indexes them by
                // position.
                tvTitle.text = dialogData.titleList.first()
                tvDescription.text = dialogData.descriptionList.first()
                val backgroundColor = context?.getColorCompat(dialogData.backgroundColorResId)
                backgroundColor?.run {
                    vpSlides.setBackgroundColor(this)
                }
                vpSlides.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        tvTitle.text = dialogData.titleList[position]
                        tvDescription.text = dialogData.descriptionList[position]
                        // With three slides itemCount is 3, so position 2 shows OK in place of
                        // Next; without an adapter the comparison is false and Next stays.
                        if (position == vpSlides.adapter?.itemCount?.minus(1)) {
                            bNext.gone()
                            bOk.visible()
                        } else {
                            bNext.visible()
                            bOk.gone()
                        }
                    }
                })
                // With swiping off, Next is the only way forward, so every page change passes
                // through its tracking call.
                vpSlides.isUserInputEnabled = false
                // Keeps every slide built; drawableList must not be empty, as ViewPager2 rejects a
                // limit of 0.
                vpSlides.offscreenPageLimit = dialogData.drawableList.size
                vpSlides.adapter = BTFImageSliderPagerAdapter(dialogData.drawableList) {
                    onSlidesCloseIconClicked()
                }
                pagerIndicator.setViewPager2(vpSlides)
                bNext.setOnClickListener {
                    // Reports the page being left, as currentItem is read before advancing; a
                    // present trackingValuesList needs an entry per slide, and a null entry skips
                    // the callback.
                    dialogData.trackingValuesList?.let { trackingValuesList ->
                        trackingValuesList[vpSlides.currentItem]?.let { trackingValue ->
                            dialogData.onNextPageDialogTracking?.invoke(trackingValue)
                        }
                    }
                    vpSlides.setCurrentItem(vpSlides.currentItem + 1, true)
                }
                val dialog = this@BTFGenericCenteredDialog
                bOk.setOnClickListener {
                    dialogData.trackingValuesList?.let { trackingValuesList ->
                        trackingValuesList[vpSlides.currentItem]?.let { trackingValue ->
                            dialogData.onNextPageDialogTracking?.invoke(trackingValue)
                        }
                    }
                    dialog.dismiss()
                }
            }

        }
    }

    private fun onSlidesCloseIconClicked() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getTheme(): Int {
        return R.style.Theme_BTGDialog
    }
}
