/*
 * Installs a Toolbar as the activity's action bar with no title and a back icon whose taps call an
 * optional listener.
 */
package com.galralia.calories.designsystem.extension

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.galralia.calories.designsystem.R

fun Toolbar.configureBackArrow(
    appCompatActivity: AppCompatActivity,
    @DrawableRes drawableIdRes: Int = R.drawable.rb_ic_over_flat_default_back,
    navigationListener: (() -> Unit)? = null
) {
    // This call must come before supportActionBar is read. Inside apply, navigationIcon and the
    // click listener resolve to the Toolbar, not the ActionBar, and a null listener makes taps do
    // nothing.
    appCompatActivity.setSupportActionBar(this)
    val backArrowDrawable = ResourcesCompat.getDrawable(resources, drawableIdRes, null)
    appCompatActivity.supportActionBar?.apply {
        setDisplayShowTitleEnabled(false)
        setDisplayShowHomeEnabled(true)
        setDisplayHomeAsUpEnabled(true)
        navigationIcon = backArrowDrawable
        setNavigationOnClickListener {
            navigationListener?.invoke()
        }
    }
}
