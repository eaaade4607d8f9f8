package com.galralia.calories.ui.myactivity.activity

import com.galralia.calories.databinding.ActivityShareBinding

/**
 * Top-level, so it is shared across this file; access it null-safely.
 */
private var binding: ActivityShareBinding? = null
