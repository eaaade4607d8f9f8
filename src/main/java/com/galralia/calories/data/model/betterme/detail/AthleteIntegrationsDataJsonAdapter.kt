/*
 * Turns a JSON object of 32 device-integration settings (connect flags, tokens and last-sync
 * strings) into an AthleteIntegrationsData instance with Moshi, and writes one back out. Reading
 * fills one local variable per key and a bitmask recording which keys appeared. If every key
 * appeared, the constructor is called directly. Otherwise a reflectively found defaults
 * constructor receives the mask so that missing properties take their declared defaults. Both
 * directions share the same two value adapters, and the key order in options must match the
 * property order the constructor expects.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * One adapter instance can be reused for many reads and writes; the only mutable state it holds is
 * the cached reflective constructor, and each fromJson call keeps its partial results in locals.
 */
class AthleteIntegrationsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AthleteIntegrationsData>() {
    /**
     * A key's position in this list is the index selectName returns, the when branch that handles
     * it, and the bit it clears in mask0: index n clears bit 1 shl n. The list matches the
     * parameter order of the defaults constructor, so inserting, removing or reordering a name
     * shifts every later branch, bit and argument together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apple_health_sleep_sync", "apple_health_steps_sync",
        "apple_health_trainings_sync", "fitbit_connect", "fitbit_token", "garmin_connect",
        "garmin_token", "garmin_user_id", "google_fit_connect", "google_fit_sleep_connect",
        "google_fit_workouts_connect", "huawei_health_connect", "huawei_health_steps_connect",
        "latest_apple_health_sleep_sync", "latest_apple_health_steps_sync",
        "latest_apple_health_sync", "latest_fitbit_sync", "latest_garmin_sync",
        "latest_google_fit_sleep_sync", "latest_google_fit_sync",
        "latest_google_fit_workouts_sync", "latest_huawei_health_steps_sync",
        "latest_huawei_health_sync", "latest_native_steps_sync",
        "latest_samsung_health_steps_sync", "latest_samsung_health_sync", "latest_strava_sync",
        "native_steps_app", "samsung_health_connect", "samsung_health_steps_connect",
        "strava_connect", "strava_token")

    /**
     * Boolean is requested as the boxed object type so that JSON null and absent keys can be held
     * as null; this single instance serves all 18 Boolean properties, even though it is requested
     * under one property's name.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "appleHealthSleepSync")

    /**
     * Shared by all 14 String properties, token and timestamp-like fields alike; a JSON null reads
     * back as null rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fitbitToken")

    /**
     * The capacity of 45 is exactly the finished text: 21 characters for the prefix, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AthleteIntegrationsData").append(')')
    }
    @Volatile
    private var constructorRef: Constructor<AthleteIntegrationsData>? = null

    /**
     * Reads one object, accepting keys in any order, ignoring unknown keys and treating absent
     * keys differently from keys whose value is null. The result depends on mask0, which is
     * computed while reading.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AthleteIntegrationsData {
        // Every result starts as null, so a key that is absent and a key sent as null look the
        // same here; only mask0 can distinguish them.
        var res_appleHealthSleepSync: Boolean? = null
        var res_fitbitConnect: Boolean? = null
        var res_garminConnect: Boolean? = null
        var res_googleFitConnect: Boolean? = null
        var res_huaweiHealthConnect: Boolean? = null
        var res_samsungHealthConnect: Boolean? = null
        var res_stravaConnect: Boolean? = null
        var res_appleHealthStepsSync: Boolean? = null
        var res_huaweiHealthStepsConnect: Boolean? = null
        var res_nativeStepsApp: Boolean? = null
        var res_samsungHealthStepsConnect: Boolean? = null
        var res_appleHealthTrainingsSync: Boolean? = null
        var res_googleFitSleepConnect: Boolean? = null
        var res_googleFitWorkoutsConnect: Boolean? = null
        var res_fitbitToken: String? = null
        var res_garminToken: String? = null
        var res_garminUserId: String? = null
        var res_latestAppleHealthSleepSync: String? = null
        var res_latestAppleHealthStepsSync: String? = null
        var res_latestAppleHealthSync: String? = null
        var res_latestFitbitSync: String? = null
        var res_latestGarminSync: String? = null
        var res_latestGoogleFitSleepSync: String? = null
        var res_latestGoogleFitSync: String? = null
        var res_latestGoogleFitWorkoutsSync: String? = null
        var res_latestHuaweiHealthStepsSync: String? = null
        var res_latestHuaweiHealthSync: String? = null
        var res_latestNativeStepsSync: String? = null
        var res_latestSamsungHealthStepsSync: String? = null
        var res_latestSamsungHealthSync: String? = null
        var res_latestStravaSync: String? = null
        var res_stravaToken: String? = null
        // Starts with all 32 bits set (-1), one bit per known key. For example, if only
        // "fitbit_token" (index 4) arrives, the mask ends as -1 and 0x10.inv(), that is
        // 0xFFFFFFEF, meaning every property except fitbitToken must take its default.
        var mask0 = -1

        // Fails with the reader's exception if the next token is not an object; nothing is built
        // in that case.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the name matches none of them.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key simply overwrites the earlier value, and clearing an already
                    // cleared bit changes nothing, so the last occurrence wins.
                    res_appleHealthSleepSync = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the property's default while a missing key keeps it.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    res_appleHealthStepsSync = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    res_appleHealthTrainingsSync = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    res_fitbitConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    // Tokens go through the same String adapter as every other text field; they
                    // are not validated or transformed here.
                    res_fitbitToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    res_garminConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    res_garminToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    res_garminUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    res_googleFitConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    res_googleFitSleepConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    res_googleFitWorkoutsConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    res_huaweiHealthConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    res_huaweiHealthStepsConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    res_latestAppleHealthSleepSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    res_latestAppleHealthStepsSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    res_latestAppleHealthSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    res_latestFitbitSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    res_latestGarminSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    res_latestGoogleFitSleepSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    res_latestGoogleFitSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    res_latestGoogleFitWorkoutsSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    res_latestHuaweiHealthStepsSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    res_latestHuaweiHealthSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    res_latestNativeStepsSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    res_latestSamsungHealthStepsSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    res_latestSamsungHealthSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    res_latestStravaSync = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    res_nativeStepsApp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    res_samsungHealthConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    res_samsungHealthStepsConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    res_stravaConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    res_stravaToken = nullableStringAdapter.fromJson(reader)
                    // The literal 0x80000000 does not fit in a Kotlin Int and is read as a Long,
                    // so toInt() is needed to get the sign bit; the inverse, 0x7FFFFFFF, clears
                    // only bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                -1 -> {
                    // When a name does not match, selectName leaves it unconsumed, so both the
                    // name and its value, including any nested object or array, must be skipped to
                    // keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The object must end here even if no keys were recognised,
        // otherwise the caller's reader would be left inside it.
        reader.endObject()

        // Zero means all 32 bits were cleared, so every key appeared, possibly with null values,
        // and no defaults are needed. Otherwise the other branch runs, even when just one key is
        // missing.
        if (mask0 == 0) {
            // All parameters present
            return AthleteIntegrationsData(
                appleHealthSleepSync = res_appleHealthSleepSync,
                appleHealthStepsSync = res_appleHealthStepsSync,
                appleHealthTrainingsSync = res_appleHealthTrainingsSync,
                fitbitConnect = res_fitbitConnect,
                fitbitToken = res_fitbitToken,
                garminConnect = res_garminConnect,
                garminToken = res_garminToken,
                garminUserId = res_garminUserId,
                googleFitConnect = res_googleFitConnect,
                googleFitSleepConnect = res_googleFitSleepConnect,
                googleFitWorkoutsConnect = res_googleFitWorkoutsConnect,
                huaweiHealthConnect = res_huaweiHealthConnect,
                huaweiHealthStepsConnect = res_huaweiHealthStepsConnect,
                latestAppleHealthSleepSync = res_latestAppleHealthSleepSync,
                latestAppleHealthStepsSync = res_latestAppleHealthStepsSync,
                latestAppleHealthSync = res_latestAppleHealthSync,
                latestFitbitSync = res_latestFitbitSync,
                latestGarminSync = res_latestGarminSync,
                latestGoogleFitSleepSync = res_latestGoogleFitSleepSync,
                latestGoogleFitSync = res_latestGoogleFitSync,
                latestGoogleFitWorkoutsSync = res_latestGoogleFitWorkoutsSync,
                latestHuaweiHealthStepsSync = res_latestHuaweiHealthStepsSync,
                latestHuaweiHealthSync = res_latestHuaweiHealthSync,
                latestNativeStepsSync = res_latestNativeStepsSync,
                latestSamsungHealthStepsSync = res_latestSamsungHealthStepsSync,
                latestSamsungHealthSync = res_latestSamsungHealthSync,
                latestStravaSync = res_latestStravaSync,
                nativeStepsApp = res_nativeStepsApp,
                samsungHealthConnect = res_samsungHealthConnect,
                samsungHealthStepsConnect = res_samsungHealthStepsConnect,
                stravaConnect = res_stravaConnect,
                stravaToken = res_stravaToken
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            // Note: DEFAULTS_MARKER is not _really_ used for reflective invocation, but we must
            // pass it anyway.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: AthleteIntegrationsData::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the options order, then the mask, then null for the marker
            // parameter. Only one Int mask is passed, since 32 properties fit exactly in its 32
            // bits. For the earlier example of a lone "fitbit_token", the set bits make the
            // constructor apply defaults to the other 31 parameters and keep the parsed token.
            return localConstructor.newInstance(
                res_appleHealthSleepSync, 
                res_appleHealthStepsSync, 
                res_appleHealthTrainingsSync, 
                res_fitbitConnect, 
                res_fitbitToken, 
                res_garminConnect, 
                res_garminToken, 
                res_garminUserId, 
                res_googleFitConnect, 
                res_googleFitSleepConnect, 
                res_googleFitWorkoutsConnect, 
                res_huaweiHealthConnect, 
                res_huaweiHealthStepsConnect, 
                res_latestAppleHealthSleepSync, 
                res_latestAppleHealthStepsSync, 
                res_latestAppleHealthSync, 
                res_latestFitbitSync, 
                res_latestGarminSync, 
                res_latestGoogleFitSleepSync, 
                res_latestGoogleFitSync, 
                res_latestGoogleFitWorkoutsSync, 
                res_latestHuaweiHealthStepsSync, 
                res_latestHuaweiHealthSync, 
                res_latestNativeStepsSync, 
                res_latestSamsungHealthStepsSync, 
                res_latestSamsungHealthSync, 
                res_latestStravaSync, 
                res_nativeStepsApp, 
                res_samsungHealthConnect, 
                res_samsungHealthStepsConnect, 
                res_stravaConnect, 
                res_stravaToken, 
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property of the value, in the same order as options, so output from here reads
     * back through fromJson with mask0 reaching zero.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: AthleteIntegrationsData?) {
        // A null value is rejected instead of being written as JSON null; callers that need null
        // support must wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All 32 names are written every time. For null properties the writer decides: with
        // serializeNulls off, Moshi drops the name together with its null value, so those keys are
        // absent from the output and, when read back, take the constructor's defaults instead of
        // null.
        writer.beginObject()
        writer.name("apple_health_sleep_sync")
        nullableBooleanAdapter.toJson(writer, value_.appleHealthSleepSync)
        writer.name("apple_health_steps_sync")
        nullableBooleanAdapter.toJson(writer, value_.appleHealthStepsSync)
        writer.name("apple_health_trainings_sync")
        nullableBooleanAdapter.toJson(writer, value_.appleHealthTrainingsSync)
        writer.name("fitbit_connect")
        nullableBooleanAdapter.toJson(writer, value_.fitbitConnect)
        writer.name("fitbit_token")
        // The token is written as-is, so anything serialised with this adapter carries the stored
        // credential text.
        nullableStringAdapter.toJson(writer, value_.fitbitToken)
        writer.name("garmin_connect")
        nullableBooleanAdapter.toJson(writer, value_.garminConnect)
        writer.name("garmin_token")
        nullableStringAdapter.toJson(writer, value_.garminToken)
        writer.name("garmin_user_id")
        nullableStringAdapter.toJson(writer, value_.garminUserId)
        writer.name("google_fit_connect")
        nullableBooleanAdapter.toJson(writer, value_.googleFitConnect)
        writer.name("google_fit_sleep_connect")
        nullableBooleanAdapter.toJson(writer, value_.googleFitSleepConnect)
        writer.name("google_fit_workouts_connect")
        nullableBooleanAdapter.toJson(writer, value_.googleFitWorkoutsConnect)
        writer.name("huawei_health_connect")
        nullableBooleanAdapter.toJson(writer, value_.huaweiHealthConnect)
        writer.name("huawei_health_steps_connect")
        nullableBooleanAdapter.toJson(writer, value_.huaweiHealthStepsConnect)
        writer.name("latest_apple_health_sleep_sync")
        nullableStringAdapter.toJson(writer, value_.latestAppleHealthSleepSync)
        writer.name("latest_apple_health_steps_sync")
        nullableStringAdapter.toJson(writer, value_.latestAppleHealthStepsSync)
        writer.name("latest_apple_health_sync")
        nullableStringAdapter.toJson(writer, value_.latestAppleHealthSync)
        writer.name("latest_fitbit_sync")
        nullableStringAdapter.toJson(writer, value_.latestFitbitSync)
        writer.name("latest_garmin_sync")
        nullableStringAdapter.toJson(writer, value_.latestGarminSync)
        writer.name("latest_google_fit_sleep_sync")
        nullableStringAdapter.toJson(writer, value_.latestGoogleFitSleepSync)
        writer.name("latest_google_fit_sync")
        nullableStringAdapter.toJson(writer, value_.latestGoogleFitSync)
        writer.name("latest_google_fit_workouts_sync")
        nullableStringAdapter.toJson(writer, value_.latestGoogleFitWorkoutsSync)
        writer.name("latest_huawei_health_steps_sync")
        nullableStringAdapter.toJson(writer, value_.latestHuaweiHealthStepsSync)
        writer.name("latest_huawei_health_sync")
        nullableStringAdapter.toJson(writer, value_.latestHuaweiHealthSync)
        writer.name("latest_native_steps_sync")
        nullableStringAdapter.toJson(writer, value_.latestNativeStepsSync)
        writer.name("latest_samsung_health_steps_sync")
        nullableStringAdapter.toJson(writer, value_.latestSamsungHealthStepsSync)
        writer.name("latest_samsung_health_sync")
        nullableStringAdapter.toJson(writer, value_.latestSamsungHealthSync)
        writer.name("latest_strava_sync")
        nullableStringAdapter.toJson(writer, value_.latestStravaSync)
        writer.name("native_steps_app")
        nullableBooleanAdapter.toJson(writer, value_.nativeStepsApp)
        writer.name("samsung_health_connect")
        nullableBooleanAdapter.toJson(writer, value_.samsungHealthConnect)
        writer.name("samsung_health_steps_connect")
        nullableBooleanAdapter.toJson(writer, value_.samsungHealthStepsConnect)
        writer.name("strava_connect")
        nullableBooleanAdapter.toJson(writer, value_.stravaConnect)
        writer.name("strava_token")
        // Last of the 32 entries; the key count here must stay equal to the number of options and
        // constructor parameters, or reading and writing would diverge.
        nullableStringAdapter.toJson(writer, value_.stravaToken)
        // Closes the object opened at the start; an exception from any nested toJson call leaves
        // the writer mid-object.
        writer.endObject()
    }
}
