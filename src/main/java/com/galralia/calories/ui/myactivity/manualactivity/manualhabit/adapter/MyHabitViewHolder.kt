/*
 * Draws one habit row with the habit's name, plus a background, text colour and icon chosen by the
 * checked flag. A checked habit gets the selected background and a check icon, and any other gets
 * the unselected background and an add icon. A click anywhere on the row passes the view, the
 * habit and its position to the callback that the adapter sets.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemHabitBinding
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData

class MyHabitViewHolder(
    private val binding: ItemHabitBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row's click lambda reads this when the click happens, so a later assignment still
     * reaches rows that are already bound.
     */
    var itemClickListener: ((v: View, habitViewData: HabitViewData, position: Int) -> Unit)? = null

    fun bind(habitViewData: HabitViewData) {
        binding.apply {
            tvHabit.text = habitViewData.name

            // The flag is compared with true, so both false and null fall into the unselected
            // style.
            if (habitViewData.checked == true) {
                binding.root.background = AppCompatResources.getDrawable(root.context , R.drawable.bg_selected_item_habit)
                binding.tvHabit.setTextColor(binding.root.context.getColor(R.color.controller_on))
                binding.ivCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.ivCheck.context,
                        R.drawable.ic_check_habit
                    )
                )
            } else {
                binding.root.background = AppCompatResources.getDrawable(root.context , R.drawable.bg_unselected_item_habit)
                binding.tvHabit.setTextColor(binding.root.context.getColor(R.color.controller_off_border))
                binding.ivCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.ivCheck.context,
                        R.drawable.ic_add_manual_habit
                    )
                )
            }

            // A new listener replaces the old one on each bind, so a recycled row reports only its
            // latest habit.
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it gives the row's current
                // position, or NO_POSITION if the row is leaving the adapter.
                it.apply { itemClickListener?.invoke(it, habitViewData, bindingAdapterPosition) }
            }
        }
    }
}
