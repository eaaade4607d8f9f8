/*
 * Supplies a RecyclerView with partner usage steps from a fixed list. Each row shows the step
 * number and a description rendered from HTML. manageSpacingRow toggles spacer views so that only
 * the outer rows get outer spacing. The list is held read-only and the adapter has no update
 * method, so showing different steps needs a new adapter.
 */
package com.galralia.calories.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.setTextFromHTML
import com.galralia.calories.ui.betterbenefits.model.BenefitStepsViewData

class MyRecyclerHowToUsePartner(
    private val listSteps: List<BenefitStepsViewData>,
) : RecyclerView.Adapter<MyRecyclerHowToUsePartner.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val root =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_step_to_use_partner, parent, false)
        return MyViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val element: BenefitStepsViewData = listSteps[position]
        // Positional destructuring takes the third and fourth components of BenefitStepsViewData
        // as description and stepNumber. Reordering that class's properties would change what
        // lands here.
        val (_, _, description, stepNumber) = element
        manageSpacingRow(position, holder)
        // An empty description clears the text explicitly. Otherwise a recycled holder would keep
        // the previous row's text.
        if (description.isNotEmpty()) {
            holder.tvStep.setTextFromHTML(description, true)
        } else {
            holder.tvStep.text = ""
        }
        holder.tvPosition.text = stepNumber.toString()
    }

    /**
     * Row 0 shows the top spacer. Other rows hide it, and only the last index shows the
     * bottom spacer. With 3 steps: row 0 gets top, row 1 none, row 2 bottom.
     */
    private fun manageSpacingRow(position: Int, holder: MyViewHolder) {
        if (position == 0) {
            holder.spacingTop.visibility = View.VISIBLE
        } else {
            holder.spacingTop.visibility = View.GONE
        }
        // With a single step, position 0 is also the last index, so both spacers are visible.
        if (position == listSteps.size - 1) {
            holder.spacingBottom.visibility = View.VISIBLE
        } else {
            holder.spacingBottom.visibility = View.GONE
        }
    }

    override fun getItemCount() = listSteps.size

    /**
     * Looks up each child view once when the holder is created, and reuses them on every bind.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPosition: TextView = itemView.findViewById(R.id.tv_position)
        var tvStep: TextView = itemView.findViewById(R.id.tv_step_description)
        var spacingTop: View = itemView.findViewById(R.id.view_top_spacing)
        var spacingBottom: View = itemView.findViewById(R.id.view_bottom_spacing)
    }

}
