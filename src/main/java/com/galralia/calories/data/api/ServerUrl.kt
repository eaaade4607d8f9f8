package com.galralia.calories.data.api

/**
 * The app's server addresses: each keeps the value its caller gives, unless the system property
 * `btf.server` (a `scheme://host:port`) points them all at one other server.
 */
object ServerUrl {
    @JvmStatic
    fun of(url: String): String {
        val server = System.getProperty("btf.server") ?: return url
        return url.replaceFirst(Regex("^https?://[^/]+"), server.trimEnd('/'))
    }
}
