/*
 * Shows benefits as rows of a RecyclerView, each one bound from a BenefitViewData. setBenefits
 * swaps in the list and redraws every row. onBindViewHolder passes each position's item to
 * ViewHolder.bind. bind fills the name, the icon colour and image, and the reward icon, and sets
 * the tap action. The activity given to the constructor may be null; it is only used as the source
 * for navigation on taps.
 */
package com.galralia.calories.ui.betterbenefits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galralia.calories.databinding.ItemPartnerBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.settings.statsig.benefitMustShowRewardIconFromExperiment
import com.galralia.calories.ui.betterbenefits.model.BenefitViewData
import com.galralia.calories.utils.navigation.NavigationUtils
import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge

/**
 * The benefits grid of the selected category: icon on its colour, name, and the bettercoins icon
 * for benefits that reward with coins. A tap opens the partner's detail, or for an experimental
 * benefit of the sandbox its own page.
 */
class MyBenefitRecyclerViewAdapter(private val activity: FragmentActivity?) :
    RecyclerView.Adapter<MyBenefitRecyclerViewAdapter.ViewHolder>() {

    /**
     * Starts empty, so the grid shows zero items until setBenefits is called.
     */
    private var benefits: MutableList<BenefitViewData> = mutableListOf()

    /**
     * Keeps the caller's list itself: the screen changes it in place and then notifies.
     */
    fun setBenefits(list: MutableList<BenefitViewData>) {
        benefits = list
        // Redraws all rows, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPartnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position must lie within the current list; the list's size is also what getItemCount
        // reports.
        holder.bind(benefits[position])
    }

    override fun getItemCount(): Int = benefits.size

    inner class ViewHolder(private val binding: ItemPartnerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(benefit: BenefitViewData) {
            binding.tvSubtitle.text = benefit.name
            binding.ivIcon.setBackgroundColor(benefit.colorBackgroundIcon)
            // An empty icon string clears any Glide load on this recycled view, so a reused row
            // does not keep the previous benefit's image.
            if (benefit.icon.isNotEmpty()) {
                BTFGlideApp.with(binding.root.context).load(benefit.icon).into(binding.ivIcon)
            } else {
                Glide.with(binding.ivIcon).clear(binding.ivIcon)
            }
            // The reward icon needs both the experiment flag and the benefit's own check; every
            // other case hides it, which also resets recycled rows.
            if (benefitMustShowRewardIconFromExperiment && benefit.mustShowRewardIcon()) {
                binding.imgRewardIcon.visible()
            } else {
                binding.imgRewardIcon.gone()
            }
            // The listener captures the benefit of this bind call; rebinding the holder to another
            // item replaces it.
            binding.vContentRow.setOnClickListener {
                // A benefit whose code equals the sandbox partner code is opened by its
                // benefitCode; any other code goes to the partner detail screen with its plan and
                // provider ids.
                if (benefit.code == SandboxBridge.PartnerCode) {
                    SandboxBridge.goToBenefit(activity, benefit.benefitCode)
                } else {
                    NavigationUtils.goToPartnerDetailActivity(
                        activity,
                        benefit.code,
                        benefit.insuredPlanId,
                        benefit.providerByServiceId,
                        true,
                        origin = ORIGIN
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Passed as origin on every partner detail navigation started from this list.
         */
        private const val ORIGIN = "Benefits"
    }
}
