/*
 * Builds a custom bottom bar that shows a message with a separator color and an icon chosen by the
 * kind of UIContentSnackbar, and for one kind an action button. Callers go through make, which
 * walks up from the given view to a host parent, inflates the layout into it, wraps it with a fade
 * in and fade out content callback, styles it, and then sets duration, gravity and slide
 * animation. The layout params cast in make depends on which kind of parent was found, so the
 * isCoordinatorLayout flag must match that parent.
 */
package com.galralia.calories.designsystem.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.extension.getColorCompat
import com.galralia.calories.designsystem.extension.visible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class BTFInfoOrErrorSnackbar(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<BTFInfoOrErrorSnackbar>(parent, content, callback) {

    /**
     * Looks up the inflated views by id on each call and sets the title before the type branch, so
     * every variant shows its text. The action view is shown, labelled and wired only for
     * ErrorWithAction. Returns this so make can chain setDuration.
     */
    private fun setColorAndDrawable(uiContentSnackbar: UIContentSnackbar): BTFInfoOrErrorSnackbar {
        val separator = view.findViewById<View>(R.id.view_separator)
        val icon = view.findViewById<ImageView>(R.id.icon_warning)
        val snackText = view.findViewById<TextView>(R.id.snackbar_text)
        val snackAction = view.findViewById<TextView>(R.id.snackbar_action)
        val buttonCard = view.findViewById<CardView>(R.id.button_card_parent)
        snackText.text = uiContentSnackbar.title

        when (uiContentSnackbar) {
            is UIContentSnackbar.Info -> {
                separator.setBackgroundColor(context.getColorCompat(R.color.greyscale_40))
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))
                buttonCard.background = ContextCompat.getDrawable(context, R.drawable.rb_bg_card_primary_rounded_stroke_greyscale_90)
            }

            is UIContentSnackbar.Error -> {
                separator.setBackgroundColor(context.getColorCompat(R.color.semantic_error_light))
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_error))
                buttonCard.background = ContextCompat.getDrawable(context, R.drawable.rb_bg_card_primary_rounded_stroke_greyscale_90)
            }

            is UIContentSnackbar.ErrorWithAction -> {
                separator.setBackgroundColor(context.getColorCompat(R.color.semantic_error_light))
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_error))
                buttonCard.background = ContextCompat.getDrawable(context, R.drawable.rb_bg_card_primary_rounded_stroke_greyscale_90)
                snackAction.visible()
                snackAction.text = uiContentSnackbar.actionTitle
                // The click dismisses the bar first and then runs the optional action; a null
                // action still dismisses.
                snackAction.setOnClickListener {
                    dismiss()
                    uiContentSnackbar.action?.invoke()
                }
            }

            is UIContentSnackbar.Check -> {
                separator.setBackgroundColor(context.getColorCompat(R.color.semantic_success))
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                buttonCard.background = ContextCompat.getDrawable(context, R.drawable.rb_bg_card_primary_rounded_stroke_greyscale_90)
            }

            is UIContentSnackbar.Warning -> {
                separator.setBackgroundColor(context.getColorCompat(R.color.semantic_alert))
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning))
                buttonCard.background = ContextCompat.getDrawable(context, R.drawable.rb_bg_card_primary_rounded_stroke_greyscale_90)
            }

            else -> {}
        }
        return this
    }

    /**
     * Removes the padding and makes the background transparent on the bar's outer view, so the
     * visible frame comes only from the inflated layout's card.
     */
    init {
        view.apply {
            setPadding(0, 0, 0, 0)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }

    companion object {
        /**
         * duration goes straight to setDuration, so the default 5000 means five seconds. gravity
         * is written into the bar's layout params. make only builds and configures the bar; the
         * caller still has to call show() on the result.
         */
        fun make(
            view: View,
            duration: Int = 5000,
            gravity: Int = Gravity.BOTTOM,
            snackType: UIContentSnackbar,
            isCoordinatorLayout: Boolean = false
        ): BTFInfoOrErrorSnackbar {
            val customSnackbar =
                createCustomSnackbar(view).setColorAndDrawable(snackType).setDuration(duration)
            val snackbarView = customSnackbar.view

            // The cast must match the type of parent the bar was created in: with the flag true
            // but a FrameLayout host, or the reverse, the as cast throws ClassCastException.
            if (isCoordinatorLayout) {
                val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = gravity
                snackbarView.layoutParams = params
                customSnackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
            } else {
                val params = snackbarView.layoutParams as FrameLayout.LayoutParams
                params.gravity = gravity
                snackbarView.layoutParams = params
                customSnackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
            }
            return customSnackbar
        }

        /**
         * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout is found above
         * view. The layout is inflated with attachToRoot false so it gets layout params from that
         * parent, but the bar adds it itself.
         */
        private fun createCustomSnackbar(view: View): BTFInfoOrErrorSnackbar {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.view_btf_toast_info_or_error,
                parent,
                false
            )
            // Fades the inflated content over the delay and duration the bar supplies. Alpha is
            // reset first so each animation starts from a known value even if the previous one was
            // cut short.
            val callback: ContentViewCallback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    customView.alpha = 0f
                    customView.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    customView.alpha = 1f
                    customView.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
                }
            }
            return BTFInfoOrErrorSnackbar(parent, customView, callback)
        }

        // Walks up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the last FrameLayout seen.
        private fun findSuitableParent(view: View?): ViewGroup? {
            var currentView = view
            var fallback: ViewGroup? = null
            // The check starts at view itself, so a view that is a FrameLayout can be its own
            // host. Example: a view in FrameLayout A inside the content frame sets A as fallback
            // and then returns the content frame. A CoordinatorLayout met first is returned at
            // once. A null view runs the body once and returns null.
            do {
                if (currentView is CoordinatorLayout) {
                    return currentView
                }
                if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        return currentView
                    } else {
                        fallback = currentView
                    }
                }
                // as? turns a parent that is not a View, such as the top-level ViewRootImpl, into
                // null, which ends the loop.
                currentView = (currentView?.parent as? View)
            } while (currentView != null)
            return fallback
        }
    }
}
