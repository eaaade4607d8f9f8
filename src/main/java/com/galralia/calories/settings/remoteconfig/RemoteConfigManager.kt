/*
 * Loads the remote_config Firestore collection at most once per process and keeps the web sign-in
 * URL in companion state. Callers use webSignIn, which runs init and then hands the cached or
 * default URL to their callback. Callbacks arrive asynchronously on the first call and
 * synchronously after it.
 */
package com.galralia.calories.settings.remoteconfig

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class RemoteConfigManager {

    companion object {

        private const val COLLECTION_REMOTE_CONFIG = "remote_config"
        private const val WEB_SIGN_IN_V2_KEY = "onboarding_web_url"
        private const val VALUE = "value_android"

        /**
         * This flag is set right after the request starts, not when it finishes. A second call
         * made while the first is still pending gets the default URL.
         */
        private var isAlreadyCalledRemoteConfig = false
        private var webSignIn: String? = null

        private fun haveToInit(): Boolean {
            return !isAlreadyCalledRemoteConfig
        }

        private fun init(listener: () -> Unit) {
            if (haveToInit()) {
                Firebase.firestore.collection(COLLECTION_REMOTE_CONFIG).get()
                    .addOnSuccessListener { results ->
                        for (document in results) {
                            when (document.id) {
                                WEB_SIGN_IN_V2_KEY -> {
                                    // A document without a value_android field falls back to the
                                    // default URL.
                                    webSignIn = (document.data[VALUE]
                                        ?: "https://activation.app.example/") as String
                                }
                            }
                        }
                        // The listener runs on both success and failure, so webSignIn's callback
                        // is called once per call even when Firestore fails.
                        listener.invoke()
                    }.addOnFailureListener { exception ->
                        FirebaseCrashlytics.getInstance()
                            .log("Error getting documents: ${exception.message}")
                        listener.invoke()
                    }
            } else {
                listener.invoke()
            }
            isAlreadyCalledRemoteConfig = true
        }

        fun webSignIn(listener: (String) -> Unit) {
            init {
                // A null cache means nothing loaded yet or the fetch failed, so the same default
                // URL is used.
                listener.invoke(webSignIn ?: "https://activation.app.example/")
            }
        }
    }

}
