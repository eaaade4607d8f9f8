/*
 * Card view that reads a title, a limit text, a next-level text and an icon from XML attributes
 * into public fields, then copies those fields into its inflated child views. The init block sets
 * the three texts once. onDraw pushes all four fields again each time it runs, so a field changed
 * later reaches the children on the next draw that runs onDraw.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.databinding.ViewItemLevelBinding
import com.google.android.material.card.MaterialCardView

class MyProgressLevelCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialCardView(context, attrs) {

    var binding: ViewItemLevelBinding? = null

    var titleText: String = ""
    var limitText: String = ""
    var nextLevelText: String = ""
    /**
     * Only applied in onDraw, not in init, so the icon stays unset until the first draw.
     */
    var levelIconDrawable: Drawable? = null

    init {
        binding = ViewItemLevelBinding.inflate(LayoutInflater.from(context), this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MyProgressLevelCardView)
        titleText = attributes.getString(R.styleable.MyProgressLevelCardView_titleLevelText).orEmpty()
        limitText = attributes.getString(R.styleable.MyProgressLevelCardView_limitLevelText).orEmpty()
        nextLevelText = attributes.getString(R.styleable.MyProgressLevelCardView_nextLevelText).orEmpty()
        levelIconDrawable = attributes.getDrawable(R.styleable.MyProgressLevelCardView_levelDrawable)

        // Recycled only after all four values are read; the typed array must not be used after
        // this.
        attributes.recycle()
        // In the views before the first layout measures them; a draw with empty texts left them one line high.
        binding?.apply {
            tvLevelTitle.text = titleText
            tvLevelLimit.text = limitText
            tvLevelNextDescription.text = nextLevelText
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        binding?.apply {
            tvLevelTitle.text = titleText
            tvLevelLimit.text = limitText
            tvLevelNextDescription.text = nextLevelText
            ivLevel.setImageDrawable(levelIconDrawable)
        }
    }

}
