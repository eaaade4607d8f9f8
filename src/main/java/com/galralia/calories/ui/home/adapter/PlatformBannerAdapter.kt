package com.galralia.calories.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemBannerBinding
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.utils.tracking.EventDispatcher

/**
 * The home's horizontal list of platform banners, used when there are two or more.
 */
class PlatformBannerAdapter(
    private var platformBanners: ArrayList<BannerViewData>,
    private val eventDispatcher: EventDispatcher,
    private val context: Context
) : RecyclerView.Adapter<BannerViewHolder>() {

    /**
     * Replaces the whole list; there is no diffing.
     */
    fun updateBanners(banners: ArrayList<BannerViewData>) {
        platformBanners = banners
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // The click reports a 1-based position, as the single banner reports 1.
        BannerViewHolder.bindItem(
            banner = platformBanners[position],
            imageView = holder.binding.ivBanner,
            clickableView = holder.binding.cvBanner,
            eventDispatcher = eventDispatcher,
            origin = position + 1,
            context = context
        )
    }

    override fun getItemCount(): Int = platformBanners.size
}
