/*
 * Builds an error screen that inflates its own layout into itself and keeps references to the five
 * views. setContentData fills those views from a UIErrorContent and records whether the content is
 * a Connection error. The retry button's click hands that flag to the current listener. The flag
 * and the listener are read at click time, so the most recent setContentData and setListener calls
 * are the ones that count.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible

/**
 * Full-screen error: icon, title, description, a retry button and a hint under it. The content
 * comes from [UIErrorContent]; a null retry or hint text (as for Rooted) hides that view. The
 * button calls the listener, telling it whether the content shown is a connection error.
 */
class BTFErrorFullScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The only callback this view makes: the retry button's click.
     */
    interface OnBTFErrorScreenListener {
        fun actionBTFErrorScreen(isConnectionError: Boolean)
    }

    private val ivIcon: ImageView
    private val tvTitle: TextView
    private val tvDescription: TextView
    private val btnRetry: Button
    private val tvCheckConnection: TextView

    /**
     * Nullable; while it is null, clicks on the retry button do nothing.
     */
    var listener: OnBTFErrorScreenListener? = null
    private var isConnectionError = false

    init {
        // Inflates with this view as the parent and attaches it, so the lookups below search the
        // content just added.
        LayoutInflater.from(context).inflate(R.layout.view_btf_error_full_screen, this, true)
        // Each !! throws NullPointerException if the layout lacks the id, so the layout has to
        // define all five views.
        ivIcon = findViewById<ImageView>(R.id.iv_error_icon)!!
        tvTitle = findViewById<TextView>(R.id.tv_error_title)!!
        tvDescription = findViewById<TextView>(R.id.tv_error_description)!!
        btnRetry = findViewById<Button>(R.id.btn_error_retry)!!
        tvCheckConnection = findViewById<TextView>(R.id.tv_error_check_connection)!!
        btnRetry.setOnClickListener {
            // Reads isConnectionError when the click happens, not when the click listener is set.
            listener?.actionBTFErrorScreen(isConnectionError)
        }
    }

    /**
     * The var listener already gives the JVM a setListener with this same signature, so this
     * function needs a different JVM name to avoid a clash; Java sees it as setListenerFrom.
     */
    @JvmName("setListenerFrom")
    fun setListener(listener: OnBTFErrorScreenListener?) {
        this.listener = listener
    }

    fun setContentData(content: UIErrorContent) {
        // Only the Connection case sets true; any other content resets the flag to false.
        isConnectionError = content is UIErrorContent.Connection
        tvTitle.text = content.title
        tvDescription.text = content.description
        ivIcon.setImageDrawable(content.drawable)
        // A null textRetry hides the button, but an empty string still shows it with no text.
        content.textRetry?.let {
            btnRetry.text = it
            btnRetry.visible()
        } ?: btnRetry.gone()
        // Unlike the retry text, the hint is hidden for an empty string as well as for null.
        content.textCheckConnection?.takeIf { it.isNotEmpty() }?.let {
            tvCheckConnection.text = it
            tvCheckConnection.visible()
        } ?: tvCheckConnection.gone()
    }
}
