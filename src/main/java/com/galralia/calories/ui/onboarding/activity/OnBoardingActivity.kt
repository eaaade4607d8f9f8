/*
 * Entry screen of onboarding, where a Get Started button opens the onboarding slides. On creation
 * it initialises an EventManager on the application context with both arguments null. If the
 * general preference flag for the onboarding event is still false, it is set to true.
 */
package com.galralia.calories.ui.onboarding.activity

import android.content.Intent
import android.os.Bundle

import com.galralia.calories.common.activity.LokaliseAppCompatActivity
import com.galralia.calories.databinding.ActivityOnboardingBinding
import com.galralia.calories.utils.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventManager

class OnBoardingActivity : LokaliseAppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bGetStarted.setOnClickListener { goToOnBoardingSlides() }

        EventManager(applicationContext).init(null, null)

        // Mark the onboarding event as sent once
        if (SharedPreferencesUtils.wasOnboardingEventSentGeneralPreferences(this).not()) {
            SharedPreferencesUtils.setWasOnboardingEventSentGeneralPreferences(this, true)
        }
    }

    private fun goToOnBoardingSlides() {
        val onboardingSlidesAciticity = Intent(this, OnboardingSlidesActivity::class.java)
        // This activity is not finished here, so pressing back from the slides returns to this
        // screen.
        startActivity(onboardingSlidesAciticity)
    }
}
