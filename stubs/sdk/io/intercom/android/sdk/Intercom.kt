// Stand-in for the Intercom messenger SDK (its runtime tree is not fully served, and it refuses the app's
// placeholder keys): takes the user, attributes and visibility it is given, shows and sends nothing.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    enum class Visibility { GONE, VISIBLE }

    fun loginIdentifiedUser(registration: Registration) {}
    fun loginUnidentifiedUser() {}
    fun logout() {}
    fun setUserHash(hash: String) {}
    fun updateUser(userAttributes: UserAttributes) {}
    fun logEvent(name: String, metaData: Map<String, Any?>) {}
    fun setInAppMessageVisibility(visibility: Visibility) {}
    fun setLauncherVisibility(visibility: Visibility) {}
    fun setBottomPadding(padding: Int) {}
    fun displayMessenger() {}
    fun displayCarousel(carouselId: String) {}

    companion object {
        private var client: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom()
        }

        @JvmStatic
        fun client(): Intercom =
            client ?: throw IllegalStateException("Intercom.initialize must be called first")
    }
}
