// Stand-in for the Intercom SDK's user registration (see Intercom.kt).
package io.intercom.android.sdk.identity

class Registration private constructor() {
    fun withUserId(userId: String) = this

    companion object {
        @JvmStatic
        fun create() = Registration()
    }
}
