package com.galralia.calories.ui.overlapping.activity

import com.galralia.calories.common.activity.LokaliseAppCompatActivity

/**
 * Base of the overlapping-agreements screens: the app's Lokalise-wrapped activity, as the other
 * onboarding screens use.
 */
abstract class BaseActivity : LokaliseAppCompatActivity()
