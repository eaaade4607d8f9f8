package com.galralia.calories.designsystem.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions

/**
 * Load image in an ImageView using Glide.
 *
 * @param[imageUrl] a [String] containing the image url.
 * @param[resourceSize] a [Int] containing the image size.
 */
fun ImageView.loadGlideImageWithOverrideSize(imageUrl: String, resourceSize: Int) {
    // Any failed guard skips the request entirely, so the view keeps whatever it showed before.
    if (context == null || imageUrl.isEmpty() || resourceSize == 0) {
        return
    }

    // override with one value sets width and height alike, so 200 gives a 200 by 200
    // center-cropped image.
    val options = RequestOptions.centerCropTransform().override(resourceSize)
    BTFGlideApp.with(context).load(imageUrl).apply(options).into(this)
}

/**
 * Load image in an ImageView using Glide.
 *
 * @param[imageUrl] a [String] containing the image url.
 * @param[placeholder] a [Int] containing the placeholder image id.
 */
@JvmOverloads
fun ImageView.loadGlideImage(imageUrl: String, placeholder: Int? = null) {
    // @JvmOverloads also gives Java callers a one-argument form with no placeholder.
    if (context == null || imageUrl.isEmpty()) {
        return
    }

    val glideLoader = BTFGlideApp.with(context).load(imageUrl)

    // A null placeholder adds no placeholder option; the builder is kept in a variable so it can
    // be added before into().
    placeholder?.let {
        glideLoader.placeholder(it)
    }

    glideLoader.into(this)
}

/**
 * Load image in an ImageView using Glide.
 *
 * @param[imageBitmap] a [Bitmap] containing the bitmap as source.
 */
fun ImageView.loadGlideImage(imageBitmap: Bitmap?) {
    // A null bitmap returns without a request, leaving the current image in place.
    if (context == null || imageBitmap == null) {
        return
    }

    BTFGlideApp.with(context).load(imageBitmap).into(this)
}

/**
 * Load image in an ImageView using Glide.
 *
 * @param[imageDrawable] a [Drawable] containing the drawable as source.
 */
fun ImageView.loadGlideImage(imageDrawable: Drawable?) {
    // A null drawable returns without a request, leaving the current image in place.
    if (context == null || imageDrawable == null) {
        return
    }

    BTFGlideApp.with(context).load(imageDrawable).into(this)
}

/**
 * Load image in an ImageView as a circle using Glide.
 *
 * @param[imageUrl] a [String] containing the image url.
 */
fun ImageView.loadGlideCircleImage(imageUrl: String) {
    if (context == null || imageUrl.isEmpty()) {
        return
    }

    // Circle crop fits the image to the view's bounds, whatever its original aspect ratio.
    BTFGlideApp.with(context).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(this)
}

/**
 * Load image in an ImageView as a circle using Glide.
 *
 * @param[imageBitmap] a [Bitmap] containing the bitmap as source.
 */
fun ImageView.loadGlideCircleImage(imageBitmap: Bitmap?) {
    if (context == null || imageBitmap == null) {
        return
    }

    BTFGlideApp.with(context).load(imageBitmap).apply(RequestOptions.circleCropTransform())
        .into(this)
}

/**
 * Load image in an ImageView as a circle using Glide.
 *
 * @param[imageDrawable] a [Drawable] containing the drawable as source.
 */
fun ImageView.loadGlideCircleImage(imageDrawable: Drawable?) {
    if (context == null || imageDrawable == null) {
        return
    }

    BTFGlideApp.with(context).load(imageDrawable).apply(RequestOptions.circleCropTransform())
        .into(this)
}

/**
 * Load image in an ImageView as a circle using Glide.
 *
 * @param[imageUrl] a [String] containing the image url.
 * @param[errorDrawable] a [Drawable] containing the drawable as source when error occurs.
 */
fun ImageView.loadGlideCircleImageWithErrorDrawable(imageUrl: String, errorDrawable: Drawable?) {
    if (context == null || imageUrl.isEmpty()) {
        return
    }

    // errorDrawable may be null; then a failed load shows no error image.
    val requestOptions = RequestOptions().circleCrop().error(errorDrawable)
    BTFGlideApp.with(context).load(imageUrl).apply(requestOptions).into(this)
}

/**
 * Load image in an ImageView using Glide.
 *
 * @param[imageUrl] a [String] containing the image url.
 * @param[errorDrawable] a [Drawable] containing the drawable as source when error occurs.
 */
fun ImageView.loadGlideImageWithErrorDrawable(imageUrl: String, errorDrawable: Drawable?) {
    if (context == null || imageUrl.isEmpty()) {
        return
    }

    val requestOptions = RequestOptions().error(errorDrawable)
    BTFGlideApp.with(context).load(imageUrl).apply(requestOptions).into(this)
}
