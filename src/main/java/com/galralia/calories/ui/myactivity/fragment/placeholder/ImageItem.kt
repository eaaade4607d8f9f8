package com.galralia.calories.ui.myactivity.fragment.placeholder

/**
 * One image the user can pick for a share. An empty url is the gallery tile that opens the
 * device's pictures.
 */
data class ImageItem(val url: String = "")
