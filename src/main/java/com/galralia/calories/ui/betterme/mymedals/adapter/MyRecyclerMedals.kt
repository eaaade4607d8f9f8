/*
 * Shows one row per metric with its earned gold, silver and bronze medals. The adapter inflates an
 * ItemMedalInfoBinding row for each item and passes the matching MyMedalsViewData to the holder's
 * bind. bind sets the row title through FormatUtils, fills the three medal slots from the row's
 * badges and wires each medal image to the shared OnMedalsClickListener. A click is passed on only
 * when the row holds a badge of that medal's code with a quantity of at least 1. The multiplier
 * label appears only for counts above 1.
 */
package com.galralia.calories.ui.betterme.mymedals.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemMedalInfoBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.ui.betterme.mymedals.model.BadgesViewData
import com.galralia.calories.ui.betterme.mymedals.model.MyMedalsViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.MedalType
import com.galralia.calories.utils.FormatUtils

class MyRecyclerMedals(
    val medalList: List<MyMedalsViewData>,
    val onMedalsClickListener: OnMedalsClickListener
) : RecyclerView.Adapter<MyRecyclerMedals.MyMedalsViewHolder>(){

    class MyMedalsViewHolder(
        private val binding: ItemMedalInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(myMedalsViewData: MyMedalsViewData, onMedalsClickListener: OnMedalsClickListener) {
            with(binding){
                val metric = myMedalsViewData.metric
                tvMetricTitle.text = FormatUtils.getMedalsMetricFormat(metric, tvMetricTitle.context, false)

                // Images and counters are set only for badges that appear in the list, so a slot
                // with no matching badge keeps its current state.
                showMedalsListForMetric(myMedalsViewData.badges)

                ivGoldMedal.setOnClickListener {

                    // Pressing an unearned medal does nothing. The check needs a badge whose name
                    // matches GOLD_MEDAL.code in any case and whose quantity is 1 or more. The
                    // listener receives the code string, not the enum.
                    if (hasMedalsEarnedItemPressed(myMedalsViewData.badges, MedalType.GOLD_MEDAL.code)) {
                        onMedalsClickListener.onItemClick(myMedalsViewData, MedalType.GOLD_MEDAL.code)
                    }
                }

                ivSilverMedal.setOnClickListener {

                    if (hasMedalsEarnedItemPressed(myMedalsViewData.badges, MedalType.SILVER_MEDAL.code)) {
                        onMedalsClickListener.onItemClick(myMedalsViewData, MedalType.SILVER_MEDAL.code)
                    }
                }

                ivBronzeMedal.setOnClickListener {

                    if (hasMedalsEarnedItemPressed(myMedalsViewData.badges, MedalType.BRONZE_MEDAL.code)) {
                        onMedalsClickListener.onItemClick(myMedalsViewData, MedalType.BRONZE_MEDAL.code)
                    }
                }
            }
        }

        private fun ItemMedalInfoBinding.showMedalsListForMetric(badges: List<BadgesViewData>) {
            // Each badge writes to one slot, so when two badges resolve to the same type the later
            // one wins. The else branch takes any find result other than bronze or silver, so a
            // badge with any other name lands in the gold slot.
            badges.forEach { badgeItem ->

                when (MedalType.find(badgeItem.name)) {

                    MedalType.BRONZE_MEDAL -> {
                        ivBronzeMedal.loadGlideImage(badgeItem.icon)
                        configureTotalEarnedViews(clContentBronzeMedalsEarned, tvTotalBronzeMedals, badgeItem.quantity)
                    }
                    MedalType.SILVER_MEDAL -> {
                        ivSilverMedal.loadGlideImage(badgeItem.icon)
                        configureTotalEarnedViews(clContentSilverMedalsEarned, tvTotalSilverMedals, badgeItem.quantity)
                    }
                    else -> {
                        ivGoldMedal.loadGlideImage(badgeItem.icon)
                        configureTotalEarnedViews(clContentGoldMedalsEarned, tvTotalGoldMedals, badgeItem.quantity)
                    }
                }
            }
        }

        private fun configureTotalEarnedViews(
            content: ConstraintLayout,
            tvTotalMedalsEarned: TextView,
            totalEarned: Int
        ) {
            // A quantity of 3 shows "x 3". A quantity of 1, 0 or below hides the whole container
            // through gone().
            if (totalEarned>1) {
                content.visible()
                tvTotalMedalsEarned.text = "x $totalEarned"
            } else {
                content.gone()
            }
        }

        private fun hasMedalsEarnedItemPressed(badges: List<BadgesViewData>, medalCode: String): Boolean {
            // This check compares the raw name with the code, ignoring case, rather than going
            // through MedalType.find as the display does. One qualifying badge is enough, and an
            // empty list gives false.
            return badges.any { badgeItem -> badgeItem.name.equals(medalCode, ignoreCase = true) && badgeItem.quantity>=1 }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : MyMedalsViewHolder{
        return MyMedalsViewHolder(
            ItemMedalInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyMedalsViewHolder, position: Int) =
        holder.bind(medalList[position], onMedalsClickListener)

    override fun getItemCount() = medalList.size

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Receives the row's full view data and the code of the pressed medal, and is called only
     * after the earned check passes.
     */
    interface OnMedalsClickListener {
        fun onItemClick(myMedalsViewData: MyMedalsViewData, medalType: String)
    }
}
