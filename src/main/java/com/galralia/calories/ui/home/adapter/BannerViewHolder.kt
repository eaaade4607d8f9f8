package com.galralia.calories.ui.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemBannerBinding
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher

/**
 * One platform banner of the home's horizontal list. bindItem also fills the home's single banner
 * card, which has no holder.
 */
class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Shows the banner's image (its url, or the bundled drawable of a local banner) and makes
         * clickableView report the click with its 1-based origin and open the link: an internal
         * link is a platform page opened with the user's session, an external one goes to the
         * in-app browser.
         */
        fun bindItem(
            banner: BannerViewData,
            imageView: ImageView,
            clickableView: View,
            eventDispatcher: EventDispatcher,
            origin: Int,
            context: Context
        ) {
            if (!banner.imageUrl.isNullOrEmpty()) {
                BTFGlideApp.with(context).load(banner.imageUrl).into(imageView)
            } else {
                banner.drawableResId?.let { imageView.setImageResource(it) }
            }

            clickableView.setOnClickListener {
                eventDispatcher.appClickBannersHome(banner.type, banner.link, origin)
                if (banner.linkType == BannerViewData.LINKTYPE_INTERNAL) {
                    NavigationUtils.goToPartnerWebWithSessionX(context, banner.link)
                } else {
                    InAppBrowserUtils.openInAppBrowser(context, banner.link)
                }
            }
        }
    }
}
