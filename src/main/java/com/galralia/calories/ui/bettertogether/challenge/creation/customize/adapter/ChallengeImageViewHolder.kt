/*
 * Binds one ChallengeImageViewItem: it loads the image URL with Glide, shows or hides the selected
 * group by isSelected, and forwards image taps to itemClickListener, which the adapter assigns on
 * each bind.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galralia.calories.databinding.ItemChallengeImageBinding
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.utils.loadGlideImage

class ChallengeImageViewHolder(private val binding: ItemChallengeImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var itemClickListener: ((view: View, item: ChallengeImageViewItem, position: Int) -> Unit)? =
        null

    fun bind(item: ChallengeImageViewItem) {

        binding.apply {
            ivChallengeImage.loadGlideImage(item.imageUrl)
            groupSelected.isVisibleOrGone(item.isSelected)
            // The listener and bindingAdapterPosition are read when the tap happens, not at bind
            // time, so the position follows later moves in the list.
            ivChallengeImage.setOnClickListener { view ->
                itemClickListener?.invoke(view, item, bindingAdapterPosition)
            }
        }
    }
}
