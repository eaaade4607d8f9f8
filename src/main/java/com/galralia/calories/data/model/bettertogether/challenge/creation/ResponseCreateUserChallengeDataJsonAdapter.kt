/*
 * Converts ResponseCreateUserChallengeData to and from a JSON object whose one known key, "id",
 * holds challengeId. fromJson matches each key against options and records in a bitmask which
 * properties were read. It then builds the object through the plain constructor, or, if "id" was
 * absent, through a constructor found by reflection that applies the declared default. toJson
 * writes the key back. That reflective constructor is looked up on first need and kept in
 * constructorRef for later calls.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseCreateUserChallengeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCreateUserChallengeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "challengeId")

    @Volatile
    private var constructorRef: Constructor<ResponseCreateUserChallengeData>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ResponseCreateUserChallengeData").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseCreateUserChallengeData {
        var challengeId: Int? = null
        // Starts with every bit set, and bit 0 is cleared once "id" is read, even as an explicit
        // null, so -1 and not 1 gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    challengeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The only other reachable value is -1 ("id" never seen), which makes the mask constructor
        // fill challengeId with its declared default.
        if (mask0 == -2) {
            return ResponseCreateUserChallengeData(
                challengeId = challengeId
            )
        } else {
            val localConstructorRef = this.constructorRef
            // Calls that race here may each look up and store the constructor; @Volatile makes a
            // stored reference visible to other threads.
            val constructorRef =
                    localConstructorRef ?: ResponseCreateUserChallengeData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask's set bits tell Kotlin which parameters to replace with defaults, and the
            // trailing null fills the marker parameter.
            return constructorRef.newInstance(challengeId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCreateUserChallengeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A null challengeId is passed as is, so whether the pair appears depends on the writer's
        // null settings.
        nullableIntAdapter.toJson(writer, value_.challengeId)
        writer.endObject()
    }
}
