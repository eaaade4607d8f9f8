/*
 * Binds the dialog's period list to rows, styling the current period as selected, and hands row
 * taps back to the dialog. The list is the dialog's own mutable list held by reference, so rows
 * reflect the dialog's contents whenever the dialog refills it and calls notifyDataSetChanged. A
 * tap calls saveObjectTypeSelected, which reports the period to the dialog's listener and
 * dismisses the dialog.
 */
package com.galralia.calories.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFSelectPeriodDialog
import com.galralia.calories.common.model.Period
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible

class MyRecyclerSelectPeriod(
    private val listPeriod: List<Period>,
    private val fragmentActivity: FragmentActivity,
    private val instanceDialog: BTFSelectPeriodDialog
) : RecyclerView.Adapter<MyRecyclerSelectPeriod.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_period, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = listPeriod[position]
        holder.tvPeriod.text = item.name
        // While the activity is finishing, styling is skipped, so a recycled row keeps whatever
        // look it last had; the click listener is still set.
        if (!fragmentActivity.isFinishing) {
            // A null isCurrentPeriod is styled the same as false.
            if (item.isCurrentPeriod == true) {
                holder.clContentRow.background = ContextCompat.getDrawable(
                    fragmentActivity,
                    R.drawable.bg_select_organization
                )

                // The color is set after the text appearance so that it overrides any color the
                // style applies.
                holder.tvPeriod.setTextAppearance(R.style.Body2Bold700)
                holder.tvPeriod.setTextColor(fragmentActivity.getColor(R.color.primary_dark_blue_1000))

                holder.ivCheck.visible()
            } else {
                holder.clContentRow.background = ContextCompat.getDrawable(
                    fragmentActivity,
                    R.drawable.bg_unselected_organization
                )

                holder.tvPeriod.setTextAppearance(R.style.Body2Regular400)
                holder.tvPeriod.setTextColor(fragmentActivity.getColor(R.color.others_white))

                holder.ivCheck.gone()
            }
        }

        // A new listener is set on each bind, so a recycled row always reports its current item.
        holder.clContentRow.setOnClickListener {
            instanceDialog.saveObjectTypeSelected(item)
        }
    }

    override fun getItemCount(): Int {
        return listPeriod.size
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPeriod: TextView = itemView.findViewById(R.id.tv_period)
        var clContentRow: ConstraintLayout = itemView.findViewById(R.id.cl_content_period)
        var ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
    }
}
