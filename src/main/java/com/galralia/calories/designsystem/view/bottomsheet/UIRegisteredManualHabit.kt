/*
 * Sealed hierarchy of text models for a dialog with a title, a description and one button label,
 * plus an optional dismiss callback that stays a var so it can be replaced after the object is
 * built. Three open branches (mental, physical and social) each add a BetterCoins variant and a
 * SimpleContent variant, and the physical branch also has a FullContent variant with a second
 * action. UISyncExternalsApp is the fourth direct subclass and carries a sync action. A `when`
 * over the sealed parent is exhaustive on these four direct subclasses, but the open branches can
 * still be extended elsewhere, so checks on their variants need an else.
 */
package com.galralia.calories.designsystem.view.bottomsheet

/**
 * UI model simple para mostrar descripcion con boton de : "ver como ganar mas monedas" o "ok"
 */
sealed class UIRegisteredManualHabit(
    val title: String,
    val description: String,
    val textButton: String,
    var onDismissClickListener: (() -> Unit)?
) {


    /**
     * Open so the mental variants can extend it; unlike those variants, it has no default for the
     * dismiss callback, so callers must pass one or an explicit null.
     */
    open class UIMentalBenefit(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)?
    ) : UIRegisteredManualHabit(
        title = title,
        description = description,
        textButton = textButton,
        onDismissClickListener = onDismissClickListener
    )

    /**
     * betterCoins is kept as display text, not as a number, so no arithmetic or formatting happens
     * here.
     */
    class UIMentalBenefitBetterCoins(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)? = null,
        val betterCoins: String
    ) : UIMentalBenefit(title, description, textButton, onDismissClickListener)

    class UIMentalBenefitSimpleContent(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)? = null
    ) : UIMentalBenefit(title, description, textButton, onDismissClickListener)

    /**
     * Physical branch; same field set as the mental and social branches, plus the FullContent
     * variant below.
     */
    open class UIPhysicalBenefit(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)?
    ) : UIRegisteredManualHabit(
        title = title,
        description = description,
        textButton = textButton,
        onDismissClickListener = onDismissClickListener
    )

    class UIPhysicalBenefitBetterCoins(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)? = null,
        val betterCoins: String
    ) : UIPhysicalBenefit(title, description, textButton, onDismissClickListener)

    /**
     * Only variant with a second, non-null action for the how-to-earn-more button. isUserHasSync
     * must be supplied, while isPhysicalActivity falls back to false when omitted.
     */
    class UIPhysicalBenefitFullContent(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)? = null,
        val btnHowToEarnMoreText: String,
        val betterCoins: String,
        val actionHowToEarnMore: () -> Unit,
        val isUserHasSync: Boolean,
        val isPhysicalActivity: Boolean = false
    ) : UIPhysicalBenefit(title, description, textButton, onDismissClickListener)

    class UIPhysicalBenefitSimpleContent(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)? = null
    ) : UIPhysicalBenefit(title, description, textButton, onDismissClickListener)


    /**
     * Social branch mirrors the mental one: a BetterCoins and a SimpleContent variant, each
     * defaulting the dismiss callback to null.
     */
    open class UISocialBenefit(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)?
    ) : UIRegisteredManualHabit(
        title = title,
        description = description,
        textButton = textButton,
        onDismissClickListener = onDismissClickListener
    )

    class UISocialBenefitBetterCoins(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)? = null,
        val betterCoins: String
    ) : UISocialBenefit(title, description, textButton, onDismissClickListener)

    class UISocialBenefitSimpleContent(
        title: String,
        description: String,
        textButton: String,
        onDismissClickListener: (() -> Unit)? = null
    ) : UISocialBenefit(title, description, textButton, onDismissClickListener)

    /**
     * Uses a secondary constructor instead of a primary one, and the dismiss callback has no
     * default, so all five arguments are required.
     */
    open class UISyncExternalsApp : UIRegisteredManualHabit {
        val actionSyncButton: () -> Unit

        constructor(
            title: String,
            description: String,
            textButton: String,
            onDismissClickListener: (() -> Unit)?,
            actionSyncButton: () -> Unit
        ) : super(title, description, textButton, onDismissClickListener) {
            // actionSyncButton is a val with no initializer, so every constructor has to assign it
            // or the class will not compile.
            this.actionSyncButton = actionSyncButton
        }
    }
}
