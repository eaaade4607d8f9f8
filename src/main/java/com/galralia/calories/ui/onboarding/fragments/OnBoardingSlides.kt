package com.galralia.calories.ui.onboarding.fragments

/**
 * Representa un elemento de diapositiva en la onboarding.
 *
 * @property image El identificador de recurso de la imagen de la diapositiva.
 * @property title El identificador de recurso del título de la diapositiva.
 */
data class OnBoardingSlides(
    val image: Int,
    val title: Int,
)
