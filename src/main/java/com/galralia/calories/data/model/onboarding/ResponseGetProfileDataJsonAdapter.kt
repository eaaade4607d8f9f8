/*
 * Converts ResponseGetProfileData to and from JSON with Moshi. Reading walks the object once and
 * matches keys against a fixed option list. A bit mask records which fields appeared. The mask
 * then picks between the plain constructor and Kotlin's default-argument constructor, which is
 * found by reflection and cached. Writing emits all three keys in a fixed order.
 */
package com.galralia.calories.data.model.onboarding

import com.galralia.calories.data.model.profile.ProfileData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseGetProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseGetProfileData>() {

    /**
     * Cached after the first lookup; concurrent first reads may each look it up and store an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseGetProfileData>? = null

    /**
     * The index order here is what selectName returns, so it must match the when branches 0, 1 and
     * 2.
     */
    private val options = JsonReader.Options.of("onboarding_status", "session", "profile")

    /**
     * One string adapter serves both onboarding_status and session.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "onboardingStatus")
    private val nullableProfileDataAdapter: JsonAdapter<ProfileData?> = moshi.adapter(ProfileData::class.java, emptySet(), "profile")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseGetProfileData)"

    override fun fromJson(reader: JsonReader): ResponseGetProfileData {
        var onboardingStatus: String? = null
        var session: String? = null
        var profile: ProfileData? = null
        // Bit i stays set while field i is unseen; a key present with a JSON null still clears its
        // bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so the unknown name and
                    // then its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    onboardingStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    session = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    profile = nullableProfileDataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys appeared.
        return if (mask == -8) {
            // defaults not needed here
            ResponseGetProfileData(onboardingStatus, session, profile)
        } else {
            // Example: if only session is present, the mask is -3 with bits 0 and 2 still set, so
            // the default-argument constructor fills onboardingStatus and profile with their null
            // defaults.
            val constructor: Constructor<ResponseGetProfileData> = this.constructorRef ?: ResponseGetProfileData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ProfileData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker slot; for bits still set, the passed values are
            // replaced by defaults.
            constructor.newInstance(onboardingStatus, session, profile, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseGetProfileData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written in fixed order even when its value is null; the writer's null
        // setting decides what null values produce.
        writer.name("onboarding_status"); nullableStringAdapter.toJson(writer, value.onboardingStatus)
        writer.name("session");           nullableStringAdapter.toJson(writer, value.session)
        writer.name("profile");           nullableProfileDataAdapter.toJson(writer, value.profile)
        writer.endObject()
    }
}
