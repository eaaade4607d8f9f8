/*
 * Shows a challenge owner's name next to a circular avatar in an inflated layout. setOwner fills
 * both, loading the avatar URL through the Glide circle-crop helper, or a bundled default person
 * drawable when the URL is empty.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.databinding.ViewBtfChallengeCreatorTagBinding
import com.galralia.calories.designsystem.utils.loadGlideCircleImage

class BTFChallengeCreatorTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewBtfChallengeCreatorTagBinding

    init {
        init()
    }

    private fun init() {
        binding = ViewBtfChallengeCreatorTagBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Can be called again; each call replaces the text and starts a new image load.
     */
    fun setOwner(ownerAvatar: String, ownerText: String) {
        binding.apply {
            tvOwner.text = ownerText
            ivOwner.loadAvatar(ownerAvatar)
        }
    }

    private fun ImageView.loadAvatar(ownerAvatar: String) {
        // Resolved on every call, even when a URL is present; a null drawable makes the helper
        // return without loading.
        val defaultImgResource = AppCompatResources.getDrawable(this.context, R.drawable.img_default_person)
        if (ownerAvatar.isNotEmpty()) {
            loadGlideCircleImage(ownerAvatar)
        } else {
            loadGlideCircleImage(defaultImgResource)
        }
    }
}
