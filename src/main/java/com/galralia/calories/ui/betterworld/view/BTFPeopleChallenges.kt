/*
 * Shows a participant text and two circular avatars in a LinearLayout, with a default profile
 * drawable for any missing picture. The constructors only inflate the layout, and binding is first
 * assigned in onFinishInflate, so each public method does nothing until that callback has run.
 * setBtfPeopleVisibility decides whether the view shows and, only when shown, calls rebuild, which
 * sets the text and asks loadAvatar for both images.
 */
package com.galralia.calories.ui.betterworld.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.galralia.calories.R
import com.galralia.calories.databinding.ViewBtfPeopleChallengesBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideCircleImage

class BTFPeopleChallenges : LinearLayout {

    var binding: ViewBtfPeopleChallengesBinding? = null

    constructor(context: Context) : super(context) {
        initAttrs(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs, defStyle)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyle: Int) {
        // No binding is made here; Android calls onFinishInflate after XML inflation, so a view
        // created only in code keeps binding null and its methods have no effect.
        inflate(context, R.layout.view_btf_people_challenges, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewBtfPeopleChallengesBinding.bind(this)
    }

    fun setParticipantTextColor(color: Int) {
        binding?.tvParticipants?.setTextColor(color)
    }

    /**
     * Null or empty text sets the label gone, and any other text is shown; both avatars reload on
     * every call, so stale pictures from an earlier list are replaced.
     */
    fun rebuild(imagesList: ArrayList<String>?, textParticipants: String?) {
        binding?.apply {
            if (textParticipants.isNullOrEmpty())
                tvParticipants.gone()
            else {
                tvParticipants.text = textParticipants
                tvParticipants.visible()
            }
            loadAvatar(ivFirstPerson, imagesList, 0)
            loadAvatar(ivSecondPerson, imagesList, 1)
        }
    }


    /**
     * When totalParticipants is at most minNumberToShow, the view is made invisible rather than
     * gone, so it keeps its layout space; 2 and 2 leave it invisible, while 3 and 2 rebuild and
     * show it.
     */
    fun setBtfPeopleVisibility(
        imagesList: ArrayList<String>?,
        textParticipants: String?,
        totalParticipants: Int,
        minNumberToShow: Int,
    ) {
        binding?.apply {
            root?.let {
                if (totalParticipants <= minNumberToShow) {
                    it.invisible()
                } else {
                    rebuild(imagesList, textParticipants)
                    it.visible()
                }
            }
        }
    }

    /**
     * Positions 0 and 1 map to the two avatars; a list shorter than position + 1, or a null list,
     * falls back to the default drawable.
     */
    private fun loadAvatar(
        imageView: ImageView,
        imagesList: ArrayList<String>?,
        position: Int
    ) {
        val defaultDrawable = AppCompatResources.getDrawable(
            imageView.context,
            R.drawable.ic_default_profile_new_home
        )
        if (imagesList != null && imagesList.size > position) {
            imageView.loadGlideCircleImage(
                imagesList[position]
            )
        }else {
            imageView.loadGlideCircleImage(
                defaultDrawable
            )
        }
    }

}
