/*
 * Base for the cover screens: configureToolbar applies the caller's system UI flags, clears the
 * status bar colour, installs the given toolbar as the action bar with a back indicator, and shows
 * the title in a separate TextView. onSupportNavigateUp then makes the toolbar's Up arrow behave
 * like Back.
 */
package com.galralia.calories.ui.bettercover.activities

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.galralia.calories.R
import com.galralia.calories.common.activity.LokaliseAppCompatActivity
import com.galralia.calories.designsystem.extension.getColorCompat

abstract class AbstractBetterCoverActivity : LokaliseAppCompatActivity() {
    /**
     * Call after setContentView so that the toolbar and title view exist, as both subclasses do.
     */
    fun configureToolbar(systemUiVisibility: Int, toolbar: Toolbar, tvTitle: TextView, @StringRes titleResource: Int,
                         @DrawableRes drawableIdRes: Int = R.drawable.rb_ic_over_flat_inverse_back) {
        window.decorView.systemUiVisibility = systemUiVisibility
        window.statusBarColor = resources.getColorCompat(android.R.color.transparent)
        setSupportActionBar(toolbar)
        // The built-in title is hidden because the title is shown in tvTitle instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        tvTitle.setText(R.string.bettercoins_balance)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val drawable = ResourcesCompat.getDrawable(resources, drawableIdRes, null)
        supportActionBar?.setHomeAsUpIndicator(drawable)
        // This runs after the earlier setText, so the title left on screen is the one from
        // titleResource.
        tvTitle.setText(getString(titleResource))
    }

    /**
     * Pressing Up goes through the back path and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
