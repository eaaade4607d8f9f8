/*
 * Converts AthleteData to and from JSON objects with Moshi. fromJson matches each key against
 * options, reads its value with the adapter for that property's type and clears one bit in a mask.
 * The mask then chooses between the plain constructor and the Kotlin defaults constructor, which
 * is found by reflection once and kept in constructorRef. toJson writes the four keys in a fixed
 * order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.invite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@JvmSuppressWildcards
class AthleteDataJsonAdapter(moshi: Moshi) : JsonAdapter<AthleteData>() {
    /**
     * selectName returns indexes 0 to 3 in this order, and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "username", "avatar", "invited")

    /**
     * The boxed Integer type lets this adapter return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "athleteId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInvited")

    @Volatile
    private var constructorRef: Constructor<AthleteData>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("AthleteData").append(')') }

    override fun fromJson(reader: JsonReader): AthleteData {
        var athleteId: Int? = null
        var username: String? = null
        var avatar: String? = null
        var isInvited: Boolean? = null
        // Starts with every bit set. Bit n is cleared when the key at options index n is read, so
        // any bit still set marks a property left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    athleteId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    isInvited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were present; otherwise the defaults constructor fills the missing ones
        if (mask0 == 0xfffffff0.toInt()) {
            return AthleteData(athleteId, username, avatar, isInvited)
        } else {
            // Example: {"id":5} leaves mask0 = 0xfffffffe, so bits 1 to 3 tell the defaults
            // constructor to use null for username, avatar and isInvited.
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<AthleteData>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = AthleteData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, java.lang.Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(athleteId,
                username,
                avatar,
                isInvited,
                mask0,
                null)

        }
    }

    /**
     * A null value throws, so callers need nullSafe for optional values. Otherwise all four keys
     * are written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: AthleteData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            nullableIntAdapter.toJson(writer, value_.athleteId)
            writer.name("username")
            nullableStringAdapter.toJson(writer, value_.username)
            writer.name("avatar")
            nullableStringAdapter.toJson(writer, value_.avatar)
            writer.name("invited")
            nullableBooleanAdapter.toJson(writer, value_.isInvited)
            writer.endObject()
        }
    }
}
