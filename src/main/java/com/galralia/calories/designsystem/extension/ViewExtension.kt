/*
 * Small View helpers for the design system: enabled state with alpha, visibility, click
 * throttling, BTFInfoOrErrorSnackbar messages, and sharing a view as an image. Sharing runs as a
 * chain: the view is drawn into a bitmap, the bitmap goes into the media store, and the returned
 * URI string is passed to shareIt. A null at any step ends the chain quietly. The debounced click
 * helper keeps its only state in the view's isEnabled flag.
 */
package com.galralia.calories.designsystem.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.view.BTFInfoOrErrorSnackbar
import com.galralia.calories.designsystem.view.UIContentSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Half alpha gives the disabled look, and enableView restores both the flag and the alpha.
 */
fun View.disableView() {
    isEnabled = false
    alpha = 0.5f
}

fun View.enableView() {
    isEnabled = true
    alpha = 1f
}

/**
 * This only dims the view; it stays enabled and clickable.
 */
fun View.disableWithAlphaView() {
    alpha = 0.5f
}

/**
 * Only the colours change, and isEnabled is left as it is.
 */
fun Button.disableStyleBackground() {
    setTextColor(resources.getColor(R.color.greyscale_white, null))
    backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.button_disabled, null))
}

fun View.enableWithAlphaView() {
    alpha = 1f
}

/**
 * INVISIBLE keeps the view's layout space, while isVisibleOrGone uses GONE, which frees it.
 */
fun View.isVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

fun View.isVisibleOrGone(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Nothing is shared when the context or bitmap is null or when the media store insert gives no
 * URI.
 */
fun View.share(shareTitle: String = "") {
    context?.let { context ->
        getBitmapFromView()?.let {
            val url = save(it, context)

            if (url != null) {
                context.shareIt(url, shareTitle)
            }
        }
    }
}

/**
 * The view must already be laid out, because Bitmap.createBitmap throws on a width or height of
 * zero instead of returning null.
 */
fun View.getBitmapFromView(): Bitmap? {
    val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    draw(canvas)
    return returnedBitmap
}

// Inserts the bitmap into the media store and returns the URI of the stored image
private fun save(
    bitmap: Bitmap,
    context: Context
): String? {
    try {
        return MediaStore.Images.Media.insertImage(
            context.contentResolver,
            bitmap,
            "btf_" + System.currentTimeMillis(),
            null
        )
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
    // This is reached only after a NullPointerException; a null returned by insertImage itself
    // passes straight through.
    return null
}

fun View.onDebouncedListener(
    delayInClick: Long = 500,
    listener: (View) -> Unit,
) {
    val enableAgain = Runnable { isEnabled = true }

    // The view's isEnabled flag is the lock: a click disables the view, runs the listener, and
    // enableAgain turns it back on after delayInClick. With 500 ms, a second tap at 200 ms is
    // ignored and a tap at 600 ms goes through.
    setOnClickListener {
        if (isEnabled) {
            isEnabled = false
            postDelayed(enableAgain, delayInClick)
            listener.invoke(it)
        }
    }
}

fun View.showSnackBarWithUIContent(snackType: UIContentSnackbar, isCoordinatorLayout: Boolean = false) {
    BTFInfoOrErrorSnackbar.make(this, snackType = snackType, isCoordinatorLayout = isCoordinatorLayout).show()
}

fun View.showErrorSnackBar(message: String, isCoordinatorLayout: Boolean = false) {
    BTFInfoOrErrorSnackbar.make(
        this, snackType = UIContentSnackbar.Error(message), isCoordinatorLayout = isCoordinatorLayout
    ).show()
}

fun View.showInfoSnackBar(message: String, isCoordinatorLayout: Boolean = false) {
    BTFInfoOrErrorSnackbar.make(
        this, snackType = UIContentSnackbar.Info(message), isCoordinatorLayout = isCoordinatorLayout
    ).show()
}

/**
 * The default LENGTH_INDEFINITE keeps this snackbar up until it is dismissed, unless a duration is
 * given.
 */
fun View.showErrorSnackBar(title: String, actionTitle: String, action: () -> Unit, duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE) {
    BTFInfoOrErrorSnackbar.make(
        this, snackType = UIContentSnackbar.ErrorWithAction(title, actionTitle) {
            action()
        }
    ).also {
        it.duration = duration
    }.show()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * The same three changes called with the view as argument, e.g. visible(holder.ivGoTo); renamed on
 * the JVM, where they would clash with the extensions above.
 */
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()
