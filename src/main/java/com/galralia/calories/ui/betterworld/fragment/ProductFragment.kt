/*
 * Renders one donation campaign page from its fragment arguments. onCreateView inflates the
 * binding, reads texts, avatars, goal, donation total and end date from the Bundle keys in the
 * companion object, and wires the donate button. Callers put those keys in arguments and call
 * setOnClickListener so that a tap reports the campaign id. Without arguments the inflated layout
 * is returned unfilled. The goal row's visibility depends on the goal value and a feature flag
 * callback.
 */
package com.galralia.calories.ui.betterworld.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galralia.calories.R
import com.galralia.calories.databinding.FragmentProductBinding
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.view.progress.UIProgressBarAttrs
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.ui.betterworld.adapter.OnClickItemListenerProductsPagerAdapter
import com.galralia.calories.utils.CalculationUtils
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.metric.MetricFactory

class ProductFragment : Fragment() {

  /**
   * Set in onCreateView; the binding getter throws IllegalStateException through checkNotNull
   * whenever this is null.
   */
  private var _binding: FragmentProductBinding? = null
  private val binding get() = checkNotNull(_binding)
  /**
   * Receives the campaign id on donate taps; while null, taps do nothing.
   */
  private var listener: OnClickItemListenerProductsPagerAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _binding = FragmentProductBinding.inflate(inflater, container, false)

    // When arguments is null, every view keeps the state its layout declares.
    arguments?.let {
      with(binding) {
        val defaultIntValue = 0
        tvPoints.text = it.getString(STRING_POINTS)
        tvCampaignName.text = it.getString(STRING_CAMPAIGN_NAME)

        // Foundation name and extra title are shown only when non-empty; otherwise their views
        // keep their layout visibility.
        if (!it.getString(STRING_FOUNDATION_NAME).isNullOrEmpty()) {
          tvFoundationName.text = it.getString(STRING_FOUNDATION_NAME)
          tvFoundationName.visible()
        }
        if (!it.getString(STRING_EXTRA_INFO_TITLE).isNullOrEmpty()) {
          tvExtraDescription.text = it.getString(STRING_EXTRA_INFO_TITLE)
          tvExtraDescription.visible()
        }
        btfPeople.rebuild(
          it.getStringArrayList(ARRAY_STRING_AVATARS),
          it.getString(STRING_PARTICIPANTS)
        )
        // The listener is read at tap time, so setOnClickListener can be called before or after
        // the view exists.
        bDonate.setOnClickListener { _ ->
          listener?.onClick(it.getInt(INT_ID))
        }
        // Missing keys read as the default 0, and a goal of 0 hides the goal group further down.
        val goal2 = it.getInt(DOUBLE_GOAL, defaultIntValue)
        val totalDonations = it.getInt(INT_TOTAL_DONATIONS, defaultIntValue)
        // The percentage comes from CalculationUtils, given the goal first and then the total
        // donations, both widened to Long.
        btfProgressBar.setValues(
          UIProgressBarAttrs.UIProgressBar(
            percentage = CalculationUtils.calculatePercentage(goal2.toLong(), totalDonations.toLong()),
            showBadge = PROGRESS_BAR_SHOW_BADGE,
            textColor = R.color.white,
            textSize = PROGRESS_BAR_TEXT_SIZE
          )
        )

        val metric = MetricFactory().getMetric("generic")
        tvGoalValue.text = "${goal2.milesFormat()} ${getString(metric.getSimpleNameResource())}"
        tvEndDateValue.text = LegacyFormatUtils.formatDateBasic(it.getString(STRING_CAMPAIGN_END_DATE, String.empty()))
        // invisible hides the group but keeps its space; any nonzero goal leaves the choice
        // between visible and gone to the flag callback.
        if (goal2 == 0) {
          goalGroup.invisible()
        } else {
          FeatureFlagManager.Companion.isDonationGoalStatusActivated { shouldBeVisible ->
            binding.goalGroup.isVisibleOrGone(shouldBeVisible)
          }
        }
      }
    }
    return binding.root
  }

  /**
   * Must be called for donate taps to reach the caller.
   */
  fun setOnClickListener(
    listener: OnClickItemListenerProductsPagerAdapter
  ) {
    this.listener = listener
  }

  /**
   * Argument keys that the caller uses when building the Bundle, plus the fixed progress bar
   * styling.
   */
  companion object {
    const val DOUBLE_TOTAL_POINTS_DONATED =
      "total_btg_points_donated"
    const val DOUBLE_GOAL = "goal"
    const val DOUBLE_EQUIVALENCE = "bettercoins_equivalence"
    const val STRING_POINTS = "points"
    const val STRING_CAMPAIGN_NAME = "campaign_name"
    const val STRING_EXTRA_INFO_TITLE = "campaign_extra_info_title"
    const val STRING_CAMPAIGN_END_DATE = "campaign_end_date"
    const val STRING_FOUNDATION_NAME = "foundation_name"
    const val STRING_CAMPAIGN_DONATION_TYPE = "campaign_donation_type"
    const val STRING_PARTICIPANTS = "participants"
    const val INT_ID = "id"
    const val ARRAY_STRING_AVATARS = "avatars"
    const val INT_TOTAL_DONATIONS = "total_donations"
    const val PROGRESS_BAR_TEXT_SIZE = 24F
    const val PROGRESS_BAR_SHOW_BADGE = false
  }
}
