// Stand-in for Datadog's v1 Credentials (not served): the client token and names Datadog.initialize takes.
package com.datadog.android.core.configuration

data class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String
)
