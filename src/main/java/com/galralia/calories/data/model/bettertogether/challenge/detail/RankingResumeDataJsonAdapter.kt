/*
 * Converts RankingResumeData to and from a JSON object with Moshi, using one nullable Int adapter
 * for both fields. fromJson records in a bitmask which of the two keys appeared. It then calls
 * either the plain constructor or a cached constructor that fills in defaults. toJson always
 * writes position and then total_participants.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RankingResumeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RankingResumeData>() {
    /**
     * selectName returns 0 for position, 1 for total_participants, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "total_participants")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    @Volatile
    private var constructorRef: Constructor<RankingResumeData>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("RankingResumeData").append(')') }

    override fun fromJson(reader: JsonReader): RankingResumeData {
        var position: Int? = null
        var totalParticipants: Int? = null
        // Bit 0 stands for position and bit 1 for totalParticipants, and reading a key clears its
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalParticipants = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys other than the two known ones are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so both values came from the JSON.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RankingResumeData(position, totalParticipants)
        } else {
            // For example, reading only position leaves 0xfffffffe, and the still-set bit 1 tells
            // this constructor to use the default for totalParticipants.
            val localConstructor: Constructor<RankingResumeData> =
                this.constructorRef ?: RankingResumeData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(position, totalParticipants, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RankingResumeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("total_participants")
        nullableIntAdapter.toJson(writer, value_.totalParticipants)
        writer.endObject()
    }
}
