/*
 * Converts ResponseRegisterUserData to and from JSON with Moshi. Keys are matched by index, and
 * each field that is seen clears a bit in a mask. A full mask selects the plain constructor. Any
 * missing key sends construction through Kotlin's default-argument constructor, which is looked up
 * once and cached. Writing emits session, then profile.
 */
package com.galralia.calories.data.model.onboarding

import com.galralia.calories.data.model.profile.ProfileData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseRegisterUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRegisterUserData>() {

    /**
     * Shared across calls; a race on first use can only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseRegisterUserData>? = null

    /**
     * selectName indexes follow this order: 0 is session, 1 is profile.
     */
    private val options = JsonReader.Options.of("session", "profile")

    /**
     * Used only for session.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "session"
    )
    private val nullableProfileDataAdapter: JsonAdapter<ProfileData?> = moshi.adapter(
        ProfileData::class.java, emptySet(), "profile"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ResponseRegisterUserData)"

    override fun fromJson(reader: JsonReader): ResponseRegisterUserData {
        var session: String? = null
        var profile: ProfileData? = null
        var mask = -1 // start with "all bits set"

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present and clears the bit.
                    session = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv() // clear bit0
                }
                1 -> {
                    profile = nullableProfileDataAdapter.fromJson(reader)
                    mask = mask and 2.inv() // clear bit1
                }
            }
        }
        reader.endObject()

        // -4 equals -1 with bits 0 and 1 cleared.
        return if (mask == -4) {
            // All fields present, no defaults needed
            ResponseRegisterUserData(session, profile)
        } else {
            // Use the DEFAULT_CONSTRUCTOR_MARKER constructor with mask support
            val constructor: Constructor<ResponseRegisterUserData> =
                this.constructorRef ?: ResponseRegisterUserData::class.java.getDeclaredConstructor(
                    String::class.java,
                    ProfileData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: a body with only profile leaves the mask at -2, so bit 0 makes session take
            // its null default; the final null fills the marker slot.
            constructor.newInstance(session, profile, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseRegisterUserData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written even for null values; what nulls produce follows the writer's
        // settings.
        writer.name("session")
        nullableStringAdapter.toJson(writer, value.session)
        writer.name("profile")
        nullableProfileDataAdapter.toJson(writer, value.profile)
        writer.endObject()
    }
}
