/*
 * Binds one challenge card by passing the item and both click callbacks to the card view inside
 * the binding, which does the actual rendering. The callbacks are the ones supplied at creation
 * unless the public vars are reassigned.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ContentChallengeCardBinding
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData

class ChallengeViewHolder(
    private val binding: ContentChallengeCardBinding,
    var onItemClickListener: ((ChallengeByCategoryViewData) -> Unit)? = null,
    var onJoinClickListener: ((ChallengeByCategoryViewData) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChallengeByCategoryViewData) {
        binding.btfChallengeCard.bind(
            item,
            onItemClickListener,
            onJoinClickListener
        )
    }
}
