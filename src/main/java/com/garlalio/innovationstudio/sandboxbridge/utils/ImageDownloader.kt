/*
 * Fetches a URL on a new single-thread executor and decodes the result into a bitmap. It then
 * calls either complete or error, and that callback runs on the background thread, not the
 * caller's thread.
 */
package com.garlalio.innovationstudio.sandboxbridge.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.net.URL
import java.util.concurrent.Executors

/**
 * Simple image downloader that fetches a bitmap from a URL on a background thread.
 */
class ImageDownloader {

    companion object {
        private val TAG = ImageDownloader::class.java.simpleName

        operator fun invoke(
            url: String,
            complete: (image: Bitmap) -> Unit,
            error: (e: Exception) -> Unit
        ) {
            val executor = Executors.newSingleThreadExecutor()

            executor.execute {
                try {
                    // decodeStream returns null for bytes it cannot decode, and the elvis turns
                    // that into an exception so that error runs instead of complete. The use block
                    // closes the stream in both cases.
                    val image = URL(url).openStream().use { inputStream ->
                        BitmapFactory.decodeStream(inputStream)
                    } ?: throw IllegalStateException("Unable to decode image from $url")
                    complete(image)
                } catch (e: Exception) {
                    Log.e(TAG, "Unknown error occurred at invoke($url): $e")
                    error(e)
                }
            }
            // Shutting down right after execute still lets the queued download finish, so the
            // thread ends afterwards. As a result, invoke returns before the image arrives.
            executor.shutdown()
        }
    }
}
