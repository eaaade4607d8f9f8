/*
 * Gson-mapped pop-up target, read from an androidDeepLink key and a url key.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

import com.google.gson.annotations.SerializedName

data class PopUp(
    
    @SerializedName("androidDeepLink")
    var deepLink: String? = null,

    @SerializedName("url")
    var url: String? = null

)
