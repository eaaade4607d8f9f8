/*
 * Reads typed values from a JSONObject without throwing, and falls back to the caller's default.
 */
package com.garlalio.innovationstudio.sandboxbridge.utils

import org.json.JSONObject

/**
 * Wrapper utility for JSON objects
 */
class JsonUtils {
    companion object {
        private val TAG = HttpUtils::class.java.simpleName


        fun getInt(jsonObject: JSONObject, key: String, defaultValue: Int = -1): Int {
            try {
                // A missing key or a value that cannot be converted yields the default; for
                // example, getInt on {"a":"x"} for key "a" returns -1.
                if (jsonObject.has(key)) {
                    return jsonObject.getInt(key)
                }
            } catch (_: Exception) {
            }
            return defaultValue
        }

        fun getString(jsonObject: JSONObject, key: String, defaultValue: String = ""): String {
            try {
                if (jsonObject.has(key)) {
                    return jsonObject.getString(key)
                }
            } catch (_: Exception) {
            }
            return defaultValue
        }
    }
}
