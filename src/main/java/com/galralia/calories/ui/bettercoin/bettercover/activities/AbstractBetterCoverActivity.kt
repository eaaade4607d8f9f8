/*
 * Shared base for the cover screens: subclasses call configureToolbar from onCreate once their
 * layout is set, passing the window flags and the toolbar views. The toolbar then becomes the
 * action bar with a custom back arrow, and pressing that arrow goes through normal back handling.
 */
package com.galralia.calories.ui.bettercoin.bettercover.activities

import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.galralia.calories.R
import com.galralia.calories.common.activity.LokaliseAppCompatActivity

abstract class AbstractBetterCoverActivity : LokaliseAppCompatActivity() {

    /**
     * Must run after setContentView, because the toolbar and title views passed in come from the
     * inflated layout.
     */
    fun configureToolbar(
        systemUiVisibility: Int,
        toolbar: Toolbar,
        tvTitle: TextView,
        titleResource: Int,
    ) {
        window.decorView.systemUiVisibility = systemUiVisibility
        // A transparent status bar lets content laid out behind it show through when the caller's
        // flags request that layout.
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        tvTitle.setText(R.string.bettercoins_balance)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_transparent, null)
        supportActionBar?.setHomeAsUpIndicator(drawable)
        // The title taken from titleResource is set last, so it is the text that stays on screen.
        val titleExtra = getString(titleResource)
        tvTitle.text = titleExtra
    }

    /**
     * Returning true marks the up press as handled after it is sent to back navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
