/*
 * Onboarding toolbar that inflates its own layout and takes all its styling from configureToolbar
 * and a UIContentToolbar. That method first sets the visibility of the back arrow, the help icon
 * and the cobranding area. It then picks the logo images, background color and back icon for the
 * variant, and finally wires the back and help clicks to the config's callbacks. Calling it again
 * restyles the same views.
 */
package com.galralia.calories.designsystem.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.databinding.ViewToolbarOnboardingBinding
import com.galralia.calories.designsystem.extension.getColorCompat
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.visible

class BTFToolbarOnboarding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewToolbarOnboardingBinding

    init {
        init()
    }

    private fun init() {
        binding = ViewToolbarOnboardingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun configureToolbar(uiContentToolbar: UIContentToolbar) {
        toggleBackArrow(uiContentToolbar.onBack)
        showIconHelp(uiContentToolbar.showButtonHelp)
        // This runs before the variant branch, so the branch still sets the main logo image even
        // when cobranding has already hidden it.
        coBrandingLayout(uiContentToolbar)
        when (uiContentToolbar) {
            is UIContentToolbar.Default -> {
                binding.ivGarlalio.setImageResource(R.drawable.rb_logo_inverse_accentuated)
                if (uiContentToolbar.coBranding) {
                    binding.ivGarlalioCobranding.setImageResource(R.drawable.rb_logo_inverse_accentuated)
                }
                binding.toolbar.setBackgroundColor(
                    resources.getColorCompat(R.color.background_page_tertiary)
                )
                binding.ivBack.setImageResource(R.drawable.rb_ic_over_flat_inverse_back)
            }
            is UIContentToolbar.Inverse -> {
                binding.ivGarlalio.setImageResource(R.drawable.rb_logo_regular_accentuated)
                if (uiContentToolbar.coBranding) {
                    binding.ivGarlalioCobranding.setImageResource(R.drawable.rb_logo_regular_accentuated)
                }
                binding.toolbar.setBackgroundColor(
                    resources.getColorCompat(R.color.background_page_secondary)
                )
                binding.ivBack.setImageResource(R.drawable.rb_ic_over_flat_default_back)
            }
            is UIContentToolbar.Custom -> {
                binding.ivGarlalio.setImageResource(R.drawable.rb_logo_regular_accentuated)
                if (uiContentToolbar.coBranding) {
                    binding.ivGarlalioCobranding.setImageResource(R.drawable.rb_logo_regular_accentuated)
                }
                // Only the Custom variant reads backgroundColor. It goes through getColorCompat
                // like the fixed R.color entries, so it must be a color resource id rather than a
                // color value.
                binding.toolbar.setBackgroundColor(
                    resources.getColorCompat(uiContentToolbar.backgroundColor)
                )
                binding.ivBack.setImageResource(R.drawable.rb_ic_over_flat_inverse_back)
            }
        }
        // The click closures keep the config object and read its listener fields at click time.
        // Reassigning onBackClickListener or onHelpClickListener later therefore takes effect
        // without reconfiguring, and a null listener makes the click do nothing.
        binding.ivBack.setOnClickListener {
            uiContentToolbar.onBackClickListener?.invoke()
        }
        binding.imageViewHelp.setOnClickListener {
            uiContentToolbar.onHelpClickListener?.invoke()
        }
    }

    private fun toggleBackArrow(onBack: Boolean) {
        with(binding.ivBack) {
            if (onBack.not()) gone() else visible()
        }
    }

    private fun showIconHelp(showButtonHelp: Boolean) {
        binding.imageViewHelp.isVisibleOrGone(showButtonHelp)
    }

    /**
     * With cobranding on, the cobranding layout is shown, the optional callback fills
     * ivCobranding, and the main logo is hidden whatever showBrandingLogo says. Only without
     * cobranding does showBrandingLogo decide whether the main logo shows.
     */
    private fun coBrandingLayout(uiContentToolbar: UIContentToolbar) {
        if (uiContentToolbar.coBranding) {
            binding.lyCobranding.visible()
            uiContentToolbar.onRenderCobrandingImageView?.let {
                it(binding.ivCobranding)
            }
            binding.ivGarlalio.gone()
        } else {
            binding.ivGarlalio.isVisibleOrGone(uiContentToolbar.showBrandingLogo)
        }
    }
}
