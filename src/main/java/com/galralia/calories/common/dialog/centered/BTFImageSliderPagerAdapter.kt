/*
 * Supplies the slides for the dialog's ViewPager2, one page per image resource id, with each
 * page's close icon wired to the single callback passed in.
 */
package com.galralia.calories.common.dialog.centered

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.FragmentBtfGenericImageDialogBinding

class BTFImageSliderPagerAdapter(
    private val imageResId: List<Int>,
    private val onCloseIconClicked: () -> Unit
) : RecyclerView.Adapter<BTFImageSliderPagerAdapter.ImageSlidePagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSlidePagerViewHolder {
        val binding = FragmentBtfGenericImageDialogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ImageSlidePagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageSlidePagerViewHolder, position: Int) {
        // Binding runs again on every bind call, so a recycled holder gets the image and close
        // listener of its new position.
        holder.bind(imageResId[position], onCloseIconClicked)
    }

    override fun getItemCount(): Int {
        // The page count, and with it the dialog's last-page check, follows the list size.
        return imageResId.size
    }

    inner class ImageSlidePagerViewHolder(private val binding: FragmentBtfGenericImageDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageRes: Int, onCloseIconClicked: () -> Unit) {
            binding.ivImage.setImageResource(imageRes)
            binding.imgClose.setOnClickListener {
                onCloseIconClicked()
            }
        }
    }

}
