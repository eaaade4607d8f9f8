/*
 * Shows a fixed list of DonationReport rows, each inflated from item_report_donation with its
 * count and text in two TextViews. The holder looks its views up once, and binding only copies
 * values from the list by position.
 */
package com.galralia.calories.common.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.ui.bettercoin.model.DonationReport

class MyReportRecyclerViewAdapter(
        val mutableList: List<DonationReport>
) : RecyclerView.Adapter<MyReportRecyclerViewAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_report_donation, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val current = mutableList[position]
        holder.tvCount.text = current.count.toString()
        holder.tvType.text = current.text
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvType: TextView = itemView.findViewById(R.id.tv_type)
        var tvCount: TextView = itemView.findViewById(R.id.tv_count)
    }

    /**
     * Returning the position makes every row its own view type, so holders are never shared
     * between positions and each row inflates its own view.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
