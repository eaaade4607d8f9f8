/*
 * Converts between JSON objects and ProfileData instances using Moshi, mapping 96 snake_case keys
 * onto nullable properties. Reading is a single loop. selectName matches each key against the
 * options table, the when branch with the same index decodes the value with a shared per-type
 * adapter, and that branch clears the property's bit in one of three 32-bit masks. If every bit
 * ends up cleared, the primary constructor is called directly. Otherwise a reflectively found
 * defaults constructor, cached in constructorRef, receives the masks so that absent properties
 * take ProfileData's declared defaults. Writing emits all 96 keys in options order, so the options
 * indexes, when branches, mask bits, reflective parameter list and write order must all change
 * together.
 */
package com.galralia.calories.data.model.profile

import com.galralia.calories.data.model.common.LevelData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only state kept between calls is the cached constructor, so one instance can serve repeated
 * reads and writes. Every delegate adapter is resolved once, here, from the Moshi passed in.
 * ProfileData's nested types must therefore be resolvable by that Moshi at the moment this adapter
 * is built, not later when a payload containing them arrives.
 */
class ProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileData>() {

    /**
     * A key's position in this list is its contract with fromJson: selectName returns the index of
     * the matched key. "age" is 0, "huawei_health_steps_connect" is 31, "id" is 32 and
     * "days_to_show_in_leaderboard" is 95. Each index selects both a when branch and a mask bit:
     * index / 32 picks the mask and index % 32 picks the bit. Inserting a key anywhere but the end
     * shifts every later branch and bit. Matching is exact, so a key with different casing counts
     * as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "app_version", "apple_health_sleep_sync",
            "apple_health_steps_sync", "apple_health_trainings_sync", "apple_id", "available_btg_points", "avatar",
            "birthdate", "challenge", "date_confirm_account", "extra_data_info", "facebook_id", "facebook_token",
            "first_login_app", "fitbit_connect", "fitbit_token", "garmin_connect", "garmin_token", "garmin_user_id",
            "gender", "get_unit_system_display", "google_fit_connect", "google_fit_sleep_connect",
            "google_fit_workouts_connect", "has_benefits", "has_insurance", "has_push_user_active", "height",
            "height_qty", "huawei_health_connect", "huawei_health_steps_connect", "id", "is_debug_mode",
            "is_owner_groups", "language", "last_access_date", "last_call_notification_list",
            "last_country_ip_assigned", "last_date_country_ip_assigned", "last_sponsor_assigned",
            "last_updated_btg_points", "lasted_donated_date", "latest_apple_health_sleep_sync",
            "latest_apple_health_steps_sync", "latest_apple_health_sync", "latest_fitbit_sync", "latest_garmin_sync",
            "latest_google_fit_sleep_sync", "latest_google_fit_sync", "latest_google_fit_workouts_sync",
            "latest_huawei_health_steps_sync", "latest_huawei_health_sync", "latest_native_steps_sync",
            "latest_samsung_health_steps_sync", "latest_samsung_health_sync", "latest_strava_poll",
            "latest_strava_sync", "level", "nationality", "native_steps_app", "oauth_token_garmin",
            "oauth_token_secret_garmin", "original_utc_time", "os_type", "pending_notifications_count", "provider",
            "samsung_health_connect", "samsung_health_steps_connect", "set_automatic_country", "show_advertising",
            "steps_max", "strava_connect", "strava_token", "sum_calories", "sum_generic", "sum_kms", "sum_meals",
            "sum_minutes", "sum_steps", "sum_trees", "sum_water", "sum_wellness_education", "unit_system", "user",
            "user_date_joined", "user_email", "user_first_name", "user_full_name", "user_last_name", "user_username",
            "utc_time", "weight", "weight_qty", "show_in_leaderboard", "days_to_show_in_leaderboard")

    /**
     * Requests the boxed Integer type instead of primitive int so that a JSON null can decode to
     * null. This one instance serves every Int? property: age, id, pendingNotificationsCount,
     * stepsMax, user and daysToShowInLeaderboard. The trailing "age" is only the name handed to
     * Moshi for this lookup and does not limit which properties use the adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "age")

    /**
     * Shared by every String? property in both directions, not only appVersion. The date-like and
     * sync-time fields are also carried as plain strings, so this adapter does no parsing or
     * format checking of their contents.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "appVersion")

    /**
     * Requested with the boxed Boolean type, so the adapter can carry null as well as true and
     * false. It reads and writes every Boolean? property, including the connect flags, the
     * apple_health_* sync flags and show_in_leaderboard.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "appleHealthSleepSync")

    /**
     * Handles every Double? property: available_btg_points, height, weight and all the sum_*
     * totals. A JSON integer such as 70 is accepted and becomes 70.0 in the property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "availableBtgPoints")

    /**
     * Each nested object type gets its own adapter from the same Moshi instance. Whatever Moshi
     * registers for ExtraDataInfoData decides how the value under the "extra_data_info" key is
     * parsed, and fromJson only stores the result.
     */
    private val nullableExtraDataInfoDataAdapter: JsonAdapter<ExtraDataInfoData?> =
            moshi.adapter(ExtraDataInfoData::class.java, emptySet(), "extraDataInfoData")

    /**
     * Reads and writes the value under the "height_qty" key, which is separate from the plain
     * numeric "height" key handled by the double adapter.
     */
    private val nullableHeightQtyDataAdapter: JsonAdapter<HeightQtyData?> = moshi.adapter(HeightQtyData::class.java,
            emptySet(), "heightQtyData")

    /**
     * Bound to the "last_country_ip_assigned" key, while "last_date_country_ip_assigned" next to
     * it in options is a plain string handled by the string adapter.
     */
    private val nullableLastCountryIpAssignedDataAdapter: JsonAdapter<LastCountryIpAssignedData?> =
            moshi.adapter(LastCountryIpAssignedData::class.java, emptySet(), "lastCountryIpAssignedData")

    /**
     * LevelData comes from the shared common package rather than the profile package, and its JSON
     * key is simply "level".
     */
    private val nullableLevelDataAdapter: JsonAdapter<LevelData?> = moshi.adapter(LevelData::class.java, emptySet(),
            "levelData")

    /**
     * Used for the "nationality" key, which holds a nested object rather than a string.
     */
    private val nullableNationalityDataAdapter: JsonAdapter<NationalityData?> =
            moshi.adapter(NationalityData::class.java, emptySet(), "nationalityData")

    /**
     * Pairs with the numeric "weight" key the same way the height_qty adapter pairs with "height".
     */
    private val nullableWeightQtyDataAdapter: JsonAdapter<WeightQtyData?> = moshi.adapter(WeightQtyData::class.java,
            emptySet(), "weightQtyData")

    @Volatile
    private var constructorRef: Constructor<ProfileData>? = null

    /**
     * The three appended pieces are 21, 11 and 1 characters long, so the initial capacity of 33
     * holds the whole result without the builder growing.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfileData").append(')')
    }

    /**
     * Decodes one JSON object into a ProfileData. The reader must be positioned at an object, so a
     * top-level JSON null or array makes beginObject throw instead of returning null. Keys may
     * come in any order and unknown keys are skipped. A repeated key overwrites the earlier value,
     * and its mask bit is already clear. Any property may be absent or null: an absent one
     * receives ProfileData's default, while an explicit JSON null is passed through as null.
     */
    override fun fromJson(reader: JsonReader): ProfileData {
        reader.beginObject()
        // One local per property, each starting at null. Null here does not tell whether the key
        // was seen, because a key present with a JSON null also leaves its local null. Presence is
        // recorded only by the mask bits below.
        var age: Int? = null
        var appVersion: String? = null
        var appleHealthSleepSync: Boolean? = null
        var appleHealthStepsSync: Boolean? = null
        var appleHealthTrainingsSync: Boolean? = null
        var appleId: String? = null
        var availableBtgPoints: Double? = null
        var avatar: String? = null
        var birthdate: String? = null
        var challenge: String? = null
        var dateConfirmAccount: String? = null
        var extraDataInfoData: ExtraDataInfoData? = null
        var facebookId: String? = null
        var facebookToken: String? = null
        var firstLoginApp: Boolean? = null
        var fitbitConnect: Boolean? = null
        var fitbitToken: String? = null
        var garminConnect: Boolean? = null
        var garminToken: String? = null
        var garminUserId: String? = null
        var gender: String? = null
        var getUnitSystemDisplay: String? = null
        var googleFitConnect: Boolean? = null
        var googleFitSleepConnect: Boolean? = null
        var googleFitWorkoutsConnect: Boolean? = null
        var hasBenefits: Boolean? = null
        var hasInsurance: Boolean? = null
        var hasPushUserActive: Boolean? = null
        var height: Double? = null
        var heightQtyData: HeightQtyData? = null
        var huaweiHealthConnect: Boolean? = null
        var huaweiHealthStepsConnect: Boolean? = null
        var id: Int? = null
        var isDebugMode: Boolean? = null
        var isOwnerGroups: Boolean? = null
        var language: String? = null
        var lastAccessDate: String? = null
        var lastCallNotificationList: String? = null
        var lastCountryIpAssignedData: LastCountryIpAssignedData? = null
        var lastDateCountryIpAssigned: String? = null
        var lastSponsorAssigned: String? = null
        var lastUpdatedBtgPoints: String? = null
        var lastedDonatedDate: String? = null
        var latestAppleHealthSleepSync: String? = null
        var latestAppleHealthStepsSync: String? = null
        var latestAppleHealthSync: String? = null
        var latestFitbitSync: String? = null
        var latestGarminSync: String? = null
        var latestGoogleFitSleepSync: String? = null
        var latestGoogleFitSync: String? = null
        var latestGoogleFitWorkoutsSync: String? = null
        var latestHuaweiHealthStepsSync: String? = null
        var latestHuaweiHealthSync: String? = null
        var latestNativeStepsSync: String? = null
        var latestSamsungHealthStepsSync: String? = null
        var latestSamsungHealthSync: String? = null
        var latestStravaPoll: String? = null
        var latestStravaSync: String? = null
        var levelData: LevelData? = null
        var nationalityData: NationalityData? = null
        var nativeStepsApp: Boolean? = null
        var oauthTokenGarmin: String? = null
        var oauthTokenSecretGarmin: String? = null
        var originalUtcTime: String? = null
        var osType: String? = null
        var pendingNotificationsCount: Int? = null
        var provider: String? = null
        var samsungHealthConnect: Boolean? = null
        var samsungHealthStepsConnect: Boolean? = null
        var setAutomaticCountry: Boolean? = null
        var showAdvertising: Boolean? = null
        var stepsMax: Int? = null
        var stravaConnect: Boolean? = null
        var stravaToken: String? = null
        var sumCalories: Double? = null
        var sumGeneric: Double? = null
        var sumKms: Double? = null
        var sumMeals: Double? = null
        var sumMinutes: Double? = null
        var sumSteps: Double? = null
        var sumTrees: Double? = null
        var sumWater: Double? = null
        var sumWellnessEducation: Double? = null
        var unitSystem: String? = null
        var user: Int? = null
        var userDateJoined: String? = null
        var userEmail: String? = null
        var userFirstName: String? = null
        var userFullName: String? = null
        var userLastName: String? = null
        var userUsername: String? = null
        var utcTime: String? = null
        var weight: Double? = null
        var weightQtyData: WeightQtyData? = null
        var showInLeaderboard: Boolean? = null
        var daysToShowInLeaderboard: Int? = null
        // A bit stays set for each property missing from the JSON so the defaults constructor can fill it in
        var mask0 = -1
        // Because -1 has all 32 bits set, every property counts as absent before the loop. mask0
        // covers option indexes 0 to 31, mask1 covers 32 to 63 and mask2 covers 64 to 95, so the
        // 96 options fill the three Ints exactly.
        var mask1 = -1
        var mask2 = -1
        // Runs until the object's closing brace. For an empty object {}, hasNext is false at once,
        // all three masks stay -1, and every property takes its default.
        while (reader.hasNext()) {
            // selectName consumes the key and returns its index in options when the key matches.
            // When it does not match, it returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 leaves the unknown name still pending, so skipName must consume it
                    // before skipValue discards the value. That value may be a whole nested object
                    // or array. Unknown keys change no mask bit and no local.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    age = nullableIntAdapter.fromJson(reader)
                    // This is the pattern every branch repeats. 0x00000001.inv() has every bit set
                    // except bit 0, so ANDing it into mask0 clears only age's bit, taking mask0
                    // from 0xFFFFFFFF to 0xFFFFFFFE. The value is decoded before the bit is
                    // cleared, so if the adapter throws, the exception leaves fromJson and no
                    // object is built.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    appleHealthSleepSync = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    appleHealthStepsSync = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    appleHealthTrainingsSync = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    appleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    availableBtgPoints = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    birthdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    challenge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    dateConfirmAccount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    // The nested adapter consumes the entire sub-object, including its closing
                    // brace, before the loop continues with the next key of this object.
                    extraDataInfoData = nullableExtraDataInfoDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    facebookId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    facebookToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    firstLoginApp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    fitbitConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    fitbitToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    garminConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    garminToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    garminUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    getUnitSystemDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    googleFitConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    googleFitSleepConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    googleFitWorkoutsConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    hasBenefits = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    hasInsurance = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    hasPushUserActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    height = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    heightQtyData = nullableHeightQtyDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    huaweiHealthConnect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    huaweiHealthStepsConnect = nullableBooleanAdapter.fromJson(reader)
                    // Bit 31 needs 0x80000000.toInt() because that literal does not fit a signed
                    // Int, so Kotlin types it as Long. toInt turns it into Int.MIN_VALUE, whose
                    // inverse 0x7FFFFFFF clears only the sign bit of mask0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Index 32 begins the second mask, so id uses bit 0 of mask1. The bit within
                    // mask1 is index minus 32.
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    isDebugMode = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    isOwnerGroups = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                36 -> {
                    lastAccessDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                37 -> {
                    lastCallNotificationList = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                38 -> {
                    lastCountryIpAssignedData = nullableLastCountryIpAssignedDataAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                39 -> {
                    lastDateCountryIpAssigned = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                40 -> {
                    lastSponsorAssigned = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                41 -> {
                    lastUpdatedBtgPoints = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000200.inv()
                }
                42 -> {
                    lastedDonatedDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000400.inv()
                }
                43 -> {
                    latestAppleHealthSleepSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000800.inv()
                }
                44 -> {
                    latestAppleHealthStepsSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00001000.inv()
                }
                45 -> {
                    latestAppleHealthSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00002000.inv()
                }
                46 -> {
                    latestFitbitSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00004000.inv()
                }
                47 -> {
                    latestGarminSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00008000.inv()
                }
                48 -> {
                    latestGoogleFitSleepSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00010000.inv()
                }
                49 -> {
                    latestGoogleFitSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00020000.inv()
                }
                50 -> {
                    latestGoogleFitWorkoutsSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00040000.inv()
                }
                51 -> {
                    latestHuaweiHealthStepsSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00080000.inv()
                }
                52 -> {
                    latestHuaweiHealthSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00100000.inv()
                }
                53 -> {
                    latestNativeStepsSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00200000.inv()
                }
                54 -> {
                    latestSamsungHealthStepsSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00400000.inv()
                }
                55 -> {
                    latestSamsungHealthSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00800000.inv()
                }
                56 -> {
                    latestStravaPoll = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x01000000.inv()
                }
                57 -> {
                    latestStravaSync = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02000000.inv()
                }
                58 -> {
                    levelData = nullableLevelDataAdapter.fromJson(reader)
                    // Worked check of the mapping: "level" is index 58, and 58 - 32 = 26, so its
                    // bit is 1 shl 26 = 0x04000000 in mask1.
                    mask1 = mask1 and 0x04000000.inv()
                }
                59 -> {
                    nationalityData = nullableNationalityDataAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08000000.inv()
                }
                60 -> {
                    nativeStepsApp = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                61 -> {
                    oauthTokenGarmin = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }
                62 -> {
                    oauthTokenSecretGarmin = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
                63 -> {
                    originalUtcTime = nullableStringAdapter.fromJson(reader)
                    // Same sign-bit case as index 31, this time closing out mask1 at index 63.
                    mask1 = mask1 and 0x80000000.toInt().inv()
                }
                64 -> {
                    osType = nullableStringAdapter.fromJson(reader)
                    // From index 64 onward, bits go into mask2, so osType takes bit 0 (64 - 64).
                    mask2 = mask2 and 0x00000001.inv()
                }
                65 -> {
                    pendingNotificationsCount = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000002.inv()
                }
                66 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000004.inv()
                }
                67 -> {
                    samsungHealthConnect = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000008.inv()
                }
                68 -> {
                    samsungHealthStepsConnect = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000010.inv()
                }
                69 -> {
                    setAutomaticCountry = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000020.inv()
                }
                70 -> {
                    showAdvertising = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000040.inv()
                }
                71 -> {
                    stepsMax = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000080.inv()
                }
                72 -> {
                    stravaConnect = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000100.inv()
                }
                73 -> {
                    stravaToken = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000200.inv()
                }
                74 -> {
                    sumCalories = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000400.inv()
                }
                75 -> {
                    sumGeneric = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00000800.inv()
                }
                76 -> {
                    sumKms = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00001000.inv()
                }
                77 -> {
                    sumMeals = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00002000.inv()
                }
                78 -> {
                    sumMinutes = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00004000.inv()
                }
                79 -> {
                    sumSteps = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00008000.inv()
                }
                80 -> {
                    sumTrees = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00010000.inv()
                }
                81 -> {
                    sumWater = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00020000.inv()
                }
                82 -> {
                    sumWellnessEducation = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00040000.inv()
                }
                83 -> {
                    unitSystem = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00080000.inv()
                }
                84 -> {
                    // user is an Int? like id and goes through the shared Int adapter, so a
                    // fractional number such as 2.5 makes the read fail instead of being
                    // truncated.
                    user = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00100000.inv()
                }
                85 -> {
                    userDateJoined = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00200000.inv()
                }
                86 -> {
                    userEmail = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00400000.inv()
                }
                87 -> {
                    userFirstName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x00800000.inv()
                }
                88 -> {
                    userFullName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x01000000.inv()
                }
                89 -> {
                    userLastName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x02000000.inv()
                }
                90 -> {
                    userUsername = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x04000000.inv()
                }
                91 -> {
                    utcTime = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x08000000.inv()
                }
                92 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000000.inv()
                }
                93 -> {
                    weightQtyData = nullableWeightQtyDataAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000000.inv()
                }
                94 -> {
                    showInLeaderboard = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000000.inv()
                }
                95 -> {
                    daysToShowInLeaderboard = nullableIntAdapter.fromJson(reader)
                    // Index 95 is the last option and the sign bit of mask2. Once all 96 keys are
                    // present, mask2 reaches 0 along with the other two masks.
                    mask2 = mask2 and 0x80000000.toInt().inv()
                }
            }
        }
        // Consumes the closing brace. It runs only after hasNext turns false, by which point every
        // key, known or unknown, has been read or skipped.
        reader.endObject()
        // All three masks are 0 only when each of the 96 keys appeared at least once, as in output
        // from toJson below when the writer keeps nulls. That path calls the primary constructor
        // and needs no reflection. Leaving out only "weight" (index 92) leaves bit 28 of mask2
        // set, giving mask2 = 0x10000000, and sends the read to the reflective branch.
        return if (mask0 == 0 && mask1 == 0 && mask2 == 0) {
            // Named arguments bind this call to parameter names rather than positions. If
            // ProfileData reorders its parameters, this call still matches, but the positional
            // reflective lookup and newInstance call below do not.
            ProfileData(
                    age = age,
                    appVersion = appVersion,
                    appleHealthSleepSync = appleHealthSleepSync,
                    appleHealthStepsSync = appleHealthStepsSync,
                    appleHealthTrainingsSync = appleHealthTrainingsSync,
                    appleId = appleId,
                    availableBtgPoints = availableBtgPoints,
                    avatar = avatar,
                    birthdate = birthdate,
                    challenge = challenge,
                    dateConfirmAccount = dateConfirmAccount,
                    extraDataInfoData = extraDataInfoData,
                    facebookId = facebookId,
                    facebookToken = facebookToken,
                    firstLoginApp = firstLoginApp,
                    fitbitConnect = fitbitConnect,
                    fitbitToken = fitbitToken,
                    garminConnect = garminConnect,
                    garminToken = garminToken,
                    garminUserId = garminUserId,
                    gender = gender,
                    getUnitSystemDisplay = getUnitSystemDisplay,
                    googleFitConnect = googleFitConnect,
                    googleFitSleepConnect = googleFitSleepConnect,
                    googleFitWorkoutsConnect = googleFitWorkoutsConnect,
                    hasBenefits = hasBenefits,
                    hasInsurance = hasInsurance,
                    hasPushUserActive = hasPushUserActive,
                    height = height,
                    heightQtyData = heightQtyData,
                    huaweiHealthConnect = huaweiHealthConnect,
                    huaweiHealthStepsConnect = huaweiHealthStepsConnect,
                    id = id,
                    isDebugMode = isDebugMode,
                    isOwnerGroups = isOwnerGroups,
                    language = language,
                    lastAccessDate = lastAccessDate,
                    lastCallNotificationList = lastCallNotificationList,
                    lastCountryIpAssignedData = lastCountryIpAssignedData,
                    lastDateCountryIpAssigned = lastDateCountryIpAssigned,
                    lastSponsorAssigned = lastSponsorAssigned,
                    lastUpdatedBtgPoints = lastUpdatedBtgPoints,
                    lastedDonatedDate = lastedDonatedDate,
                    latestAppleHealthSleepSync = latestAppleHealthSleepSync,
                    latestAppleHealthStepsSync = latestAppleHealthStepsSync,
                    latestAppleHealthSync = latestAppleHealthSync,
                    latestFitbitSync = latestFitbitSync,
                    latestGarminSync = latestGarminSync,
                    latestGoogleFitSleepSync = latestGoogleFitSleepSync,
                    latestGoogleFitSync = latestGoogleFitSync,
                    latestGoogleFitWorkoutsSync = latestGoogleFitWorkoutsSync,
                    latestHuaweiHealthStepsSync = latestHuaweiHealthStepsSync,
                    latestHuaweiHealthSync = latestHuaweiHealthSync,
                    latestNativeStepsSync = latestNativeStepsSync,
                    latestSamsungHealthStepsSync = latestSamsungHealthStepsSync,
                    latestSamsungHealthSync = latestSamsungHealthSync,
                    latestStravaPoll = latestStravaPoll,
                    latestStravaSync = latestStravaSync,
                    levelData = levelData,
                    nationalityData = nationalityData,
                    nativeStepsApp = nativeStepsApp,
                    oauthTokenGarmin = oauthTokenGarmin,
                    oauthTokenSecretGarmin = oauthTokenSecretGarmin,
                    originalUtcTime = originalUtcTime,
                    osType = osType,
                    pendingNotificationsCount = pendingNotificationsCount,
                    provider = provider,
                    samsungHealthConnect = samsungHealthConnect,
                    samsungHealthStepsConnect = samsungHealthStepsConnect,
                    setAutomaticCountry = setAutomaticCountry,
                    showAdvertising = showAdvertising,
                    stepsMax = stepsMax,
                    stravaConnect = stravaConnect,
                    stravaToken = stravaToken,
                    sumCalories = sumCalories,
                    sumGeneric = sumGeneric,
                    sumKms = sumKms,
                    sumMeals = sumMeals,
                    sumMinutes = sumMinutes,
                    sumSteps = sumSteps,
                    sumTrees = sumTrees,
                    sumWater = sumWater,
                    sumWellnessEducation = sumWellnessEducation,
                    unitSystem = unitSystem,
                    user = user,
                    userDateJoined = userDateJoined,
                    userEmail = userEmail,
                    userFirstName = userFirstName,
                    userFullName = userFullName,
                    userLastName = userLastName,
                    userUsername = userUsername,
                    utcTime = utcTime,
                    weight = weight,
                    weightQtyData = weightQtyData,
                    showInLeaderboard = showInLeaderboard,
                    daysToShowInLeaderboard = daysToShowInLeaderboard,
            )
        } else {
            // Reads the volatile field once into a local, so the null check and the later use see
            // the same value even if another thread stores a constructor in between.
            val localConstructor: Constructor<ProfileData>? = this.constructorRef
            if (localConstructor == null) {
                // Looks up the constructor Kotlin emits for classes with default arguments. Its
                // parameters are the 96 property types in declaration order, then one primitive
                // int mask per 32 parameters (three here), then the marker class from Moshi's
                // Util. Boxed javaObjectType classes are used because every property is nullable.
                // A 97th property would need a fourth mask. Any type or order that disagrees with
                // ProfileData makes getDeclaredConstructor throw NoSuchMethodException on the
                // first partial read.
                val constructor = ProfileData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        ExtraDataInfoData::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Double::class.javaObjectType, HeightQtyData::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, LastCountryIpAssignedData::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, LevelData::class.java,
                        NationalityData::class.java, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Double::class.javaObjectType, WeightQtyData::class.java, Boolean::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored only after a lookup succeeds. If getDeclaredConstructor throws, the field
                // stays null and the next partial read tries again.
                this.constructorRef = constructor
                constructor
            } else {
                // The arguments follow the parameter types above: the properties first, then mask0
                // to mask2 boxed and unboxed by reflection into the int slots, then null for the
                // marker. A set bit tells that constructor to use the default for that position
                // and ignore the passed value. With mask2 = 0x10000000, for example, the null in
                // weight's slot is replaced by weight's default. An exception thrown inside
                // ProfileData's constructor arrives wrapped in InvocationTargetException.
                localConstructor
            }.newInstance(
                    age,
                    appVersion,
                    appleHealthSleepSync,
                    appleHealthStepsSync,
                    appleHealthTrainingsSync,
                    appleId,
                    availableBtgPoints,
                    avatar,
                    birthdate,
                    challenge,
                    dateConfirmAccount,
                    extraDataInfoData,
                    facebookId,
                    facebookToken,
                    firstLoginApp,
                    fitbitConnect,
                    fitbitToken,
                    garminConnect,
                    garminToken,
                    garminUserId,
                    gender,
                    getUnitSystemDisplay,
                    googleFitConnect,
                    googleFitSleepConnect,
                    googleFitWorkoutsConnect,
                    hasBenefits,
                    hasInsurance,
                    hasPushUserActive,
                    height,
                    heightQtyData,
                    huaweiHealthConnect,
                    huaweiHealthStepsConnect,
                    id,
                    isDebugMode,
                    isOwnerGroups,
                    language,
                    lastAccessDate,
                    lastCallNotificationList,
                    lastCountryIpAssignedData,
                    lastDateCountryIpAssigned,
                    lastSponsorAssigned,
                    lastUpdatedBtgPoints,
                    lastedDonatedDate,
                    latestAppleHealthSleepSync,
                    latestAppleHealthStepsSync,
                    latestAppleHealthSync,
                    latestFitbitSync,
                    latestGarminSync,
                    latestGoogleFitSleepSync,
                    latestGoogleFitSync,
                    latestGoogleFitWorkoutsSync,
                    latestHuaweiHealthStepsSync,
                    latestHuaweiHealthSync,
                    latestNativeStepsSync,
                    latestSamsungHealthStepsSync,
                    latestSamsungHealthSync,
                    latestStravaPoll,
                    latestStravaSync,
                    levelData,
                    nationalityData,
                    nativeStepsApp,
                    oauthTokenGarmin,
                    oauthTokenSecretGarmin,
                    originalUtcTime,
                    osType,
                    pendingNotificationsCount,
                    provider,
                    samsungHealthConnect,
                    samsungHealthStepsConnect,
                    setAutomaticCountry,
                    showAdvertising,
                    stepsMax,
                    stravaConnect,
                    stravaToken,
                    sumCalories,
                    sumGeneric,
                    sumKms,
                    sumMeals,
                    sumMinutes,
                    sumSteps,
                    sumTrees,
                    sumWater,
                    sumWellnessEducation,
                    unitSystem,
                    user,
                    userDateJoined,
                    userEmail,
                    userFirstName,
                    userFullName,
                    userLastName,
                    userUsername,
                    utcTime,
                    weight,
                    weightQtyData,
                    showInLeaderboard,
                    daysToShowInLeaderboard,
                    mask0,
                    mask1,
                    mask2,
                    null,
            )
        }
    }

    /**
     * Writes value_ as one JSON object holding all 96 keys in options order, each written through
     * the same shared adapter used for reading. When read back by fromJson, this output clears
     * every mask bit. Property values are written as they are, without checks or changes.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileData?) {
        // A null ProfileData is rejected because this method always opens an object. Turning a
        // null into a JSON null is left to a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name/value pair is written unconditionally, and a null property becomes a JSON
        // null from its nullable adapter. Whether that pair survives in the output depends on the
        // writer's serializeNulls setting, not on this method. If nulls are dropped, fromJson
        // later treats those keys as absent and fills in ProfileData's defaults instead of null.
        writer.beginObject()
        // Each key string must match its entry in options exactly, because fromJson recognizes
        // only keys from that list. A key spelled differently here would be skipped on the next
        // read, and its property would get its default.
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("app_version")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("apple_health_sleep_sync")
        nullableBooleanAdapter.toJson(writer, value_.appleHealthSleepSync)
        writer.name("apple_health_steps_sync")
        nullableBooleanAdapter.toJson(writer, value_.appleHealthStepsSync)
        writer.name("apple_health_trainings_sync")
        nullableBooleanAdapter.toJson(writer, value_.appleHealthTrainingsSync)
        writer.name("apple_id")
        nullableStringAdapter.toJson(writer, value_.appleId)
        writer.name("available_btg_points")
        nullableDoubleAdapter.toJson(writer, value_.availableBtgPoints)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("birthdate")
        nullableStringAdapter.toJson(writer, value_.birthdate)
        writer.name("challenge")
        nullableStringAdapter.toJson(writer, value_.challenge)
        writer.name("date_confirm_account")
        nullableStringAdapter.toJson(writer, value_.dateConfirmAccount)
        writer.name("extra_data_info")
        // Nested objects are written by their own adapters, each of which opens and closes its own
        // sub-object under this key.
        nullableExtraDataInfoDataAdapter.toJson(writer, value_.extraDataInfoData)
        writer.name("facebook_id")
        nullableStringAdapter.toJson(writer, value_.facebookId)
        writer.name("facebook_token")
        nullableStringAdapter.toJson(writer, value_.facebookToken)
        writer.name("first_login_app")
        nullableBooleanAdapter.toJson(writer, value_.firstLoginApp)
        writer.name("fitbit_connect")
        nullableBooleanAdapter.toJson(writer, value_.fitbitConnect)
        writer.name("fitbit_token")
        nullableStringAdapter.toJson(writer, value_.fitbitToken)
        writer.name("garmin_connect")
        nullableBooleanAdapter.toJson(writer, value_.garminConnect)
        writer.name("garmin_token")
        nullableStringAdapter.toJson(writer, value_.garminToken)
        writer.name("garmin_user_id")
        nullableStringAdapter.toJson(writer, value_.garminUserId)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("get_unit_system_display")
        nullableStringAdapter.toJson(writer, value_.getUnitSystemDisplay)
        writer.name("google_fit_connect")
        nullableBooleanAdapter.toJson(writer, value_.googleFitConnect)
        writer.name("google_fit_sleep_connect")
        nullableBooleanAdapter.toJson(writer, value_.googleFitSleepConnect)
        writer.name("google_fit_workouts_connect")
        nullableBooleanAdapter.toJson(writer, value_.googleFitWorkoutsConnect)
        writer.name("has_benefits")
        nullableBooleanAdapter.toJson(writer, value_.hasBenefits)
        writer.name("has_insurance")
        nullableBooleanAdapter.toJson(writer, value_.hasInsurance)
        writer.name("has_push_user_active")
        nullableBooleanAdapter.toJson(writer, value_.hasPushUserActive)
        writer.name("height")
        nullableDoubleAdapter.toJson(writer, value_.height)
        writer.name("height_qty")
        nullableHeightQtyDataAdapter.toJson(writer, value_.heightQtyData)
        writer.name("huawei_health_connect")
        nullableBooleanAdapter.toJson(writer, value_.huaweiHealthConnect)
        writer.name("huawei_health_steps_connect")
        nullableBooleanAdapter.toJson(writer, value_.huaweiHealthStepsConnect)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("is_debug_mode")
        nullableBooleanAdapter.toJson(writer, value_.isDebugMode)
        writer.name("is_owner_groups")
        nullableBooleanAdapter.toJson(writer, value_.isOwnerGroups)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("last_access_date")
        nullableStringAdapter.toJson(writer, value_.lastAccessDate)
        writer.name("last_call_notification_list")
        nullableStringAdapter.toJson(writer, value_.lastCallNotificationList)
        writer.name("last_country_ip_assigned")
        nullableLastCountryIpAssignedDataAdapter.toJson(writer, value_.lastCountryIpAssignedData)
        writer.name("last_date_country_ip_assigned")
        nullableStringAdapter.toJson(writer, value_.lastDateCountryIpAssigned)
        writer.name("last_sponsor_assigned")
        nullableStringAdapter.toJson(writer, value_.lastSponsorAssigned)
        writer.name("last_updated_btg_points")
        nullableStringAdapter.toJson(writer, value_.lastUpdatedBtgPoints)
        writer.name("lasted_donated_date")
        nullableStringAdapter.toJson(writer, value_.lastedDonatedDate)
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
        writer.name("latest_strava_poll")
        nullableStringAdapter.toJson(writer, value_.latestStravaPoll)
        writer.name("latest_strava_sync")
        nullableStringAdapter.toJson(writer, value_.latestStravaSync)
        writer.name("level")
        // The JSON key is "level" while the property is levelData. The extra suffix exists only on
        // the Kotlin side, and the same holds for nationality, height_qty, weight_qty,
        // extra_data_info and last_country_ip_assigned.
        nullableLevelDataAdapter.toJson(writer, value_.levelData)
        writer.name("nationality")
        nullableNationalityDataAdapter.toJson(writer, value_.nationalityData)
        writer.name("native_steps_app")
        nullableBooleanAdapter.toJson(writer, value_.nativeStepsApp)
        writer.name("oauth_token_garmin")
        nullableStringAdapter.toJson(writer, value_.oauthTokenGarmin)
        writer.name("oauth_token_secret_garmin")
        nullableStringAdapter.toJson(writer, value_.oauthTokenSecretGarmin)
        writer.name("original_utc_time")
        nullableStringAdapter.toJson(writer, value_.originalUtcTime)
        writer.name("os_type")
        nullableStringAdapter.toJson(writer, value_.osType)
        writer.name("pending_notifications_count")
        nullableIntAdapter.toJson(writer, value_.pendingNotificationsCount)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("samsung_health_connect")
        nullableBooleanAdapter.toJson(writer, value_.samsungHealthConnect)
        writer.name("samsung_health_steps_connect")
        nullableBooleanAdapter.toJson(writer, value_.samsungHealthStepsConnect)
        writer.name("set_automatic_country")
        nullableBooleanAdapter.toJson(writer, value_.setAutomaticCountry)
        writer.name("show_advertising")
        nullableBooleanAdapter.toJson(writer, value_.showAdvertising)
        writer.name("steps_max")
        nullableIntAdapter.toJson(writer, value_.stepsMax)
        writer.name("strava_connect")
        nullableBooleanAdapter.toJson(writer, value_.stravaConnect)
        writer.name("strava_token")
        nullableStringAdapter.toJson(writer, value_.stravaToken)
        writer.name("sum_calories")
        // The sum_* totals go through the double adapter, so a text writer emits a whole-number
        // total in floating form, for example 1200.0 rather than 1200.
        nullableDoubleAdapter.toJson(writer, value_.sumCalories)
        writer.name("sum_generic")
        nullableDoubleAdapter.toJson(writer, value_.sumGeneric)
        writer.name("sum_kms")
        nullableDoubleAdapter.toJson(writer, value_.sumKms)
        writer.name("sum_meals")
        nullableDoubleAdapter.toJson(writer, value_.sumMeals)
        writer.name("sum_minutes")
        nullableDoubleAdapter.toJson(writer, value_.sumMinutes)
        writer.name("sum_steps")
        nullableDoubleAdapter.toJson(writer, value_.sumSteps)
        writer.name("sum_trees")
        nullableDoubleAdapter.toJson(writer, value_.sumTrees)
        writer.name("sum_water")
        nullableDoubleAdapter.toJson(writer, value_.sumWater)
        writer.name("sum_wellness_education")
        nullableDoubleAdapter.toJson(writer, value_.sumWellnessEducation)
        writer.name("unit_system")
        nullableStringAdapter.toJson(writer, value_.unitSystem)
        writer.name("user")
        nullableIntAdapter.toJson(writer, value_.user)
        writer.name("user_date_joined")
        nullableStringAdapter.toJson(writer, value_.userDateJoined)
        writer.name("user_email")
        nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.name("user_first_name")
        nullableStringAdapter.toJson(writer, value_.userFirstName)
        writer.name("user_full_name")
        nullableStringAdapter.toJson(writer, value_.userFullName)
        writer.name("user_last_name")
        nullableStringAdapter.toJson(writer, value_.userLastName)
        writer.name("user_username")
        nullableStringAdapter.toJson(writer, value_.userUsername)
        writer.name("utc_time")
        nullableStringAdapter.toJson(writer, value_.utcTime)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.name("weight_qty")
        nullableWeightQtyDataAdapter.toJson(writer, value_.weightQtyData)
        writer.name("show_in_leaderboard")
        nullableBooleanAdapter.toJson(writer, value_.showInLeaderboard)
        // Last pair, matching index 95 in options. A new property must be added in the same
        // position here, in options, in the when branches and mask bits, and in the reflective
        // parameter and argument lists.
        writer.name("days_to_show_in_leaderboard")
        nullableIntAdapter.toJson(writer, value_.daysToShowInLeaderboard)
        // Balances beginObject. Nothing between the two calls catches exceptions, so an exception
        // from any delegate adapter leaves the object open in the writer.
        writer.endObject()
    }
}
