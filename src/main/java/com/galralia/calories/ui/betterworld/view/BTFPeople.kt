/*
 * Shows a participant text and two circular avatars in a LinearLayout, with a default profile
 * drawable for any missing picture. Every constructor inflates the layout and binds it, and
 * onFinishInflate binds again when the view comes from XML. Callers normally use
 * setBtfPeopleVisibility, which decides whether the view appears and, only when it does, calls
 * rebuild to fill the text and load each avatar through loadAvatar.
 */
package com.galralia.calories.ui.betterworld.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.galralia.calories.R
import com.galralia.calories.databinding.ViewBtfPeopleBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideCircleImage

class BTFPeople : LinearLayout {

    /**
     * Nullable, so every method reaches the child views through a safe call; it is assigned during
     * construction and assigned again in onFinishInflate.
     */
    var binding: ViewBtfPeopleBinding? = null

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
        // Binding is created here after inflating, so it is set whether this view comes from XML
        // or is built in code.
        inflate(context, R.layout.view_btf_people, this)
        binding = ViewBtfPeopleBinding.bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // After XML inflation finishes, this replaces the binding made in the constructor with a
        // new one bound to this same view.
        binding = ViewBtfPeopleBinding.bind(this)
    }

    fun setParticipantTextColor(color: Int) {
        binding?.tvParticipants?.setTextColor(color)
    }

    /**
     * Empty or null text hides the label with gone so it takes no space, while both avatars are
     * refreshed every time; for example, a one-item list puts that URL in the first avatar and the
     * default drawable in the second.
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
     * The view shows only when totalParticipants is strictly greater than minNumberToShow: 5 and 3
     * rebuild the content and show it, while 3 and 3 set it gone without refreshing the content.
     */
    fun setBtfPeopleVisibility(
        imagesList: ArrayList<String>?,
        textParticipants: String?,
        totalParticipants: Int,
        minNumberToShow: Int,
    ) {
        binding?.apply {
            root?.let {
                if (totalParticipants > minNumberToShow) {
                    rebuild(imagesList, textParticipants)
                    it.visible()
                } else {
                    it.gone()
                }
            }
        }
    }

    /**
     * Uses the URL at position only when the list is non-null and longer than position, otherwise
     * the default profile drawable, so a null, empty or short list never indexes out of range.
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
        } else {
            imageView.loadGlideCircleImage(
                defaultDrawable
            )
        }
    }

}
