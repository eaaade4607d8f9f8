/*
 * Extension functions load an image into an ImageView through BTFGlideApp from a URL string, a
 * bitmap or a drawable, optionally circle-cropped, and do nothing when the source is empty or
 * null.
 */
package com.galralia.calories.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions
import com.galralia.calories.designsystem.utils.BTFGlideApp

fun ImageView.loadGlideImage(imageUrl:String){
    // The request is bound to the view's context, and the safe call skips loading entirely when
    // that context is null.
    context?.also {
        // An empty URL starts no request, so the view keeps whatever image it already shows.
        if (imageUrl.isNotEmpty()){
            BTFGlideApp.with(it)
                .load(imageUrl)
                .into(this)
        }
    }
}

fun ImageView.loadGlideImage(imageBitmap: Bitmap?){
    context?.also {
        if (imageBitmap != null){
            BTFGlideApp.with(it)
                .load(imageBitmap)
                .into(this)
        }
    }
}

fun ImageView.loadGlideImage(imageDrawable: Drawable?){
    context?.also {
        if (imageDrawable != null){
            BTFGlideApp.with(it)
                .load(imageDrawable)
                .into(this)
        }
    }
}

fun ImageView.loadGlideCircleImage(imageUrl:String){
    context?.also {
        if (imageUrl.isNotEmpty()){
            // circleCropTransform crops the loaded image to a circle before Glide sets it into
            // this view.
            BTFGlideApp.with(it)
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(this)
        }
    }
}

fun ImageView.loadGlideCircleImage(imageBitmap: Bitmap?){
    context?.also {
        if (imageBitmap != null){
            BTFGlideApp.with(it)
                .load(imageBitmap)
                .apply(RequestOptions.circleCropTransform())
                .into(this)
        }
    }
}
