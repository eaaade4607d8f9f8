/*
 * Shows a mixed list of section titles and selectable habits in a RecyclerView, picking the holder
 * type for each row from the item's subclass. The caller replaces items as a whole list, which
 * redraws every row. The caller also sets itemClickListener, which is copied onto each holder at
 * bind time, so taps reach the caller with the tapped item and its adapter position.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemSelectBinding
import com.galralia.calories.databinding.ItemTitleSelectBinding

class SelectHabitAdapter : RecyclerView.Adapter<SelectHabitRecyclerViewHolder>() {

  var itemClickListener: ((View, SelectHabitRecyclerViewItem, position: Int) -> Unit)? = null

  /**
   * Every assignment refreshes the whole list with no diffing, so even assigning an equal list
   * rebinds all rows.
   */
  var items: List<SelectHabitRecyclerViewItem> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): SelectHabitRecyclerViewHolder =
    when (viewType) {
      R.layout.item_select -> {
        val binding =
          ItemSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
          )
        SelectHabitRecyclerViewHolder.HabitViewHolder(binding)
      }

      R.layout.item_title_select -> {
        val binding =
          ItemTitleSelectBinding.inflate(
            LayoutInflater.from(
              parent.context,
            ),
            parent,
            false,
          )
        SelectHabitRecyclerViewHolder.TitleViewHolder(binding)
      }

      else -> {
        throw IllegalArgumentException("Invalid ViewType Provided")
      }
    }

  override fun onBindViewHolder(
    holder: SelectHabitRecyclerViewHolder,
    position: Int,
  ) {
    // The listener is copied on each bind, so a listener changed later reaches a holder only once
    // that holder is bound again.
    holder.itemClickListener = itemClickListener

    when (holder) {
      is SelectHabitRecyclerViewHolder.HabitViewHolder -> {
        // This cast holds because getItemViewType chose the holder type from this same item.
        holder.bind(items[position] as SelectHabitRecyclerViewItem.Habit)
      }
      is SelectHabitRecyclerViewHolder.TitleViewHolder -> {
        holder.bind(items[position] as SelectHabitRecyclerViewItem.Title)
      }
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * Layout resource IDs serve as view type IDs, and onCreateViewHolder maps each one back to the
   * binding it inflates.
   */
  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is SelectHabitRecyclerViewItem.Habit -> R.layout.item_select
      is SelectHabitRecyclerViewItem.Title -> R.layout.item_title_select
    }
  }
}
