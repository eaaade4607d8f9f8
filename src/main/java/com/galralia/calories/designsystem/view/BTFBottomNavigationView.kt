/*
 * Extends the material bottom navigation so item icons keep their own colors, children can draw
 * outside bounds, and the bar's nested frame layouts are pinned to the bottom center. On the first
 * window focus gain it shifts each item's second child down by the view height divided by a factor
 * that depends on enableLabels, then switches to always-labeled mode. setLabelVisibilityCustom
 * sets that factor and can make label text transparent, so it only affects the offset if called
 * before that first focus gain.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.galralia.calories.designsystem.R
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

class BTFBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    /**
     * Set from the first child with a non-safe cast, so construction throws ClassCastException if
     * that child is not a BottomNavigationMenuView.
     */
    private var menuView: BottomNavigationMenuView? = null

    init {
        // The first child of BottomNavigationView is its menu view
        this.menuView = getChildAt(0) as BottomNavigationMenuView

        // Turning clipping off at these levels keeps content that extends past the bar's bounds,
        // such as the shifted item children, visible.
        setClipChildren(false)
        setClipToPadding(false)
        setClipToOutline(false)
        menuView?.setClipChildren(false)
        // keep the icons' own colors
        setItemIconTintList(null)
        // set BTFBottomNavigationView gravity to bottom center
        adjustGravity(this)
    }

    /**
     * Guards the one-time offset so later focus changes do not shift the items again.
     */
    private var firstAnimationOccurred = false
    /**
     * Read by getElevationFactor; stays false until setLabelVisibilityCustom(true) is called.
     */
    private var enableLabels: Boolean = false

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (!firstAnimationOccurred && hasWindowFocus) {
            firstAnimationOccurred = true
            menuView?.let { menuView ->
                for (i in 0 until menuView.childCount) {
                    val item = menuView.getChildAt(i) as ViewGroup
                    // With height 160 and labels disabled the shift is 160 / 5 = 32 px; with
                    // labels enabled it is 160 / 2 = 80. Integer division drops any remainder
                    // before the float conversion, and height 0 gives no shift.
                    item.getChildAt(1).translationY = (height / getElevationFactor()).toFloat()
                }
            }
            labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        }
    }

    /**
     * For each visited view, its parent loses its padding and, if that parent has FrameLayout
     * params, gets bottom-center gravity. Views whose parent is null or not a ViewGroup are
     * skipped.
     */
    private fun adjustGravity(v: View) {
        (v.parent as? ViewGroup)?.apply {
            setPadding(0, 0, 0, 0)
            try {
                (layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    // This layoutParams resolves to the parent's property, so reassigning it makes
                    // the parent re-lay out with the new gravity.
                    layoutParams = this
                }
            } catch (er: ClassCastException) {
                // Do Nothing
            }
        }
        // Recursion reaches every descendant, so each nested ViewGroup gets the same padding and
        // gravity treatment.
        if (v is ViewGroup) {
            (0 until v.childCount).forEach {
                adjustGravity(v.getChildAt(it))
            }
        }
    }

    private fun getElevationFactor(): Int {
        return if (enableLabels) ELEVATION_FACTOR_WITH_LABELS else ELEVATION_FACTOR_WITHOUT_LABELS
    }

    /** Sets whether labels are shown; hidden labels get a transparent text color. */
    @Suppress("MagicNumber")
    fun setLabelVisibilityCustom(enableLabels: Boolean) {
        this.enableLabels = enableLabels
        // Passing true only changes the factor; it does not restore a text color set by an earlier
        // false call.
        if (!enableLabels) {
            itemTextColor = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed)
                ),
                intArrayOf(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT
                )
            )
        }
    }

    /** Change label text depends on itemId */
    fun changeItemText(itemId: Int, labelToShow: String) {
        // Does nothing if no menu item has itemId.
        menu.findItem(itemId)?.title = labelToShow
    }

    companion object {
        private const val ELEVATION_FACTOR_WITH_LABELS = 2
        private const val ELEVATION_FACTOR_WITHOUT_LABELS = 5
    }
}
