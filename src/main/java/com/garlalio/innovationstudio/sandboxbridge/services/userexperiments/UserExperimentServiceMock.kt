/*
 * Simulates the experiments lookup without a network call by emitting canned data after a fixed
 * delay. get() returns a Single whose body posts a task to the main looper, which runs after
 * Constants.MOCK_RESPONSE_TIME milliseconds. That task parses a hard-coded JSON string, chosen by
 * athleteId, into a UserExperiment and emits its experiments list. Any exception during parsing or
 * emitting is logged and becomes an error on the same Single.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.garlalio.innovationstudio.sandboxbridge.Constants
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

class UserExperimentServiceMock : UserExperimentService {
    override fun get(athleteId: String): Single<List<Experiment>> {
        // Nothing is emitted until the delayed runnable runs, and it always runs on the main
        // thread, whichever thread subscribed.
        return Single.create { response ->
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // Ids "1" and "2" each yield a single experiment; every other id, including an
                    // empty string, falls to the else branch, whose JSON has no experiments key.
                    val res = when (athleteId) {
                        "1" -> {
                            // MOCK JSON RESPONSE object happy path
                            Gson().fromJson(
                                "{\"experiments\":[{\"card\":{" +
                                        "\"iconUrl\":\"https://firebasestorage.googleapis.com/v0/b/demo-project.appspot.com/o/public-wellness-tracker%2Fhappy.png?alt=media&token=<STORAGE_TOKEN>\"," +
                                        "\"subText\":\"Nuevo\"," +
                                        "\"text\":\"Diario de bienestar\"}," +
                                        "\"id\":\"nVVlMwphiDlZmxqelPsm\"," +
                                        "\"showCard\":true," +
                                        "\"showWebView\":true," +
                                        "\"url\":\"https://mock-experiments.example/\"" +
                                        "}]}", UserExperiment::class.java
                            )
                        }
                        "2" -> {
                            // Matches the "1" payload field for field except that showWebView is
                            // false.
                            Gson().fromJson(
                                "{\"experiments\":[{\"card\":{" +
                                        "\"iconUrl\":\"https://firebasestorage.googleapis.com/v0/b/demo-project.appspot.com/o/public-wellness-tracker%2Fhappy.png?alt=media&token=<STORAGE_TOKEN>\"," +
                                        "\"subText\":\"Nuevo\"," +
                                        "\"text\":\"Diario de bienestar\"}," +
                                        "\"id\":\"nVVlMwphiDlZmxqelPsm\"," +
                                        "\"showCard\":true," +
                                        "\"showWebView\":false," +
                                        "\"url\":\"https://mock-experiments.example/\"" +
                                        "}]}", UserExperiment::class.java
                            )
                        }
                        else -> {
                            // MOCK JSON RESPONSE object empty path
                            Gson().fromJson(
                                "{" +
                                        "\"showBenefit\":false, \"showCard\":false,\"showPopUp\":false" +
                                        "}", UserExperiment::class.java
                            )
                        }
                    }
                    // The list emitted is exactly what Gson placed in the experiments field for
                    // the chosen JSON.
                    response.onSuccess(res.experiments)
                } catch (ex: Exception) {
                    Log.e(TAG, "Unknown error occurred at get().HttpUtils.get()", ex)
                    // Only the exception's string survives in the new error's message, prefixed by
                    // the generic message; its stack trace reaches only the log above.
                    response.onError(java.lang.Exception("${Constants.GENERIC_ERROR_MESSAGE}: $ex"))
                }
            }, Constants.MOCK_RESPONSE_TIME)
        }
    }

    companion object {
        private const val TAG = "UserExperimentServiceMock"
    }
}
