// Stand-in for the Intercom SDK's push client (see Intercom.kt): no push is Intercom's here.
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    fun sendTokenToIntercom(application: Application, token: String) {}
    fun isIntercomPush(message: Map<String, String>): Boolean = false
    fun handlePush(application: Application, message: Map<String, String>) {}
}
