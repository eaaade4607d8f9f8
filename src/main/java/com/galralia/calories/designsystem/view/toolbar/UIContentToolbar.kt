/*
 * Describes how BTFToolbarOnboarding should look and behave: the subclass picks the color scheme,
 * while the shared fields carry visibility flags and callbacks. Default and Inverse forward no
 * background color, so it stays 0 for them, and only Custom supplies one.
 */
package com.galralia.calories.designsystem.view.toolbar

import android.widget.ImageView

/**
 * The two click listeners are var, so they can be swapped after the toolbar is configured. The
 * toolbar uses whatever value they hold at click time.
 */
sealed class UIContentToolbar(
    val onBack: Boolean,
    var onBackClickListener: (() -> Unit)? = null,
    val onRenderCobrandingImageView: ((ImageView) -> Unit)? = null,
    val coBranding: Boolean = false,
    val backgroundColor: Int = 0,
    val showButtonHelp: Boolean = false,
    val showBrandingLogo: Boolean = true,
    var onHelpClickListener: (() -> Unit)? = null
) {

    class Default(
        onBack: Boolean,
        onBackClickListener: (() -> Unit)? = null,
        onRenderCobrandingImageView: ((ImageView) -> Unit)? = null,
        coBranding: Boolean,
        showButtonHelp: Boolean = false,
        showBrandingLogo: Boolean = true,
        onHelpClickListener: (() -> Unit)? = null
    ) : UIContentToolbar(
        onBack,
        onBackClickListener,
        onRenderCobrandingImageView,
        coBranding,
        showButtonHelp = showButtonHelp,
        showBrandingLogo = showBrandingLogo,
        onHelpClickListener = onHelpClickListener
    )

    class Inverse(
        onBack: Boolean,
        onBackClickListener: (() -> Unit)? = null,
        onRenderCobrandingImageView: ((ImageView) -> Unit)? = null,
        coBranding: Boolean,
        showButtonHelp: Boolean = false,
        showBrandingLogo: Boolean = true,
        onHelpClickListener: (() -> Unit)? = null
    ) : UIContentToolbar(
            onBack,
            onBackClickListener,
            onRenderCobrandingImageView,
            coBranding,
            showButtonHelp = showButtonHelp,
            showBrandingLogo = showBrandingLogo,
            onHelpClickListener = onHelpClickListener
        )

    /**
     * Custom's own parameters list backgroundColor before coBranding, but the base takes
     * coBranding first. The positional forwarding below follows the base order, so a change to
     * either list must keep the two aligned.
     */
    class Custom(
        onBack: Boolean,
        onBackClickListener: (() -> Unit)? = null,
        onRenderCobrandingImageView: ((ImageView) -> Unit)? = null,
        backgroundColor: Int,
        coBranding: Boolean,
        showButtonHelp: Boolean = false,
        showBrandingLogo: Boolean = true,
        onHelpClickListener: (() -> Unit)? = null
    ) : UIContentToolbar(
        onBack,
        onBackClickListener,
        onRenderCobrandingImageView,
        coBranding,
        backgroundColor,
        showButtonHelp,
        showBrandingLogo,
        onHelpClickListener
    )
}
