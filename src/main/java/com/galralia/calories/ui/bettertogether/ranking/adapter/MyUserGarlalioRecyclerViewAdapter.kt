/*
 * Shows ranking rows for UserGarlalio entries, one row per item, and highlights the current user's
 * row with dark background and white text. Callers either reset the list with clearItems or append
 * a page with addItemsToList, which animates only the new range. items is a public mutable list,
 * so any change made to it directly needs a matching notify call. The view holder fills in
 * position, metric, name, avatar and level icon, and each image has a fallback drawable.
 */
package com.galralia.calories.ui.bettertogether.ranking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.galralia.calories.R
import com.galralia.calories.common.model.UserGarlalio
import com.galralia.calories.databinding.ItemRankingBinding
import com.galralia.calories.designsystem.utils.loadGlideCircleImageWithErrorDrawable
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.extension.numberWithPositionMarker

class MyUserGarlalioRecyclerViewAdapter :
    RecyclerView.Adapter<MyUserGarlalioRecyclerViewAdapter.OldRankingViewHolder>() {

    var items: MutableList<UserGarlalio> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OldRankingViewHolder {

        val binding =
            ItemRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OldRankingViewHolder(binding)

    }

    override fun onBindViewHolder(holder: OldRankingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun clearItems() {
        items.clear()
        // A full refresh is used because every row is removed at once.
        notifyDataSetChanged()
    }

    fun addItemsToList(addedItems: MutableList<UserGarlalio>) {
        // The old size is the start of the inserted range: with 10 items and 5 added,
        // notifyItemRangeInserted(10, 5) runs and rows 0 to 9 are left untouched. An empty page
        // gives a count of 0.
        val previousSize = this.items.size
        this.items.addAll(addedItems)
        notifyItemRangeInserted(previousSize, this.items.size - previousSize)
    }

    class OldRankingViewHolder(private val binding: ItemRankingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so every visual property must be set on each bind.
         */
        fun bind(item: UserGarlalio) {
            binding.run {
                tvPosition.text = item.position.numberWithPositionMarker()
                tvMetric.text = item.sumMetric.milesFormat()
                tvUsername.text = item.name

                // A null avatar URL is passed as an empty string, and the default person image is
                // the error drawable.
                ivAvatar.loadGlideCircleImageWithErrorDrawable(
                    item.avatar.orEmpty(),
                    AppCompatResources.getDrawable(
                        ivAvatar.context, R.drawable.img_default_person
                    )
                )

                ivLevelUser.loadGlideCircleImageWithErrorDrawable(
                    item.levelIcon.orEmpty(),
                    AppCompatResources.getDrawable(
                        ivLevelUser.context, R.drawable.ic_squared_ranking
                    )
                )

                // Both branches set the card background and both text colors, so a recycled holder
                // never keeps the highlight from an earlier isMe row.
                if (item.isMe) {
                    cvContentData.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.greyscale_90))
                    tvMetric.setTextColor(binding.root.context.resources.getColor(R.color.greyscale_white))
                    tvUsername.setTextColor(binding.root.context.resources.getColor(R.color.greyscale_white))
                } else {
                    cvContentData.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.greyscale_10))
                    tvMetric.setTextColor(binding.root.context.resources.getColor(R.color.greyscale_90))
                    tvUsername.setTextColor(binding.root.context.resources.getColor(R.color.text_body))
                }

            }
        }
    }

}
