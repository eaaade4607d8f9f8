/*
 * Fills one athlete row with a circular avatar, the username and a dismiss button wired to the
 * given callback, then reports the total athlete count outward.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.galralia.calories.R
import com.galralia.calories.databinding.ItemChallengeDismissBinding
import com.galralia.calories.designsystem.utils.loadGlideCircleImage
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData

class ChallengeDismissItemViewHolder(
    private val binding: ItemChallengeDismissBinding,
    private val onDismissClickListener: ((AthleteViewData) -> Unit)? = null,
    private val getTotalAthletes: ((Int) -> Unit)? = null
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AthleteViewData, totalAthletes: Int) {
        with(binding) {
            val context = binding.root.context
            // An empty avatar string falls back to the bundled default person drawable instead of
            // loading a remote image.
            if (item.avatar.isEmpty()) binding.ivAvatar.loadGlideCircleImage(
                AppCompatResources.getDrawable(
                    binding.ivAvatar.context,
                    R.drawable.img_default_person
                )
            ) else binding.ivAvatar.loadGlideCircleImage(item.avatar)
            binding.tvUsername.text = item.username
            binding.btnDismiss.text =
                context.getString(R.string.delete_participants_modal_button)
            // The listener is reset on every bind, so a recycled holder dismisses the athlete it
            // currently shows.
            binding.btnDismiss.setOnClickListener { onDismissClickListener?.invoke(item) }
        }
        // Fires on each bind, so the callback gets the same total once per displayed row.
        getTotalAthletes?.invoke(totalAthletes)
    }
}
