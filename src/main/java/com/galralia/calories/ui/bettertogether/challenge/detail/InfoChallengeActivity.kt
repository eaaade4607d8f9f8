/*
 * Shows the rules of one challenge from a ChallengeDetailViewData passed in the launching intent:
 * the goal label, the start and finish dates, and at most one of three participation cards. The
 * binding is inflated and set as content before configureToolbar and showData run, because both
 * read views through it. showData stores the view data in a field, and setSteps later reads that
 * field to fill the donation card. Which card appears depends on the text that the goal metric
 * returns from getTypeOfChallengeInfo.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import android.os.Bundle
import com.galralia.calories.R
import com.galralia.calories.common.activity.LokaliseAppCompatActivity
import com.galralia.calories.databinding.ActivityInfoChallengeBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ChallengeDetailViewData
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.metric.MetricFactory

class InfoChallengeActivity : LokaliseAppCompatActivity() {

    /**
     * These values are matched as substrings of the metric's getTypeOfChallengeInfo text, not as
     * intent extra keys.
     */
    companion object {
        const val EXTRA_DIFFERENT_METRICS_CHALLENGE = "steps_km_cals_challenge"

        const val EXTRA_WELLBEING_CHALLENGE = "minutes_challenge"

        const val EXTRA_DONATE_CHALLENGE = "meals_water_trees_generic_challenge"
    }

    private lateinit var binding: ActivityInfoChallengeBinding
    /**
     * Set by showData and read by setSteps, so setSteps only has data once showData has assigned
     * this field.
     */
    private var challengeDetailViewData: ChallengeDetailViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInfoChallengeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        configureToolbar()

        showData()
    }

    private fun configureToolbar() {
        val toolbar = binding.toolbar

        toolbar.configureBackArrow(this)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun showData() {
        challengeDetailViewData = intent.extras?.getParcelable("parcelable_challenge_detail")

        // Without the parcelable extra the screen leaves through onBackPressed and returns, so no
        // views are bound.
        if (challengeDetailViewData == null) {
            onBackPressed()
            return
        }

        challengeDetailViewData?.let {

            // Consume GOAL LABEL from viewData to dynamically show it
            binding.includeGoalsChallengeInfo.tvTotalTarget.text = MetricFactory()
                .getMetric(it.goalMetric)
                .getTypeChallengeMetric(it.objectiveValue, this)

            // Show the start and finish dates only when they could be formatted
            val startDateFormatted = LegacyFormatUtils.formatDateBasic(it.startDate)
            // A null or empty formatted date leaves the layout's own text in place rather than
            // blanking the view.
            if (startDateFormatted.isNullOrEmpty().not()) {
                binding.includeGoalsChallengeInfo.tvBeginDate.text = startDateFormatted
            }

            val finishDateFormatted = LegacyFormatUtils.formatDateBasic(it.endDate)
            if (finishDateFormatted.isNullOrEmpty().not()) {
                binding.includeGoalsChallengeInfo.tvFinishDate.text = finishDateFormatted
            }

            // Hiding all cards (they will be displayed if condition matches)
            binding.includeParticipateDonateInfo.root.gone()
            binding.includeParticipateDifferentMetricsInfo.root.gone()
            binding.includeParticipateWellbeingInfo.root.gone()

            val typeParticipationFormatted = MetricFactory()
                .getMetric(it.goalMetric)
                .getTypeOfChallengeInfo()

            // An empty type text leaves all three cards hidden.
            if (typeParticipationFormatted.isEmpty()) return

            // The checks run in order donate, different metrics, wellbeing, so only the first
            // match is shown; text containing both the donate and wellbeing keys shows just the
            // donate card.
            if (typeParticipationFormatted.contains(EXTRA_DONATE_CHALLENGE)) {
                binding.includeParticipateDonateInfo.root.visible()
                setSteps()
            } else if (typeParticipationFormatted.contains(EXTRA_DIFFERENT_METRICS_CHALLENGE)) {
                binding.includeParticipateDifferentMetricsInfo.root.visible()
            } else if (typeParticipationFormatted.contains(EXTRA_WELLBEING_CHALLENGE)) {
                binding.includeParticipateWellbeingInfo.root.visible()
            }
        }
    }

    /**
     * Fills the donate card's two lines, formatting the goal text from getTypeGoal for the
     * objective value into the second string resource.
     */
    private fun setSteps() {
        challengeDetailViewData?.let {
            binding.includeParticipateDonateInfo.tvTextDonations.text =
                getString(R.string.challenge_info_participate_donation_2)

            binding.includeParticipateDonateInfo.tvTextCause.text = String.format(
                getString(R.string.challenge_info_participate_donation_3),
                MetricFactory()
                    .getMetric(it.goalMetric)
                    .getTypeGoal(it.objectiveValue, this)
            )
        }
    }
}
