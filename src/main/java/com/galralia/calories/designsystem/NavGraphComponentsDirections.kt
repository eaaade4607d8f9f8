/*
 * Gives factory methods for the navigation actions to the colors, text styles and buttons screens.
 * Each wraps a fixed action id in an ActionOnlyNavDirections, so no arguments travel with it.
 */
package com.galralia.calories.designsystem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphComponentsDirections private constructor() {

    companion object {

        fun actionToColorsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_colorsFragment)
        }

        fun actionToTextStylesFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_textStylesFragment)
        }

        fun actionToButtonsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_buttonsFragment)
        }
    }
}
