/*
 * Hosts the challenge detail screen by inflating its layout and handing launch extras to the view
 * model, which is created lazily on first access.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import android.os.Bundle
import androidx.activity.viewModels
import com.galralia.calories.databinding.ActivityChallengeDetailBinding
import com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel.ChallengeDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeDetailActivity : Hilt_ChallengeDetailActivity() {

    private lateinit var binding: ActivityChallengeDetailBinding
    private val viewModel: ChallengeDetailViewModel by viewModels()

    /**
     * Keys for the launching intent's extras, so callers must use these exact names for onCreate
     * to find the values.
     */
    companion object{
        const val EXTRA_ID_CHALLENGE = "challenge_id"
        const val EXTRA_HAS_TO_UPDATE = "has_to_update"
        const val EXTRA_IS_NEXT_CHALLENGE = "is_next_challenge"
        const val EXTRA_IS_FROM_MY_ACTIVITY = "is_from_my_activity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras bundle each value is null and the defaults below apply, but a bundle that
        // lacks a key gives 0 or false from getInt or getBoolean instead of null.
        val idChallenge = intent.extras?.getInt(EXTRA_ID_CHALLENGE)
        val hasToUpdate = intent.extras?.getBoolean(EXTRA_HAS_TO_UPDATE)
        val isFromMyActivity = intent.extras?.getBoolean(EXTRA_IS_FROM_MY_ACTIVITY)
        viewModel.challengeId = idChallenge ?: -1
        viewModel.hasToUpdateList = hasToUpdate ?: false
        viewModel.isFromMyActivity = isFromMyActivity ?: false
    }
}
