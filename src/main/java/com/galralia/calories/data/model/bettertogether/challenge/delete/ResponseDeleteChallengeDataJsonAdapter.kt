/*
 * Converts ResponseDeleteChallengeData to and from a JSON object holding one nullable Boolean
 * under "success". fromJson reads only that key and skips any other name and its value. It tracks
 * presence in a bitmask so it can choose between the plain constructor and a reflectively found
 * one that applies the default. toJson writes the single key back, handing null to the Boolean
 * adapter.
 */
package com.galralia.calories.data.model.bettertogether.challenge.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDeleteChallengeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseDeleteChallengeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<ResponseDeleteChallengeData>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ResponseDeleteChallengeData").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseDeleteChallengeData {
        var success: Boolean? = null
        // Bit 0 stands for "success", so -1 means not yet seen and -2 means read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "success" present the object is built directly, so no reflection is needed.
        if (mask0 == -2) {
            return ResponseDeleteChallengeData(
                success = success
            )
        } else {
            val localConstructorRef = this.constructorRef
            val constructorRef =
                    localConstructorRef ?: ResponseDeleteChallengeData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Reached only with mask -1, which leaves bit 0 set so success takes its default of
            // null.
            return constructorRef.newInstance(success, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseDeleteChallengeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // When success is null, the writer's null settings decide whether the pair is emitted.
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
