package com.galralia.calories.ui.onboarding.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adaptador de ViewPager2 para mostrar las diapositivas de onboarding.
 *
 * @property fragmentActivity La actividad que contiene el ViewPager2.
 * @property list La lista de elementos de diapositivas de onboarding.
 */
class MyPagerOnboardingSlide(
    fragmentActivity: FragmentActivity,
    private val list: List<OnBoardingSlides>,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Devuelve el número total de diapositivas.
     *
     * @return El número de diapositivas.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Crea un fragmento para la diapositiva en la posición especificada.
     *
     * @param position La posición del fragmento que se va a crear.
     * @return El fragmento creado.
     */
    override fun createFragment(position: Int): Fragment {
        // Slide data goes into arguments, not a constructor, because the framework recreates
        // fragments with the no-arg constructor and restores only their arguments.
        val fragment: Fragment = OnboardingSlideItemFragment()
        val bundle = Bundle()
        // Both keys must be set, because the slide fragment shows nothing unless it finds both of
        // them.
        bundle.putInt(OnboardingSlideItemFragment.IMAGE_RESOURCE_BUNDLE, list[position].image)
        bundle.putInt(OnboardingSlideItemFragment.TITLE_RESOURCE_BUNDLE, list[position].title)
        fragment.arguments = bundle
        return fragment
    }
}
