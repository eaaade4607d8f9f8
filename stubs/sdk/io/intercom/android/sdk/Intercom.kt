// Stand-in for the Intercom messenger SDK (its runtime tree is not fully served, and it refuses the app's
// placeholder keys): keeps the user, attributes and visibility it is given, shows and sends nothing.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor(val appId: String) {
    enum class Visibility { GONE, VISIBLE }

    var userId: String? = null
        private set
    var userHash: String? = null
        private set
    val attributes = mutableMapOf<String, Any?>()
    val events = mutableListOf<String>()
    var inAppMessageVisibility = Visibility.VISIBLE
        private set
    var launcherVisibility = Visibility.GONE
        private set
    var bottomPadding = 0
        private set

    fun loginIdentifiedUser(registration: Registration) { userId = registration.userId }
    fun loginUnidentifiedUser() { userId = null }
    fun logout() { userId = null; userHash = null; attributes.clear() }
    fun setUserHash(hash: String) { userHash = hash }
    fun updateUser(userAttributes: UserAttributes) { attributes.putAll(userAttributes.values) }
    fun logEvent(name: String, metaData: Map<String, Any?>) { events.add(name) }
    fun setInAppMessageVisibility(visibility: Visibility) { inAppMessageVisibility = visibility }
    fun setLauncherVisibility(visibility: Visibility) { launcherVisibility = visibility }
    fun setBottomPadding(padding: Int) { bottomPadding = padding }
    fun displayMessenger() {}
    fun displayCarousel(carouselId: String) {}

    companion object {
        private var client: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom(appId)
        }

        @JvmStatic
        fun client(): Intercom =
            client ?: throw IllegalStateException("Intercom.initialize must be called first")
    }
}
