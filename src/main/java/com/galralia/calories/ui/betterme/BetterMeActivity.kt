/*
 * Hilt-injected activity that inflates its view-binding layout and shows it, with no further setup
 * of its own.
 */
package com.galralia.calories.ui.betterme

import android.os.Bundle
import com.galralia.calories.databinding.ActivityBetterMeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BetterMeActivity : Hilt_BetterMeActivity() {
    private lateinit var binding: ActivityBetterMeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBetterMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
