/*
 * Shows the reward screen for a completed challenge, built from an AthleteChallengeReward passed
 * as an intent parcelable extra. onCreate reads the extra first and backs out if it is absent;
 * otherwise it fills in the title, reward, badge, goal metric and medal text. Sharing goes through
 * the parent's permission flow, where handlePermission leads to onPermissionsGranted, which shares
 * the content layout.
 */
package com.galralia.calories.ui.bettertogether.challenge.successful

import android.os.Bundle

import com.galralia.calories.R
import com.galralia.calories.common.activity.GenericShareActivity
import com.galralia.calories.common.model.AthleteChallengeReward
import com.galralia.calories.databinding.ActivitySuccessfulChallengeBinding
import com.galralia.calories.designsystem.extension.share
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.MedalType
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.metric.MetricFactory
import com.galralia.calories.utils.navigation.NavigationUtils

import java.util.Locale

class SuccessfulChallengeActivity : GenericShareActivity() {

    private lateinit var binding: ActivitySuccessfulChallengeBinding

    var athleteChallengeReward: AthleteChallengeReward? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessfulChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // isValidData also assigns athleteChallengeReward, so it must run before showChallengeData
        // and the button handlers read that field.
        if (isValidData()) {
            showChallengeData()
        } else {
            onBackPressed()
        }

        binding.tvShared.setOnClickListener {
            handlePermission()
        }

        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

        binding.btnGoToChallenge.setOnClickListener {
            athleteChallengeReward?.let {
                // A challengeId of 0 or less leaves the button doing nothing.
                if (it.challengeId > 0) {
                    // When this screen was opened from the challenge detail screen, it finishes
                    // instead of opening another detail screen.
                    if (it.isFromChallengeDetail) {
                        finish()
                    } else {
                        NavigationUtils.goToChallengeDetail(
                            this,
                            it.challengeId,
                            false,
                            it.isFromMyActivity
                        )
                    }
                }
            }
        }
    }

    private fun isValidData(): Boolean {
        athleteChallengeReward =
            intent?.getParcelableExtra("parcel_athlete_challenge_reward")
        return athleteChallengeReward != null
    }

    private fun showChallengeData() {
        athleteChallengeReward?.let { athleteChallengeReward ->
            val challengeName = athleteChallengeReward.challengeName
            // An empty name keeps the layout's default title.
            if (challengeName.isNotEmpty()) {
                binding.tvTitle.text = challengeName
            }
            // Show reward.
            if (athleteChallengeReward.rewardType == MedalType.SPECIAL_MEDAL.code) {
                binding.tvTotalBettercoins.text = getString(R.string.challenge_reward_special_medal)
                binding.tvTotalBettercoins.setCompoundDrawables(null, null, null, null)
            } else {
                binding.tvTotalBettercoins.text = String.format(
                    getString(R.string.routine_success_bettercoins),
                    athleteChallengeReward.btfPoints.milesFormat()
                )
            }
            binding.ivChallengeBadge.loadGlideImage(athleteChallengeReward.rewardIcon)

            // An empty goalMetric leaves the donation text as it is in the layout. Otherwise
            // MetricFactory chooses the formatter for that metric key.
            if (athleteChallengeReward.goalMetric.isNotEmpty()) {
                binding.tvTotalDonation.text = MetricFactory().getMetric(athleteChallengeReward.goalMetric)
                    .getFormatMetricSuccessChallenge(
                        athleteChallengeReward.objectiveValue,
                        this
                    )
            }

            // The medal label comes from the string resource for the matching MedalType. It is
            // lowercased with Locale.ROOT, so the result does not depend on the device locale.
            if (athleteChallengeReward.rewardType.isNotEmpty() && !isFinishing) {
                val medalType = getString(MedalType.find(athleteChallengeReward.rewardType).stringRes)
                binding.tvChallengeComplete.text = String.format(getString(R.string.success_screen_title_medal), medalType.lowercase(Locale.ROOT))
            }
        }
    }

    override fun onPermissionsGranted() {
        binding.clContentDisplay.share(getString(R.string.text_share))
    }

    /**
     * If permission is refused, nothing is shared.
     */
    override fun onPermissionsUnaccepted() {}
}
