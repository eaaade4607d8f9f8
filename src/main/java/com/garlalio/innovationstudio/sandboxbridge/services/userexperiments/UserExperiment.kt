/*
 * Gson wrapper for the experiments array of the API response.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

import com.google.gson.annotations.SerializedName

data class UserExperiment(
    
    @SerializedName("experiments")
    var experiments: List<Experiment> = listOf()

)
