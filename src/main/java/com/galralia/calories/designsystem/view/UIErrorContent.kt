/*
 * Sealed error-screen content whose subclasses pass their arguments straight to the shared fields,
 * so they differ only by type. Connection, Generic and Maintenance require both the retry text and
 * the check-connection text. Rooted takes neither and always stores null for them, so code reading
 * textRetry or textCheckConnection must handle null.
 */
package com.galralia.calories.designsystem.view

import android.graphics.drawable.Drawable

sealed class UIErrorContent(
    val title: String,
    val description: String,
    val textRetry: String?,
    val textCheckConnection: String?,
    val drawable: Drawable?,
) {

    class Connection(
        title: String,
        description: String,
        textRetry: String,
        textCheckConnection: String,
        drawable: Drawable?,
    ) : UIErrorContent(
        title,
        description,
        textRetry,
        textCheckConnection,
        drawable
    )

    class Generic(
        title: String,
        description: String,
        textRetry: String,
        textCheckConnection: String,
        drawable: Drawable?,
    ) : UIErrorContent(
        title,
        description,
        textRetry,
        textCheckConnection,
        drawable
    )

    class Maintenance(
        title: String,
        description: String,
        textRetry: String,
        textCheckConnection: String,
        drawable: Drawable?,
    ): UIErrorContent(
        title,
        description,
        textRetry,
        textCheckConnection,
        drawable
    )

    class Rooted(
        title: String,
        description: String,
        drawable: Drawable?,
    ): UIErrorContent(
        title,
        description,
        null,
        null,
        drawable
    )
}
