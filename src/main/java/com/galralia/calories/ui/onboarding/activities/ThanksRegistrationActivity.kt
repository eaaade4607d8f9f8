/*
 * Shows the post-registration thanks screen, padded for the system bars, and logs a screen event
 * on creation. Tapping the start button opens SyncEntireExternalAppActivity and logs a click
 * event. A back press opens an exit dialog instead of closing the screen directly.
 */
package com.galralia.calories.ui.onboarding.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.databinding.ContentThanksRegistrationBinding
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThanksRegistrationActivity : Hilt_ThanksRegistrationActivity() {

    private lateinit var viewBinding: ContentThanksRegistrationBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ContentThanksRegistrationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, windowInsetsCompat ->
            val systemBarInsets =
                windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                systemBarInsets.top,
                view.paddingRight,
                systemBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // Navigation starts before the click event is logged. This activity is not finished, so it
        // stays on the back stack under the sync screen.
        viewBinding.acbStart.setOnClickListener {
            goToNextScreen()
            eventDispatcher.onBoardingClickThanksRegistration()
        }
        eventDispatcher.onBoardingThanksRegistration()
    }

    private fun goToNextScreen() {
        startActivity(Intent(this@ThanksRegistrationActivity, SyncEntireExternalAppActivity::class.java))
    }

    /**
     * super is not called, so whether the screen closes depends on the dialog from DialogUtils.
     */
    override fun onBackPressed() {
        DialogUtils.showExitOnBackDialog(this)
    }

}
