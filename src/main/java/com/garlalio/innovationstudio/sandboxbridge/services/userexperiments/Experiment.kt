/*
 * Gson-mapped experiment, where each optional benefit, card or pop-up payload comes with its own
 * show flag.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

import com.google.gson.annotations.SerializedName

/**
 * The show flags gate the payloads, e.g. isBenefitAvailable also needs benefit to be non-null.
 */
data class Experiment(

    @SerializedName("benefit")
    var benefit: Benefit? = null,
    
    @SerializedName("card")
    var card: Card? = null,
    
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("popUp")
    var popUp: PopUp? = null,

    @SerializedName("showBenefit")
    var showBenefit: Boolean,

    @SerializedName("showCard")
    var showCard: Boolean,
    
    @SerializedName("showPopUp")
    var showPopUp: Boolean

)
