/*
 * Holds the two kinds of row view. The habit row's background and text style follow isSelected,
 * and it forwards taps. The title row shows a name and an icon loaded with loadGlideImage. Both
 * share the itemClickListener field, which the adapter assigns before each bind.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemSelectBinding
import com.galralia.calories.databinding.ItemTitleSelectBinding
import com.galralia.calories.designsystem.utils.loadGlideImage

@Suppress("UnnecessaryAbstractClass")
sealed class SelectHabitRecyclerViewHolder constructor(binding: ViewBinding) :
  RecyclerView.ViewHolder(binding.root) {

  /**
   * Only HabitViewHolder calls this listener; TitleViewHolder never reads it.
   */
  var itemClickListener: ((View, SelectHabitRecyclerViewItem, position: Int) -> Unit)? = null

  class HabitViewHolder(private val binding: ItemSelectBinding) :
    SelectHabitRecyclerViewHolder(binding) {

    fun bind(habit: SelectHabitRecyclerViewItem.Habit) {
      binding.tvSelectTitle.text = habit.name

      // Both branches set the background and the text appearance, so a recycled view never keeps
      // the previous row's selected look.
      if (habit.isSelected) {
        binding.root.background =
          AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.bg_selected_item_select_habit
          )
        binding.tvSelectTitle.setTextAppearance(R.style.SXS_Highlight_Body2)
      } else {
        binding.root.background =
          AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.rb_bg_card_primary_rounded
          )
        binding.tvSelectTitle.setTextAppearance(R.style.SXS_Body2)
      }

      binding.root.setOnClickListener {
        // The position is read when the tap happens, not when the row is bound, so it follows
        // later moves; it is NO_POSITION (-1) if the row is no longer bound.
        itemClickListener?.invoke(it, habit, bindingAdapterPosition)
      }
    }
  }

  class TitleViewHolder(private val binding: ItemTitleSelectBinding) :
    SelectHabitRecyclerViewHolder(binding) {

    fun bind(title: SelectHabitRecyclerViewItem.Title) {
      binding.tvTitle.text = title.name
      binding.ivTitle.loadGlideImage(title.icon)
    }
  }
}
