/*
 * Shows a three-page onboarding carousel in a ViewPager2 with a page indicator, a continue button
 * and a register link, and hands the user to sign-up through a listener that the host activity
 * implements. onAttach picks up that listener. onViewCreated wires the click handlers and a
 * page-change callback, then installs the adapter. The page-change callback sets the link's
 * visibility and the button label, so swiping and tapping the button both end in the same state.
 * Each tap sends a tracking event through the injected dispatcher, carrying the current page
 * index.
 */
package com.galralia.calories.ui.onboarding.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.databinding.FragmentSignUpSlidesBinding
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpSlidesFragment : Hilt_SignUpSlidesFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, where it is cleared so the
     * fragment does not keep the destroyed view tree.
     */
    private var _binding: FragmentSignUpSlidesBinding? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    /**
     * Nullable accessor, so every use goes through ?. and does nothing once the view is gone.
     */
    private val binding get() = _binding

    /**
     * Stays null when the host does not implement SignUpSlidesListener, and then every goToSignUp
     * call is skipped.
     */
    private var listener: SignUpSlidesListener? = null

    interface SignUpSlidesListener {
        fun goToSignUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentSignUpSlidesBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null instead of throwing when the activity does not
        // implement the interface.
        listener = context as? SignUpSlidesListener
    }

    override fun onDetach() {
        // Cleared before super so no callback reaches the activity after detachment.
        listener = null
        super.onDetach()
    }

    private fun initViews() {
        // Runs on each view creation, so coming back from the back stack sends the start event
        // again.
        eventDispatcher.onboardingRegisterSliderStart()
        binding?.apply {
            tvLinkRegister.setOnClickListener {
                listener?.goToSignUp()
                eventDispatcher.clickOnboardingRegisterSlider(b2gVpOnboarding.currentItem)
            }

            btnContinueSlide.setOnClickListener {
                // With three slides itemCount - 1 is 2, so only currentItem 2 counts as last. With
                // no adapter the left side is null and the check is false.
                val isLastSlide =
                    (b2gVpOnboarding.adapter?.itemCount?.minus(1) == b2gVpOnboarding.currentItem)
                if (isLastSlide) {
                    tvLinkRegister.invisible()
                    btnContinueSlide.text =
                        getString(R.string.slider_register_primary_button)
                    eventDispatcher.clickOnboardingRegisterSlider(b2gVpOnboarding.currentItem)
                    listener?.goToSignUp()
                } else {
                    eventDispatcher.clickOnboardingContinueSlider(b2gVpOnboarding.currentItem)
                    // Changing currentItem fires onPageSelected below, which updates the link and
                    // the label for the new page.
                    b2gVpOnboarding.currentItem = b2gVpOnboarding.currentItem + 1
                }
            }

            b2gVpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Applies the same last-page test to the selected position. A swipe onto page
                    // 2 hides the link and shows the register label, and swiping back restores
                    // both.
                    if (b2gVpOnboarding.adapter?.itemCount?.minus(1) == position) {
                        tvLinkRegister.invisible()
                        btnContinueSlide.text =
                            getString(R.string.slider_register_primary_button)
                    } else {
                        tvLinkRegister.visible()
                        btnContinueSlide.text =
                            getString(R.string.slider_continue_primary_button)
                    }
                }
            })
        }
        setUpViewPager()
    }

    private fun setUpViewPager() {
        binding?.apply {
            // List order is page order, and the list size decides which page the last-slide checks
            // treat as last.
            val slides = listOf(
                OnBoardingSlides(R.drawable.rb_ic_main_benefits, R.string.slider_title_1),
                OnBoardingSlides(R.drawable.rb_ic_success_collective, R.string.slider_title_2),
                OnBoardingSlides(R.drawable.rb_ic_main_cover, R.string.slider_title_3)
            )
            b2gVpOnboarding.adapter = MyPagerOnboardingSlide(requireActivity(), slides)
            b2gVpOnboarding.setPageTransformer(OnboardingSlideItemFragment())
            pagerIndicator.setViewPager2(b2gVpOnboarding)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
