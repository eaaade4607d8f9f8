/*
 * Two-sided toggle whose refreshBackgrounds puts the checked drawable and the on text color on the
 * side picked by isTvLeft, which comes from BTFToggleButton, and the unchecked look on the other
 * side.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.util.AttributeSet
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.extension.getColorCompat

class BTFPartnerDetailToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BTFToggleButton(context, attrs, defStyleAttr) {

    /**
     * Each branch sets all four views, so the side that was checked before is fully reset and not
     * left in a stale state.
     */
    override fun refreshBackgrounds() = with(binding) {
        if (isTvLeft) {
            vRight.setBackgroundResource(R.drawable.b2g_partner_bg_unchecked)
            tvRight.setTextColor(context.getColorCompat(R.color.controller_off_border_disabled))
            vLeft.setBackgroundResource(R.drawable.b2g_partner_bg_checked)
            tvLeft.setTextColor(context.getColorCompat(R.color.controller_on))
        } else {
            vRight.setBackgroundResource(R.drawable.b2g_partner_bg_checked)
            tvRight.setTextColor(context.getColorCompat(R.color.controller_on))
            vLeft.setBackgroundResource(R.drawable.b2g_partner_bg_unchecked)
            tvLeft.setTextColor(context.getColorCompat(R.color.controller_off_border_disabled))
        }
    }
}
