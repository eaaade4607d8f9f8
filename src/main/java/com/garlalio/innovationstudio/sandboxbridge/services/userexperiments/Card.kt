/*
 * Gson-mapped model for one experiment card, pairing text and icon fields from the server with an
 * optional locally held icon bitmap.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

data class Card(

    var iconBitmap: Bitmap? = null,

    @SerializedName("androidDeepLink")
    var deepLink: String? = null,

    @SerializedName("iconUrl")
    var iconUrl: String,

    @SerializedName("subText")
    var subText: String? = null,

    @SerializedName("text")
    var text: String,

    @SerializedName("url")
    var url: String? = null,
    
    @SerializedName("subtitle")
    var subtitle: String? = null,
    
    @SerializedName("imageUrl")
    var imageUrl: String? = null

)
