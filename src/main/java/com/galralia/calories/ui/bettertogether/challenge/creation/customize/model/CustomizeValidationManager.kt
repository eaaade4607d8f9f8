/*
 * Holds four mutable validation flags, of which only isDescriptionValid starts as true.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.model

data class CustomizeValidationManager(
    var isTitleValid: Boolean = false,
    var isDescriptionValid: Boolean = true,
    var isImageSelected: Boolean = false,
    var isTermsAccepted: Boolean = false
    )
