/*
 * Shows an edge-to-edge screen whose single OK button moves the user on to MainActivity. onCreate
 * inflates the binding, lets the layout extend behind a transparent status bar, wires the button,
 * and calls GlobeController.setShouldBeShown with false, keyed by this activity's simple class
 * name. On click, the intent that launched this screen and a new MainActivity intent both go to
 * NavigationUtils.startActivityWithExtrasAndFinish.
 */
package com.galralia.calories.ui.onboarding.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.galralia.calories.common.activity.LokaliseAppCompatActivity
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.common.controller.GlobeController
import com.galralia.calories.databinding.ActivityActivationClaBinding
import com.galralia.calories.utils.navigation.NavigationUtils

class ActivationCLAActivity : LokaliseAppCompatActivity() {

    private lateinit var binding: ActivityActivationClaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the toolbar and view setup read
        // it.
        binding = ActivityActivationClaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbar()
        initViews()
        GlobeController.setShouldBeShown(this, javaClass.simpleName, false)
    }

    private fun configureToolbar() {
        // These layout flags let the content draw beneath the status bar, and the transparent
        // colour keeps that area see-through.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initViews() {
        binding.bOk.setOnClickListener {
            val activityMainIntent = Intent(this, MainActivity::class.java)
            NavigationUtils.startActivityWithExtrasAndFinish(
                this@ActivationCLAActivity.intent,
                activityMainIntent,
                this@ActivationCLAActivity,
            )
        }
    }
}
