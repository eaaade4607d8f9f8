/*
 * Reads feature flags once per process from the Firestore "feature_flag" collection and hands each
 * value to callers through callbacks. Every public getter passes a lambda to init. The first call
 * starts the fetch, calls made while the fetch runs are queued, and later calls get their answer
 * at once. The fetch keeps only documents whose build range admits this build and stores each
 * known document's value in a nullable companion field. It then runs the first caller's lambda,
 * followed by the queued ones, and the boolean getters fall back to their default constants for
 * any flag that was never stored.
 */
package com.galralia.calories.settings.featureflags

import com.galralia.calories.ui.onboarding.models.SyncExternalAppData
import com.galralia.calories.utils.empty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

/**
 * Class to manage feature flags from firestore
 */

class FeatureFlagManager {

    /**
     * All flags and fetch status live in the companion, so every caller in the process shares one
     * fetch and one set of values.
     */
    companion object {

        /**
         * These are field names read from each flag document, not the document ids matched in
         * init.
         */
        private const val ACTIVATED_KEY = "enabled_android"
        private const val MIN_KEY = "min_build_android"
        private const val MAX_KEY = "max_build_android"
        private const val COLLECTION_NAME = "feature_flag"
        private const val CAROUSEL_EN_KEY = "carousel_en"
        private const val CAROUSEL_ES_KEY = "carousel_es"
        private const val CAROUSEL_PT_KEY = "carousel_pt"
        private const val MIN_DEFAULT_VALUE = 0L
        /**
         * A max of -1 is a sentinel meaning the flag has no upper build bound, and isValidVersion
         * checks for it explicitly.
         */
        private const val MAX_DEFAULT_VALUE = -1L
        private const val SHOW_BANNERS_HOME_DEFAULT_VALUE = false
        private const val CHALLENGES_DEFAULT_VALUE = false
        private const val SIGN_IN_V2_DEFAULT_VALUE = true
        private const val CHALLENGES_FILTER_ALL_DEFAULT = true
        private const val CHALLENGE_DETAIL_DONATION_BUTTON_DEFAULT =
            true
        private const val CHALLENGE_DETAIL_MEDITATION_BUTTON_DEFAULT_VALUE = false
        private const val SYNC_EXTERNAL_APP_DEFAULT_VALUE = false
        private const val CREATE_USER_CHALLENGE_DEFAULT = false
        private const val DONATION_GOAL_STATUS_DEFAULT = false
        private const val BETTERTOGETHER_NAVBAR_CHANGE_NAME_DEFAULT = false

        /**
         * While this is false, the next getter call starts the Firestore read; init sets it once a
         * read has been started.
         */
        private var isAlreadyCalledFeatureFlag = false

        /**
         * Set once the Firestore read has finished. Listeners that arrive before then wait in
         * pendingListeners.
         */
        private var isFetchDone = false
        /**
         * These are callers that arrived while the read was in flight, kept in arrival order and
         * drained by finishFetch.
         */
        private val pendingListeners = mutableListOf<() -> Unit>()

        /**
         * A null value means the flag was never stored: its document is absent, outside the build
         * range, or the read failed. Getters then substitute the matching default constant.
         */
        private var showBannersComponentActivated: Boolean? = null
        private var isChallengesActivated: Boolean? = null
        private var isSignInActive: Boolean? = null
        private var isChallengeFilterAllActivated: Boolean? = null
        internal var challengeDetailDonationButtonActivated: Boolean? = null
        /**
         * This stays null unless a valid sync_external_app document was read, and in that case
         * isSyncExternalApp never calls its listener.
         */
        internal var syncExternalApp: SyncExternalAppData? = null
        internal var isChallengeDetailMeditationButtonEnabled: Boolean? = null
        internal var betterTogetherItemChangeNameActivated: Boolean? = null
        internal var createUserChallengeActivated: Boolean? = null
        internal var donationGoalStatus: Boolean? = null

        /**
         * Runs the listener exactly once: after a successful fetch, after a failed fetch, or at
         * once if the fetch has already finished. Getters pass a lambda that reads the fields only
         * when it runs.
         */
        private fun init(listener: () -> Unit) {
            // There are three cases: no read started yet, so start one; the read has finished, so
            // answer now; or the read is in flight, so queue the listener.
            if (haveToInit()) {
                val db = Firebase.firestore
                db.collection(COLLECTION_NAME).get().addOnSuccessListener { result ->
                    for (document in result) {
                        // A document outside the build range is skipped entirely, so its field
                        // stays null and the getter answers the default.
                        if (isValidVersion(document)) {
                            // Documents whose id matches none of these branches are ignored.
                            when (document.id) {
                                "show_banners_home" -> {
                                    showBannersComponentActivated =
                                        document.data.get(ACTIVATED_KEY) as Boolean?
                                            ?: SHOW_BANNERS_HOME_DEFAULT_VALUE
                                }
                                "challenge_tab" -> {
                                    isChallengesActivated = document.data.get(ACTIVATED_KEY) as Boolean?
                                        ?: CHALLENGES_DEFAULT_VALUE
                                }
                                "challenge_all_filter" -> {
                                    isChallengeFilterAllActivated =
                                        document.data.get(ACTIVATED_KEY) as Boolean?
                                            ?: CHALLENGES_FILTER_ALL_DEFAULT
                                }
                                "sync_external_app" -> {
                                    // A missing carousel text becomes an empty string, and a
                                    // missing enabled value becomes false, so this object is
                                    // always fully populated once the document is valid.
                                    syncExternalApp = SyncExternalAppData(
                                        carouselEn = (document.data.get(CAROUSEL_EN_KEY)
                                            ?: String.empty()) as String,
                                        carouselEs = (document.data.get(CAROUSEL_ES_KEY)
                                            ?: String.empty()) as String,
                                        carouselPt = (document.data.get(CAROUSEL_PT_KEY)
                                            ?: String.empty()) as String,
                                        enabledAndroid = document.data.get(ACTIVATED_KEY) as Boolean?
                                            ?: SYNC_EXTERNAL_APP_DEFAULT_VALUE
                                    )
                                }
                                "challenge_detail_donation_button" -> {
                                    challengeDetailDonationButtonActivated =
                                        document.data.get(ACTIVATED_KEY) as Boolean?
                                            ?: CHALLENGE_DETAIL_DONATION_BUTTON_DEFAULT
                                }
                                "challenge_detail_meditation_button" -> {
                                    isChallengeDetailMeditationButtonEnabled =
                                        document.data.get(ACTIVATED_KEY) as Boolean?
                                            ?: CHALLENGE_DETAIL_MEDITATION_BUTTON_DEFAULT_VALUE
                                }
                                "signin_v2" -> {
                                    isSignInActive = document.data.get(
                                        ACTIVATED_KEY
                                    ) as Boolean? ?: SIGN_IN_V2_DEFAULT_VALUE
                                }
                                "create_user_challenge" -> {
                                    createUserChallengeActivated =
                                        document.data.get(ACTIVATED_KEY) as Boolean?
                                            ?: CREATE_USER_CHALLENGE_DEFAULT
                                }
                                "donation_goal_status" -> {
                                    donationGoalStatus = document.data.get(
                                        ACTIVATED_KEY
                                    ) as Boolean? ?: DONATION_GOAL_STATUS_DEFAULT
                                }
                                "bettertogether_navbar_name_change" -> {
                                    betterTogetherItemChangeNameActivated =
                                        document.data.get(ACTIVATED_KEY) as Boolean?
                                            ?: BETTERTOGETHER_NAVBAR_CHANGE_NAME_DEFAULT
                                }
                            }
                        }
                    }
                    // The listener that started the read runs before finishFetch, so it sees the
                    // stored values first. isFetchDone is still false during this call, so any
                    // getter it calls is queued and runs inside finishFetch.
                    callListener(listener)
                    finishFetch()
                }.addOnFailureListener { exc ->
                    FirebaseCrashlytics.getInstance().log("Error getting documents: ${exc.message}")
                    // After a failure no field is written, so this listener and every queued one
                    // receive the defaults.
                    callListener(listener)
                    finishFetch()
                }
            } else if (isFetchDone) {
                // Once the read has finished, the fields no longer change, so the listener runs
                // synchronously with the stored values.
                callListener(listener)
            } else {
                // The read is in flight, so this listener waits here until finishFetch runs it.
                pendingListeners.add(listener)
            }
            // The flag is set as soon as the fetch is started, before any result arrives, so a
            // getter called while the fetch is still running waits for it instead of starting
            // another. The fetch therefore runs at most once per process.
            isAlreadyCalledFeatureFlag = true
        }

        private fun finishFetch() {
            isFetchDone = true
            // The queue is copied and emptied before any listener runs, so each queued listener
            // runs exactly once. A listener that calls a getter from here takes the isFetchDone
            // path instead of appending to the list being iterated.
            val queued = pendingListeners.toList()
            pendingListeners.clear()
            queued.forEach { callListener(it) }
        }

        /**
         * This runs the listener on the caller's thread, or on the Firestore callback thread when
         * it is reached from the read's result handlers.
         */
        internal fun callListener(listener: () -> Unit) {
            listener()
            isAlreadyCalledFeatureFlag = true
        }

        // 766 is the app's current build number
        internal fun isValidVersion(document: QueryDocumentSnapshot): Boolean {
            try {
                // Firestore returns whole numbers as Long. A bound stored as a decimal or as text
                // fails this cast, the catch below rejects the document, and its flag keeps the
                // default.
                val min = (document.data.get(MIN_KEY) ?: MIN_DEFAULT_VALUE) as Long
                val max = (document.data.get(MAX_KEY) ?: MAX_DEFAULT_VALUE ) as Long
                // For example, min 700 with max -1 gives 766 >= 700, so the flag is valid. With
                // min 800 and max -1 the check fails, and the flag is rejected.
                if (max == -1L) {
                    return 766 >= min
                }
                // Both bounds are inclusive: min 700 with max 766 accepts this build, while max
                // 765 rejects it.
                return (766 <= max && 766 >= min)
            } catch (error: ClassCastException) {
                error.printStackTrace()
            }

            return false
        }

        /**
         * This is true only before any read has been started, so it decides whether init issues
         * the Firestore query.
         */
        private fun haveToInit(): Boolean {
            return !isAlreadyCalledFeatureFlag
        }

        /**
         * Each getter below follows one pattern: the value is read inside the lambda, so it is
         * taken only after the read has finished or failed, never before.
         */
        fun isChallengesActivated(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(isChallengesActivated ?: CHALLENGES_DEFAULT_VALUE)
            }
        }

        fun isChallengeFilterAllActivated(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(isChallengeFilterAllActivated ?: CHALLENGES_FILTER_ALL_DEFAULT)
            }
        }

        fun isSignInActive(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(isSignInActive ?: SIGN_IN_V2_DEFAULT_VALUE)
            }
        }

        fun isChallengeDetailMeditationButtonEnabled(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(
                    isChallengeDetailMeditationButtonEnabled
                        ?: CHALLENGE_DETAIL_MEDITATION_BUTTON_DEFAULT_VALUE
                )
            }
        }

        fun isBetterTogetherItemChangeNameActivated(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(
                    betterTogetherItemChangeNameActivated
                        ?: BETTERTOGETHER_NAVBAR_CHANGE_NAME_DEFAULT
                )
            }
        }

        fun isCreateUserChallengeActivated(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(
                    createUserChallengeActivated
                        ?: CREATE_USER_CHALLENGE_DEFAULT
                )
            }
        }

        fun isChallengeDetailDonationButtonActivated(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(
                    challengeDetailDonationButtonActivated
                        ?: CHALLENGE_DETAIL_DONATION_BUTTON_DEFAULT
                )
            }
        }

        fun isDonationGoalStatusActivated(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(
                    donationGoalStatus
                        ?: DONATION_GOAL_STATUS_DEFAULT
                )
            }
        }

        fun showBannersComponent(listener: (isEnabled: Boolean) -> Unit) {
            init {
                listener(showBannersComponentActivated ?: SHOW_BANNERS_HOME_DEFAULT_VALUE)
            }
        }

        /**
         * Passes an empty listener only to start the read early, so that later getters are more
         * likely to find the values already in place.
         */
        fun initFlags() {
            init {}
        }

        fun isSyncExternalApp(listener: (isEnabled: SyncExternalAppData) -> Unit) {
            init {
                // When no valid sync_external_app document was read, the listener is never called,
                // unlike the boolean getters, which always answer.
                if (this.syncExternalApp != null) {
                    listener(this.syncExternalApp!!)
                }
            }
        }
    }
}
