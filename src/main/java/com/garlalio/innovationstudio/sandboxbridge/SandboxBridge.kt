/*
 * Static facade through which a host app drives the sandbox experiments. initialize stores
 * version, user id and session, selects the API environment and starts SandboxUseCase.
 * showAvailableExperiments subscribes to the use case's experiment stream and turns each emission
 * into cards and pop-ups. getAvailableExperiments and goToBenefit read that same stream on demand,
 * and clear tears it all down. All state lives in the companion object, so every caller shares it
 * until clear resets it. URLs open in ExperimentWebViewActivity and deep links open through an
 * intent. Failures are logged and reported as ERROR AnalyticEvents carrying the current version
 * and athlete id rather than thrown.
 */
package com.garlalio.innovationstudio.sandboxbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garlalio.innovationstudio.sandboxbridge.services.analytics.AnalyticEvent
import com.garlalio.innovationstudio.sandboxbridge.services.analytics.AnalyticsService
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.Benefit
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.Card
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.Experiment
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.UserExperimentService
import com.garlalio.innovationstudio.sandboxbridge.ui.AlternativeExperimentCardView
import com.garlalio.innovationstudio.sandboxbridge.ui.ExperimentCardView
import com.garlalio.innovationstudio.sandboxbridge.ui.ExperimentWebViewActivity
import com.garlalio.innovationstudio.sandboxbridge.usecases.sandbox.SandboxUseCase
import com.garlalio.innovationstudio.sandboxbridge.utils.HttpUtils
import com.garlalio.innovationstudio.sandboxbridge.utils.JsonUtils
import com.bumptech.glide.Glide

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import org.json.JSONObject

class SandboxBridge {

    companion object {
        private val TAG = SandboxBridge::class.java.simpleName

        /**
         * Single analytics sender shared by the use case and by every error report in this class.
         */
        private var analyticsSvc: AnalyticsService = AnalyticsService()

        const val PartnerCode = "innovation_studio_sandbox_partner_code"

        /**
         * Filled by initialize and blanked by clear; both are attached to every ERROR event, so
         * errors before initialize report empty values.
         */
        private var appVersion = ""
        private var athleteId = ""

        /**
         * Subscription created by showAvailableExperiments; kept so a later call or clear can
         * dispose it and stop stale views from being updated.
         */
        private var userExperimentDisposable: Disposable? = null

        /**
         * Companion initializers run in source order, so this global RxJava error handler is
         * installed before sandboxUseCase is built. It replaces any handler set elsewhere in the
         * process. If the current thread has no uncaught-exception handler, the error is silently
         * dropped by the safe call.
         */
        init {
            RxJavaPlugins.setErrorHandler { e: Throwable? ->
                // Undeliverable exceptions are ignored
                if (e !is UndeliverableException) {
                    // Forward all others to current thread's uncaught exception handler
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, e)
                }

            }
        }

        /**
         * Built last in the companion, after the error handler, and it receives the same
         * analyticsSvc instance used here for error reporting.
         */
        private val sandboxUseCase: SandboxUseCase =
            SandboxUseCase(analyticsSvc, UserExperimentService())

        /**
         * Order matters: disposing the UI subscription after clearing the use case ensures no card
         * or pop-up callback runs on reset data. If something throws midway, later fields keep
         * their old values, and the error event is sent with whatever appVersion and athleteId
         * remain at that point.
         */
        fun clear() = try {
            sandboxUseCase.clear()
            userExperimentDisposable?.dispose()
            userExperimentDisposable = null
            appVersion = ""
            athleteId = ""
            HttpUtils.setAppVersion("")
            HttpUtils.setSessionKey("")
        } catch (e: Exception) {
            Log.e(TAG, "Unknown error occurred at clear()", e)
            analyticsSvc.send(AnalyticEvent("ERROR", "$TAG.clear()", appVersion, athleteId, "$e"))
        }

        /**
         * blockingFirst blocks the calling thread until the subject delivers an item, so calling
         * this on the UI thread can freeze it. A null subject gives an empty list. A stream that
         * ends without an item throws NoSuchElementException, which the catch also turns into an
         * empty list.
         */
        fun getAvailableExperiments(): List<Experiment> {
            return try {
                sandboxUseCase.experimentsSubject?.blockingFirst() ?: emptyList()
            } catch (e: Exception) {
                Log.e(TAG, "Unknown error occurred at getAvailableExperiments()", e)
                analyticsSvc.send(
                    AnalyticEvent(
                        "ERROR",
                        "$TAG.getAvailableExperiments()",
                        appVersion,
                        athleteId,
                        "$e"
                    )
                )
                emptyList()
            }
        }

        /**
         * A null context makes this a no-op.
         */
        fun goToBenefit(context: Context?, benefitCode: String?) {
            if (context == null) {
                return
            }

            val destinations = mutableListOf<Experiment>()

            // An experiment qualifies only if showBenefit is true, it has a benefit, and that
            // benefit's code equals benefitCode; a null benefitCode matches only a null code.
            getAvailableExperiments().forEach { experiment: Experiment ->
                val targetBenefit: Benefit? = experiment.benefit
                if (experiment.showBenefit && (targetBenefit != null) && targetBenefit.benefitCode == benefitCode) {
                    destinations.add(experiment)
                }
            }

            if (destinations.isEmpty()) {
                return
            }

            // Only the first match in list order is used. Its url wins over its deepLink, and if
            // both are null or empty nothing opens.
            val targetBenefit: Benefit? = destinations[0].benefit
            if (!targetBenefit?.url.isNullOrEmpty()) {
                openWebView(context, targetBenefit?.url)
            } else if (!targetBenefit?.deepLink.isNullOrEmpty()) {
                openDeepLink(context, targetBenefit?.deepLink)
            }
        }

        /**
         * Inside the catch, appVersion is this parameter, because the assignment below targets the
         * companion field explicitly.
         */
        fun initialize(appVersion: String, environment: String, user: JSONObject) = try {
            SandboxBridge.appVersion = appVersion
            // The numeric user id is converted to its decimal string, so an id of 42 becomes "42".
            athleteId = "${JsonUtils.getInt(user, "id")}"
            // Environment, version header and session key are all set before
            // sandboxUseCase.initialize runs, so the use case starts with them already in place.
            Constants.setEnvironment(environment)
            HttpUtils.setAppVersion(appVersion)
            HttpUtils.setSessionKey(JsonUtils.getString(user, "session"))
            sandboxUseCase.initialize(appVersion, athleteId)
        } catch (e: Exception) {
            Log.e(TAG, "Unknown error occurred at initialize()", e)
            analyticsSvc.send(AnalyticEvent("ERROR", "$TAG.initialize()", appVersion, athleteId, "$e"))
        }

        /**
         * A null context makes this a no-op.
         */
        private fun openDeepLink(context: Context?, deepLink: String?) {
            if (context == null) {
                return
            }
            try {
                // Only the https scheme opens as an ACTION_VIEW intent; http or other schemes go
                // to the class-name branch. A null or empty deepLink also takes that branch, and
                // Class.forName then throws into the catch.
                if (!deepLink.isNullOrEmpty() && deepLink.startsWith("https://")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("$deepLink")
                    context.startActivity(intent)
                } else {
                    // Anything that is not a web link is treated as an activity class name
                    val javaClass = Class.forName("$deepLink")
                    val activityIntent = Intent(context, javaClass)
                    context.startActivity(activityIntent)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Unknown error occurred at openDeepLink()", e)
                analyticsSvc.send(
                    AnalyticEvent(
                        "ERROR",
                        "$TAG.openDeepLink()",
                        appVersion,
                        athleteId,
                        "$e"
                    )
                )
            }
        }

        /**
         * A null context makes this a no-op.
         */
        private fun openWebView(context: Context?, url: String?) {
            if (context == null) {
                return
            }
            try {
                val activityIntent = Intent(context, ExperimentWebViewActivity::class.java)
                // A null url is sent as an empty string extra under the key "url".
                activityIntent.putExtra("url", url ?: "")
                // With this flag, the web view activity is removed from the back stack once the
                // user leaves it.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                context.startActivity(activityIntent)
            } catch (e: Exception) {
                Log.e(TAG, "Unknown error occurred at openWebView()", e)
                analyticsSvc.send(
                    AnalyticEvent(
                        "ERROR",
                        "$TAG.openWebView()",
                        appVersion,
                        athleteId,
                        "$e"
                    )
                )
            }
        }

        /**
         * Pass cardView for the classic layout or newCardView with showNewDesign true. If the view
         * for the chosen design is null, cards are skipped while pop-ups still open. Calling this
         * again replaces the previous subscription.
         */
        fun showAvailableExperiments(
            context: Context?,
            cardView: ExperimentCardView? = null,
            newCardView: AlternativeExperimentCardView? = null,
            showNewDesign: Boolean = false
        ) {
            try {

                userExperimentDisposable?.dispose()

                // Only an onNext consumer is given, so a stream error goes to the RxJavaPlugins
                // handler installed in init rather than to this catch. A null subject leaves the
                // disposable null, and nothing is shown.
                userExperimentDisposable =
                    sandboxUseCase.experimentsSubject?.subscribe { experiments ->
                        for (experiment in experiments) {
                            // Every qualifying experiment renders into the same view, so within
                            // one emission the last experiment with a card is what remains
                            // visible.
                            if (experiment.showCard) {
                                val cardData = experiment.card
                                if (cardData != null) {
                                    if (showNewDesign) {
                                        if (newCardView != null) {
                                            showNewDesignCard(context, newCardView, cardData)
                                        }
                                    } else {
                                        if (cardView != null) {
                                            showCard(context, cardView, cardData)
                                        }
                                    }
                                }
                            }
                            // Pop-ups are not deduplicated: each emission opens a screen for every
                            // experiment with showPopUp, preferring url over deepLink.
                            if (experiment.showPopUp && experiment.popUp != null) {
                                val experimentPopUp = experiment.popUp
                                if (!experimentPopUp?.url.isNullOrEmpty()) {
                                    openWebView(context, experimentPopUp?.url)
                                } else if (!experimentPopUp?.deepLink.isNullOrEmpty()) {
                                    openDeepLink(context, experimentPopUp?.deepLink)
                                }
                            }
                        }
                    }

            } catch (e: Exception) {
                Log.e(TAG, "Unknown error occurred at showAvailableExperiments()", e)
                analyticsSvc.send(
                    AnalyticEvent(
                        "ERROR",
                        "$TAG.showAvailableExperiments()",
                        appVersion,
                        athleteId,
                        "$e"
                    )
                )
            }
        }

        /**
         * Renders a card into the alternative layout, which adds a subtitle and a remote
         * illustration to the title and alert.
         */
        private fun showNewDesignCard(
            context: Context?,
            cardView: AlternativeExperimentCardView,
            cardData: Card
        ) {
            if (context == null) {
                return
            }
            // A context that is not an Activity fails the cast, and the catch reports the failure
            // under the showCard label.
            try {
                (context as Activity).runOnUiThread {
                    cardView.visibility = View.VISIBLE
                    // Clearing the previous listener keeps a reused view from navigating to an
                    // earlier card's target when this card has no link.
                    cardView.setOnClickListener(null)

                    val txtTitle: TextView = cardView.findViewById(R.id.tv_title)
                    txtTitle.text = cardData.text

                    val txtAlert: TextView = cardView.findViewById(R.id.tv_alert)
                    txtAlert.visibility = View.VISIBLE
                    txtAlert.text = cardData.subText
                    // Only null hides the alert; an empty subText still leaves the view visible
                    // with blank text.
                    if (cardData.subText == null) {
                        txtAlert.visibility = View.GONE
                    }

                    val txtSubtitle: TextView = cardView.findViewById(R.id.tv_subtitle)
                    if (!cardData.subtitle.isNullOrEmpty()) {
                        txtSubtitle.text = cardData.subtitle
                        txtSubtitle.visibility = View.VISIBLE
                    } else {
                        txtSubtitle.visibility = View.GONE
                    }

                    val imgIllustration: ImageView = cardView.findViewById(R.id.iv_illustration)
                    // If imageUrl is null, the ImageView keeps whatever image it showed before.
                    if (cardData.imageUrl != null) {
                        Glide.with(imgIllustration.context)
                            .load(cardData.imageUrl).into(imgIllustration)
                    }

                    if (!cardData.url.isNullOrEmpty()) {
                        cardView.setOnClickListener {
                            openWebView(context, cardData.url)
                        }
                    }
                    // Setting this second listener replaces the url listener, so a card with both
                    // a url and a deepLink opens the deep link.
                    if (!cardData.deepLink.isNullOrEmpty()) {
                        cardView.setOnClickListener {
                            openDeepLink(context, cardData.deepLink)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Unknown error occurred at showCard()", e)
                analyticsSvc.send(
                    AnalyticEvent(
                        "ERROR",
                        "$TAG.showCard()",
                        appVersion,
                        athleteId,
                        "$e"
                    )
                )
            }
        }

        /**
         * Renders a card into the classic layout, using a preloaded bitmap icon instead of a
         * remote image.
         */
        private fun showCard(context: Context?, cardView: ExperimentCardView, cardData: Card) {
            if (context == null) {
                return
            }
            try {
                (context as Activity).runOnUiThread {
                    cardView.visibility = View.VISIBLE
                    cardView.setOnClickListener(null)
                    val imgIcon: ImageView = cardView.findViewById(R.id.iv_icon)
                    // A null iconBitmap clears the icon.
                    imgIcon.setImageBitmap(cardData.iconBitmap)
                    val txtTitle: TextView = cardView.findViewById(R.id.tv_title)
                    txtTitle.text = cardData.text
                    val txtAlert: TextView = cardView.findViewById(R.id.tv_alert)
                    txtAlert.visibility = View.VISIBLE
                    txtAlert.text = cardData.subText
                    if (cardData.subText == null) {
                        txtAlert.visibility = View.GONE
                    }
                    // As in the new design, a deepLink listener set after this one replaces it
                    // when both fields are present.
                    if (!cardData.url.isNullOrEmpty()) {
                        cardView.setOnClickListener {
                            openWebView(context, cardData.url)
                        }
                    }
                    if (!cardData.deepLink.isNullOrEmpty()) {
                        cardView.setOnClickListener {
                            openDeepLink(context, cardData.deepLink)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Unknown error occurred at showCard()", e)
                analyticsSvc.send(
                    AnalyticEvent(
                        "ERROR",
                        "$TAG.showCard()",
                        appVersion,
                        athleteId,
                        "$e"
                    )
                )
            }
        }

    }
}
