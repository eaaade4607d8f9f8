/*
 * Renders one challenge list item as a card: the constructors inflate the layout into this view,
 * and bind then fills in the image, tags, name, progress, time text, participants and buttons.
 * Each helper calls getCardType, which sorts the item by its state string, whether the athlete is
 * in it and withProgress, and then shows, hides or fills its own views for that type. No type is
 * stored between calls. The binding must exist before bind runs, so every constructor inflates it
 * first. A tap on the card goes to the item listener and a tap on the join button goes to the join
 * listener.
 */
package com.galralia.calories.ui.bettertogether.challenge.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galralia.calories.R
import com.galralia.calories.databinding.ViewBtfChallengeCardBinding
import com.galralia.calories.designsystem.extension.changeColorFirstText
import com.galralia.calories.designsystem.extension.getColorCompat
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.setProgressColor
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.MedalType
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData
import com.galralia.calories.utils.FormatUtils

class BTFChallengeCard : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here with null attrs and style 0, so init runs once
     * whichever constructor the framework uses.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Assigned only in init, which every constructor reaches, so bind and the helpers can use it
     * without a null check.
     */
    private lateinit var binding: ViewBtfChallengeCardBinding

    private fun init() {
        // attachToRoot is true, so the inflated views become children of this LinearLayout rather
        // than a separate root.
        binding = ViewBtfChallengeCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        item: ChallengeByCategoryViewData,
        onItemClickListener: ((ChallengeByCategoryViewData) -> Unit)?,
        onJoinClickListener: ((ChallengeByCategoryViewData) -> Unit)?
    ) {
        with(binding) {
            includeImageChallenge.ivChallenge.loadGlideImage(item.image)
            bindChallengeCreatorTag(item)
            bindMedalTag(item)
            tvName.text = item.name
            bindProgressBar(item)
            bindTime(item)
            bindTotalParticipants(item)
            bindButtons(item, onJoinClickListener)

        }
        // The listener is set again on every bind, so a reused card reports the item it shows now;
        // with a null listener a tap does nothing.
        setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    /**
     * Progress is only shown for active, subscribed challenges with progress; for example,
     * advancePercentage 40 gives the label "40%" and a bar value of 40. Every other type hides the
     * whole block.
     */
    private fun bindProgressBar(item: ChallengeByCategoryViewData) {
        when (getCardType(item)) {
            CardType.ACTIVE_SUBSCRIBED_WITH_PROGRESS_AND_MEDAL_TAG -> {
                binding.apply {
                    tvProgress.text = "${item.advancePercentage}%"
                    progressChallenge.progress = item.advancePercentage
                    setRegisteredChallengeProgressColor(item)
                    clContentProgress.visible()
                }
            }
            else -> binding.clContentProgress.gone()
        }
    }

    /**
     * The color is only applied when resources and the color lookup are not null. An empty
     * currentMedal clears the label; otherwise MedalType.find maps it to a string resource.
     */
    private fun setRegisteredChallengeProgressColor(item: ChallengeByCategoryViewData) {
        context.resources?.getColorCompat(R.color.chart_primary)?.let {
            binding.progressChallenge.setProgressColor(it)
        }
        with(binding.tvMedalProgressChallenge) {
            if (item.currentMedal.isEmpty()) {
                text = ""
            } else {
                text =
                    context.getString(MedalType.find(item.currentMedal).simpleMedalTypeName)
            }
        }
    }

    /**
     * All three active types share the days-left text, both future types share the starts-in text,
     * and finished shows the end date; UNKNOWN clears the text so a reused card keeps no old
     * value.
     */
    private fun bindTime(item: ChallengeByCategoryViewData) {
        when (getCardType(item)) {
            CardType.ACTIVE_SUBSCRIBED_WITH_PROGRESS_AND_MEDAL_TAG, CardType.ACTIVE_SUBSCRIBED_WITHOUT_PROGRESS, CardType.ACTIVE_DONT_SUBSCRIBED ->
                bindTimeActive(item)

            CardType.FUTURE_SUBSCRIBED, CardType.FUTURE_DONT_SUBSCRIBED ->
                bindTimeFuture(item)

            CardType.FINISHED ->
                bindTimeFinished(item)

            else -> binding.tvTime.text = ""
        }
    }

    private fun bindTimeFinished(item: ChallengeByCategoryViewData) {
        binding.tvTime.text = FormatUtils.getFormatChallengeListDate(item.endDate, context)
    }

    /**
     * daysToStart both picks the plural form and fills the placeholder, so for example 5 selects
     * the form the locale uses for 5 and formats it with 5. The result is styled by
     * changeColorFirstText with 3 and the body color.
     */
    private fun bindTimeFuture(item: ChallengeByCategoryViewData) {
        context.resources.getQuantityString(R.plurals.challenge_new_exp_card_start, item.daysToStart)
            .let { textQuantity ->
                String.format(
                    textQuantity, item.daysToStart
                )
                    .changeColorFirstText(3, context.getColor(R.color.text_body))
                    .also { finalString ->
                        binding.tvTime.text = finalString
                    }
            }
    }

    /**
     * Same steps as the future text, but with daysToEnd and the headline color.
     */
    private fun bindTimeActive(item: ChallengeByCategoryViewData) {
        context.resources.getQuantityString(
            R.plurals.challenge_new_exp_card_days_left,
            item.daysToEnd
        ).let { textQuantity ->
            String.format(
                textQuantity,
                item.daysToEnd
            ).changeColorFirstText(3, context.getColor(R.color.text_headline))
                .also { finalString ->
                    binding.tvTime.text = finalString
                }
        }
    }

    /**
     * State strings are matched exactly; any other value, including different casing, gives
     * UNKNOWN. withProgress only matters when the challenge is active and the athlete is in it.
     */
    private fun getCardType(item: ChallengeByCategoryViewData): CardType =
        when (item.state) {
            "future" ->
                if (item.isAthleteInChallenge) CardType.FUTURE_SUBSCRIBED else CardType.FUTURE_DONT_SUBSCRIBED
            "finish" ->
                CardType.FINISHED
            "active" ->
                if (item.isAthleteInChallenge) {
                    if (item.withProgress) CardType.ACTIVE_SUBSCRIBED_WITH_PROGRESS_AND_MEDAL_TAG else CardType.ACTIVE_SUBSCRIBED_WITHOUT_PROGRESS
                } else {
                    CardType.ACTIVE_DONT_SUBSCRIBED
                }
            else -> CardType.UNKNOWN
        }

    /**
     * If resources is null, the null-safe chain passes null as the participant text while still
     * passing the avatars and count.
     */
    private fun bindTotalParticipants(item: ChallengeByCategoryViewData) {
        with(binding.btfPeople) {
            context.resources?.getQuantityString(
                R.plurals.challenge_detail_participants,
                item.totalParticipants
            )?.let { textQuantity ->
                String.format(textQuantity, item.totalParticipants)
            }.also { textParticipants ->
                binding.apply {
                    context?.getColorCompat(R.color.text_body)?.let {
                        setParticipantTextColor(it)
                    }
                }
                // A new ArrayList copy of the avatars is passed together with the text, the count
                // and 1.
                setBtfPeopleVisibility(
                    ArrayList(item.imageAvatars),
                    textParticipants,
                    item.totalParticipants,
                    1
                )
            }
        }
    }

     /**
      * The owner gets a fixed label; anyone else gets a label formatted with the owner's username.
      * The text is set in every case, but the tag is only visible for group challenges.
      */
     private fun bindChallengeCreatorTag(item: ChallengeByCategoryViewData) {
        with(binding.includeImageChallenge.btfChallengeCreatorTag) {
            if (item.isTheOwner) {
                setOwner(
                    item.ownerAvatar, context.getString(R.string.challenge_card_tag_owner)
                )
            } else {
                setOwner(
                    item.ownerAvatar,
                    String.format(
                        context.getString(R.string.challenge_card_tag_group),
                        item.ownerUsername
                    )
                )
            }
            isVisibleOrGone(item.isChallengeGroup)
        }
    }

    /**
     * With no won medal, the achieved tag is hidden and the no-reward tag appears only when
     * finished. With a won medal, the achieved tag appears only for active-with-progress or
     * finished, and no-reward is always hidden. Each branch sets both tags so a reused card shows
     * nothing from before.
     */
    private fun bindMedalTag(item: ChallengeByCategoryViewData) {
        with(binding.includeImageChallenge) {
            if (item.wonMedal.isEmpty()) {
                includeChallengeAchieved.root.gone()
                when (getCardType(item)) {
                    CardType.FINISHED -> includeChallengeNoReward.root.visible()
                    else -> includeChallengeNoReward.root.gone()
                }
            } else {
                when (getCardType(item)) {
                    CardType.ACTIVE_SUBSCRIBED_WITH_PROGRESS_AND_MEDAL_TAG, CardType.FINISHED -> {
                        includeChallengeAchieved.tvChallengeAchieved.text =
                            context.getString(MedalType.find(item.wonMedal).simpleMedalTypeName)
                        includeChallengeAchieved.root.visible()
                    }
                    else -> includeChallengeAchieved.root.gone()
                }
                includeChallengeNoReward.root.gone()
            }
        }
    }

    /**
     * The when covers all seven types: no buttons for active-with-progress, finished and unknown;
     * only info for the subscribed types without a progress bar; and the join button for the types
     * the athlete is not in.
     */
    private fun bindButtons(
        item: ChallengeByCategoryViewData,
        onJoinClickListener: ((ChallengeByCategoryViewData) -> Unit)?
    ) {
        binding.apply {
            when (getCardType(item)) {
                CardType.ACTIVE_SUBSCRIBED_WITH_PROGRESS_AND_MEDAL_TAG, CardType.FINISHED, CardType.UNKNOWN -> {
                    // no action
                    btnAction.gone()
                    btnInfo.gone()
                }
                CardType.ACTIVE_SUBSCRIBED_WITHOUT_PROGRESS, CardType.FUTURE_SUBSCRIBED -> {
                    // participating
                    btnAction.gone()
                    btnInfo.visible()
                }
                CardType.ACTIVE_DONT_SUBSCRIBED, CardType.FUTURE_DONT_SUBSCRIBED -> {
                    // not participating
                    bindActionButton(item, onJoinClickListener)
                    btnInfo.gone()
                }
            }
        }
    }

    /**
     * The join handler calls the listener first, then, if the item is subscriptable, swaps the
     * join button for the info button right away without waiting for any result from the listener.
     */
    private fun bindActionButton(
        item: ChallengeByCategoryViewData,
        onJoinClickListener: ((ChallengeByCategoryViewData) -> Unit)?
    ) {
        binding.btnAction.apply {
            setOnClickListener {
                onJoinClickListener?.invoke(item)
                // hide button if will succeed
                if(item.subscriptable){
                    gone()
                    binding.btnInfo.visible()
                }
            }
            // The button is made visible when bound, not when tapped, so it shows for every type
            // that is not participating.
            visible()
        }
    }

    enum class CardType {
        ACTIVE_SUBSCRIBED_WITH_PROGRESS_AND_MEDAL_TAG,
        ACTIVE_SUBSCRIBED_WITHOUT_PROGRESS,
        ACTIVE_DONT_SUBSCRIBED,
        FUTURE_SUBSCRIBED,
        FUTURE_DONT_SUBSCRIBED,
        FINISHED,
        UNKNOWN
    }
}
