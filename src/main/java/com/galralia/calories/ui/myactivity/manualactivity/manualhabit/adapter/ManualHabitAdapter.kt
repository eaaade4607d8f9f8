/*
 * Shows the user's habits in a RecyclerView with one item_habit row per entry. Before each holder
 * binds its habit, the adapter hands it the shared click callback.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemHabitBinding
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData

class ManualHabitAdapter : RecyclerView.Adapter<MyHabitViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * afterwards or the rows stay stale.
     */
    var myHabitsList: List<HabitViewData> = listOf()
    var itemClickListener: ((v: View, habitViewData: HabitViewData, position: Int) -> Unit)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHabitViewHolder {
        val binding = ItemHabitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHabitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHabitViewHolder, position: Int) {
        // This is assigned on every bind, so a recycled holder picks up the adapter's current
        // callback.
        holder.itemClickListener = itemClickListener
        holder.bind(myHabitsList[position])
    }

    override fun getItemCount(): Int = myHabitsList.size
}
