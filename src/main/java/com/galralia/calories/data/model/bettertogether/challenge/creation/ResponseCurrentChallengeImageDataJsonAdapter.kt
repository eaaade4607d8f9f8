/*
 * Converts ResponseCurrentChallengeImageData to and from a JSON object with the keys
 * "current_image" and "current_description". fromJson reads keys in any order, clears one mask bit
 * per known key, and skips the rest. It then calls the primary constructor when both keys
 * appeared, or a cached reflective constructor that uses defaults for the missing ones. One
 * nullable string adapter serves both properties, and toJson always writes the two names in a
 * fixed order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseCurrentChallengeImageDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCurrentChallengeImageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current_image",
            "current_description")

    /**
     * Shared by both keys; "currentImage" is only the property name given to moshi for lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currentImage")

    @Volatile
    private var constructorRef: Constructor<ResponseCurrentChallengeImageData>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ResponseCurrentChallengeImageData").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseCurrentChallengeImageData {
        var currentImage: String? = null
        var currentDescription: String? = null
        // Bit 0 tracks "current_image" and bit 1 tracks "current_description"; a cleared bit means
        // the key appeared, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    currentDescription = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // leaving the mask unchanged.
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read; for example, JSON with
        // only "current_image" leaves -2, so the else branch runs.
        if (mask0 == -4) {
            return ResponseCurrentChallengeImageData(
                currentImage = currentImage,
                currentDescription = currentDescription
            )
        } else {
            val localConstructorRef = this.constructorRef
            // The parameter types must match the two String properties followed by the int mask
            // and the marker, or the lookup throws.
            val constructorRef =
                    localConstructorRef ?: ResponseCurrentChallengeImageData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // With mask -2, bit 1 is still set, so currentDescription gets its default of null
            // while currentImage keeps the parsed value.
            return constructorRef.newInstance(currentImage, currentDescription, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCurrentChallengeImageData?) {
        if (value_ == null) {
            // Null input is rejected here; callers that need null support must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_image")
        nullableStringAdapter.toJson(writer, value_.currentImage)
        writer.name("current_description")
        nullableStringAdapter.toJson(writer, value_.currentDescription)
        writer.endObject()
    }
}
