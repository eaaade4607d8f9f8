/*
 * Shows associated corporations as icons in a RecyclerView and reports taps through a callback.
 * Assigning items replaces the whole list and redraws every row. At bind time the adapter's
 * listener is copied into each holder, so a listener set later reaches a row only once that row is
 * bound again.
 */
package com.galralia.calories.ui.bettertogether.impact.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemAssociatedCorporationBinding
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.ui.bettertogether.impact.model.AssociatedCorporationViewData

class AssociatedCorporationsAdapter :
    RecyclerView.Adapter<AssociatedCorporationsAdapter.AssociatedCorporationViewHolder>() {
    var activity: FragmentActivity? = null

    var itemClickListener: ((View, AssociatedCorporationViewData, Int) -> Unit)? = null

    var items: List<AssociatedCorporationViewData> = listOf()
        set(value) {
            field = value
            // There is no diffing here, so every visible row rebinds even if only one item
            // changed.
            notifyDataSetChanged()
        }

    class AssociatedCorporationViewHolder(private val binding: ItemAssociatedCorporationBinding) :

        RecyclerView.ViewHolder(binding.root) {

        var itemClickListener: ((View, AssociatedCorporationViewData, Int) -> Unit)? = null

        fun bind(item: AssociatedCorporationViewData) {
            binding.ivCorporation.loadGlideImage(item.icon)
            binding.ivCorporation.setOnClickListener {
                // The position is read at click time, so it reflects moves since binding. It can
                // be RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                itemClickListener?.invoke(it, item, bindingAdapterPosition)
            }
        }
    }

    /**
     * Each position becomes its own view type, so a holder is never reused for another position;
     * five items create five separate types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssociatedCorporationViewHolder {
        val binding = ItemAssociatedCorporationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AssociatedCorporationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssociatedCorporationViewHolder, position: Int) {
        // The listener is assigned before bind, so the click lambda created in bind uses the
        // adapter's current callback.
        holder.itemClickListener = itemClickListener
        holder.bind(items[position])
    }
}
