/*
 * Shows challenge images in a RecyclerView, one ChallengeImageViewHolder per
 * ChallengeImageViewItem. Callers replace the whole list through items and set itemClickListener,
 * which each holder receives when bound so that image taps reach the caller.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galralia.calories.databinding.ItemChallengeImageBinding

class ChallengeImageAdapter : RecyclerView.Adapter<ChallengeImageViewHolder>() {

    var items = listOf<ChallengeImageViewItem>()
        /**
         * Assigning any list, even an equal one, redraws every row; there is no per-row diffing.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemClickListener: ((view: View, item: ChallengeImageViewItem, position: Int) -> Unit)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeImageViewHolder {
        val binding =
            ItemChallengeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChallengeImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChallengeImageViewHolder, position: Int) {
        holder.bind(items[position])
        // The listener is copied into the holder on each bind, so a listener set later reaches a
        // row only when that row is rebound.
        holder.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int = items.size
}
