/*
 * Shows one home-screen banner from its fragment arguments and sends taps to a destination chosen
 * by the banner's data. initViews reads and checks the arguments, sets the side spacing from the
 * item's place in the list, starts the image load and attaches the click handler. The Glide
 * listener records in isLoadGlideImage whether the real image arrived, and the click handler reads
 * that flag. The binding exists only between onCreateView and onDestroyView, so every access goes
 * through a null-safe call.
 */
package com.galralia.calories.ui.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galralia.calories.R
import com.galralia.calories.databinding.FragmentBannerItemBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.home.model.banners.BannerViewData
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BannerItemFragment : Hilt_BannerItemFragment() {
    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Cleared in onDestroyView so the fragment holds no views after they are gone; callbacks that
     * arrive later find null and do nothing.
     */
    private var binding: FragmentBannerItemBinding? = null
    /**
     * Stays false until Glide delivers the image, so an empty image string or a failed load both
     * count as not loaded.
     */
    private var isLoadGlideImage: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBannerItemBinding.inflate(inflater, container, false)
        initViews()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the containsKey checks tell a real position 0
     * apart from an absent one. A listSize of 0 also stops setup, leaving the view without spacing
     * changes, image or click handler.
     */
    private fun initViews() {
        val banner: BannerViewData? = arguments?.getParcelable("banner_data")
        val position: Int? = arguments?.getInt("banner_item_position")
        val listSize: Int? = arguments?.getInt("banner_list_size")
        if (banner == null ||
            arguments?.containsKey("banner_item_position") != true ||
            arguments?.containsKey("banner_list_size") != true ||
            position == null ||
            listSize == null ||
            listSize == 0
        ) {
            return
        }
        binding?.let { fragmentBanner ->
            configureViewSpacing(position, listSize)
            activity?.let { currentActivity ->
                if (banner.image.isNotEmpty()) {
                    showImage(banner.image)
                }

                fragmentBanner.ivBanner.setOnClickListener {
                    // Adds one to the zero-based position, so the first banner is reported as 1.
                    eventDispatcher.appClickBannersHome(
                        banner.type,
                        banner.url,
                        position + 1
                    )
                    // Without a loaded image or a target url the banner leads to the default screen
                    if (isLoadGlideImage.not() || banner.url.isEmpty()) {
                        NavigationUtils.goToBetterTogetherFragmentWithAnimation(currentActivity)
                        return@setOnClickListener
                    }

                    // Integration banners open through the partner web route, and any other type
                    // falls through to the in-app browser.
                    if (banner.type.isNotEmpty() && banner.type == TYPE_INTEGRATION) {
                        NavigationUtils.goToPartnerWebWithSessionX(currentActivity, banner.url, false)
                        return@setOnClickListener
                    }

                    InAppBrowserUtils.openInAppBrowser(currentActivity, banner.url)
                }
            }
        }
    }

    private fun showImage(urlImage: String) {
        activity?.let {
            // Both callbacks return true, which tells Glide the drawable is already handled, so it
            // does not set the target itself.
            BTFGlideApp.with(it).load(urlImage).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load shows the bundled default banner, and the flag set below makes
                    // a tap go to the default screen.
                    binding?.ivBanner?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.img_banner_default,
                            null
                        )
                    )
                    isLoadGlideImage = false
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding?.ivBanner?.setImageDrawable(resource)
                    isLoadGlideImage = true
                    return true
                }
            }).into(binding?.ivBanner)
        }
    }

    /**
     * With listSize 3, position 0 hides the start spacer, 2 hides the end spacer and 1 shows both.
     * With listSize 1, position 0 matches FIRST_ITEM first, so only the start spacer is hidden.
     */
    private fun configureViewSpacing(position: Int, listSize: Int) {
        binding?.let { fragmentBanner ->
            when (position) {
                FIRST_ITEM -> {
                    fragmentBanner.viewStartSpacing.gone()
                }
                listSize - 1 -> {
                    fragmentBanner.viewEndSpacing.gone()
                }
                else -> {
                    fragmentBanner.viewStartSpacing.visible()
                    fragmentBanner.viewEndSpacing.visible()
                }
            }
        }
    }

    companion object {
        private const val FIRST_ITEM: Int = 0
        private const val TYPE_INTERNAL = "internal"
        private const val TYPE_EXTERNAL = "external"
        private const val TYPE_INTEGRATION = "integration"
    }
}
