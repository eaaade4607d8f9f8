/*
 * Holds process-wide, mutable configuration in companion objects: the active API base URL,
 * timeouts, a generic error text and a demo flag. setEnvironment picks one of three nested URL
 * holders and writes the result into API_URL, so it must run before anything reads API_URL.
 */
package com.garlalio.innovationstudio.sandboxbridge

import com.galralia.calories.data.api.ServerUrl

class Constants {
    companion object {

        var API_URL: String = ""
        var SERVICE_TIMEOUT: Long = 6000L //6 segundos
        var GENERIC_ERROR_MESSAGE = "Unknown error occurred, please try again later."
        var MOCK_RESPONSE_TIME: Long = 5000 //5 segundos
        var DEMO_MODE: Boolean = BuildConfig.FLAVOR == "demo"

        /**
         * Names match exactly and case-sensitively; any unrecognised name falls to Demo. Only Prod
         * and Dev URLs pass through ServerUrl.of, while Demo's value is copied as is.
         */
        fun setEnvironment(name: String) {
            when (name) {
                "PRODUCCION" -> API_URL = ServerUrl.of(Prod.API_URL)
                "STAGING", "DEVELOPER" -> API_URL = ServerUrl.of(Dev.API_URL)
                else -> API_URL = Demo.API_URL
            }
        }

        class Prod {
            companion object {
                var API_URL: String = "https://api.service-one.example"
            }
        }

        class Dev {
            companion object {
                var API_URL: String =
                    "https://dev-functions.service-one.example"
            }
        }

        class Demo {
            companion object {
                var API_URL: String = ""
            }
        }

    }
}
