/*
 * Shows a bottom sheet confirming a manually registered habit, drawn from a
 * UIRegisteredManualHabit model that newInstance stores on the fragment. initView first branches
 * on the model's benefit family to pick the illustration and to decide whether the coin total is
 * shown, hidden or left as laid out. It then fills the title, description and button text shared
 * by every variant. The action button and the close icon both run the optional dismiss callback
 * before closing, and the action button also runs the sync action for the external-app variant.
 */
package com.galralia.calories.designsystem.view.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.databinding.FragmentBtfManualHabitRegisteredDialogBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import kotlin.jvm.JvmStatic

class BTFManualHabitRegisteredDialog :
    BTFBaseBottomSheetDialogFragment<FragmentBtfManualHabitRegisteredDialogBinding>() {

    /**
     * Set only by newInstance; a dialog built any other way, such as one recreated by the system,
     * has no model and is dismissed by initView.
     */
    private lateinit var uiRegisteredManualHabit: UIRegisteredManualHabit

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentBtfManualHabitRegisteredDialogBinding =
        FragmentBtfManualHabitRegisteredDialogBinding.inflate(inflater, container, false)

    override fun initView() {
        // Reading an unset lateinit property would throw, so a sheet without a model closes itself
        // instead of crashing.
        if (!::uiRegisteredManualHabit.isInitialized) {
            dismiss()
            return
        }
        // Within each family, a BetterCoins subtype writes its coin text and a SimpleContent
        // subtype hides the coin container; any other subtype keeps the layout's defaults.
        // Explicit casts are needed because a lateinit var member cannot be smart-cast.
        when (uiRegisteredManualHabit) {
            is UIRegisteredManualHabit.UIMentalBenefit -> {
                if (uiRegisteredManualHabit is UIRegisteredManualHabit.UIMentalBenefitBetterCoins) {
                    binding.tvTotalBettercoins.text =
                        (uiRegisteredManualHabit as UIRegisteredManualHabit.UIMentalBenefitBetterCoins).betterCoins
                }
                if (uiRegisteredManualHabit is UIRegisteredManualHabit.UIMentalBenefitSimpleContent) {
                    binding.llContentBettercoins.gone()
                }
                binding.ivHabitRegistered.setImageDrawable(
                    AppCompatResources.getDrawable(binding.ivHabitRegistered.context, R.drawable.rb_img_meditation_habit)
                )
            }

            is UIRegisteredManualHabit.UIPhysicalBenefit -> {
                // The safe cast gives null for physical subtypes other than full content, which
                // skips the earn-more setup.
                val uiRegisteredManualHabitPhysic =
                    uiRegisteredManualHabit as? UIRegisteredManualHabit.UIPhysicalBenefitFullContent
                uiRegisteredManualHabitPhysic?.let { uiPhysic ->
                    with(binding) {
                        // Made visible first so the check below can hide it again.
                        tvHowEarnMore.apply {
                            text = uiPhysic.btnHowToEarnMoreText
                            visible()
                            setOnClickListener { uiPhysic.actionHowToEarnMore.invoke() }
                        }
                        tvTotalBettercoins.text = uiPhysic.betterCoins
                        // No hint needed once the user has synced or for non-physical activities
                        if (uiPhysic.isUserHasSync || !uiPhysic.isPhysicalActivity) {
                            // Only an unsynced user with a physical activity keeps the link:
                            // isUserHasSync false with isPhysicalActivity true leaves it visible,
                            // and any other pair hides it.
                            tvHowEarnMore.gone()
                        }
                    }
                }


                if (uiRegisteredManualHabit is UIRegisteredManualHabit.UIPhysicalBenefitBetterCoins) {
                    binding.tvTotalBettercoins.text =
                        (uiRegisteredManualHabit as UIRegisteredManualHabit.UIPhysicalBenefitBetterCoins).betterCoins
                }
                if (uiRegisteredManualHabit is UIRegisteredManualHabit.UIPhysicalBenefitSimpleContent) {
                    binding.llContentBettercoins.gone()
                }
                binding.ivHabitRegistered.setImageDrawable(
                    AppCompatResources.getDrawable(binding.ivHabitRegistered.context, R.drawable.rb_img_physical_habit)
                )
            }

            is UIRegisteredManualHabit.UISocialBenefit -> {
                if (uiRegisteredManualHabit is UIRegisteredManualHabit.UISocialBenefitBetterCoins) {
                    binding.tvTotalBettercoins.text =
                        (uiRegisteredManualHabit as UIRegisteredManualHabit.UISocialBenefitBetterCoins).betterCoins
                }
                if (uiRegisteredManualHabit is UIRegisteredManualHabit.UISocialBenefitSimpleContent) {
                    binding.llContentBettercoins.gone()
                }
                binding.ivHabitRegistered.setImageDrawable(
                    AppCompatResources.getDrawable(binding.ivHabitRegistered.context, R.drawable.rb_img_social_habit)
                )
            }

            is UIRegisteredManualHabit.UISyncExternalsApp -> {
                // The sync variant exposes the close icon, never shows coins and uses the
                // no-connection image.
                binding.ivCloseDialog.visible()
                binding.llContentBettercoins.gone()
                binding.ivHabitRegistered.setImageDrawable(
                    AppCompatResources.getDrawable(binding.ivHabitRegistered.context, R.drawable.rb_ic_error_without_connection)
                )
            }
        }

        with(binding) {
            // The sync action runs only for UISyncExternalsApp, and it runs before the dismiss
            // callback; other variants just run the callback and close.
            btnHabitRegisteredAction.setOnClickListener {
                (uiRegisteredManualHabit as? UIRegisteredManualHabit.UISyncExternalsApp)?.actionSyncButton?.invoke()
                uiRegisteredManualHabit.onDismissClickListener?.invoke()
                dismiss()
            }
            // Unlike the action button, the close icon never triggers the sync action.
            ivCloseDialog.setOnClickListener {
                uiRegisteredManualHabit.onDismissClickListener?.invoke()
                dismiss()
            }
            // Set after the branch, so these texts apply to every variant.
            btnHabitRegisteredAction.text = uiRegisteredManualHabit.textButton
            tvHabitRegisteredDialogTitle.text = uiRegisteredManualHabit.title
            tvHabitRegisteredDialogDescription.text = uiRegisteredManualHabit.description
        }
    }

    companion object {

        /**
         * Lets Java callers use BTFManualHabitRegisteredDialog.newInstance without the Companion
         * qualifier.
         */
        @JvmStatic
        fun newInstance(
            uiRegisteredManualHabit: UIRegisteredManualHabit,
        ): BTFManualHabitRegisteredDialog {
            return BTFManualHabitRegisteredDialog().apply {
                this.uiRegisteredManualHabit = uiRegisteredManualHabit
            }
        }
    }
}
