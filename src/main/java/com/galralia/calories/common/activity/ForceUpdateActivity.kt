/*
 * Blocks the app with a full-screen prompt to update. onCreate inflates the layout, pads it by the
 * system bar insets, sets up the views and logs a page-view event. The text block appears
 * DEFAULT_ANIMATION_MS after the animation starts. The button logs a click and opens the store.
 * Back shows an exit dialog instead of leaving.
 */
package com.galralia.calories.common.activity

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.galralia.calories.databinding.ActivityForceUpdateBinding
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

    private lateinit var binding: ActivityForceUpdateBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
        initViews()
        eventDispatcher.appPageviewForceUpdate()
    }

    fun initViews() {
        // Lets the window draw past the screen limits; the inset padding above keeps the content
        // clear of the system bars.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams
                .FLAG_LAYOUT_NO_LIMITS
        )

        // Only the start callback is used; end, cancel and repeat are no-ops.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val handler = Handler(Looper.getMainLooper())
                // Posted on the main looper because it changes a view; each animation start
                // schedules one reveal 7250 ms later.
                handler.postDelayed({
                    binding.llContentText.visible()
                }, DEFAULT_ANIMATION_MS)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // The click event is dispatched before navigating, so it is logged even if the store opens
        // over this screen.
        binding.bGoToStore.setOnClickListener {
            eventDispatcher.appClickForceUpdate()
            NavigationUtils.goToStore(this)
        }
    }

    override fun onBackPressed() {
        DialogUtils.showExitOnBackDialog(this)
    }

    companion object {
        /**
         * Delay in milliseconds from animation start to showing the text, 7.25 seconds.
         */
        const val DEFAULT_ANIMATION_MS = 7250L
    }
}
