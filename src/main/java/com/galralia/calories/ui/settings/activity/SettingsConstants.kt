/*
 * Holds one string constant, "show", kept in this package.
 */
package com.galralia.calories.ui.settings.activity

object SettingsConstants {
    const val SHOW = "show"
}
