/*
 * Converts JSON objects to and from ResponseChallengeImagesData. fromJson matches each name by its
 * position in options and records which keys appeared by clearing bits in an int mask. If all
 * three keys appeared, it calls the primary constructor; otherwise it uses the Kotlin defaults
 * constructor, looked up once and cached in constructorRef. toJson always writes all three keys in
 * a fixed order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseChallengeImagesDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseChallengeImagesData>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering these
     * strings without reordering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title_max_lenght",
            "description_max_lenght",
            "images",
        )

    /**
     * One adapter serves both length fields; the boxed Int type lets a JSON null become a null
     * property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "titleMaxLength",
        )

    /**
     * Built for a List of String, so each image entry is decoded as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "images",
        )

    @Volatile
    private var constructorRef: Constructor<ResponseChallengeImagesData>? = null

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("ResponseChallengeImagesData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseChallengeImagesData {
        var titleMaxLength: Int? = null
        var descriptionMaxLength: Int? = null
        var images: List<String>? = null
        // Each of the low three bits stands for one parameter in declaration order, and a bit left
        // set marks that parameter as absent so the defaults constructor applies its default.
        var mask = -1 // Initialize all bits to 1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // "title_max_lenght" -> clear the 0th bit
                    titleMaxLength = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // "description_max_lenght" -> clear the 1st bit
                    descriptionMaxLength = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    // "images" -> clear the 2nd bit
                    images = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, so the check passes only when every
        // key appeared; a body with only "images" leaves 0xfffffffb and takes the defaults path. A
        // repeated key clears the same bit again, and the last value read wins.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters present, we can use the primary constructor.
            return ResponseChallengeImagesData(
                titleMaxLength = titleMaxLength,
                descriptionMaxLength = descriptionMaxLength,
                images = images,
            )
        }
        // At least one parameter is absent, we need to use the synthetic
        // constructor that will provide defaults as specified in the Kotlin code,
        // passing the mask so that it knows which parameters are present.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef
            ?: ResponseChallengeImagesData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { this.constructorRef = it }
        // The argument order must match the parameter types passed to getDeclaredConstructor
        // above; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            titleMaxLength,
            descriptionMaxLength,
            images,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseChallengeImagesData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written with the same misspelled names that fromJson reads, so output read back
        // through this adapter fills the same fields.
        writer.beginObject()
        writer.name("title_max_lenght")
        nullableIntAdapter.toJson(writer, value_.titleMaxLength)
        writer.name("description_max_lenght")
        nullableIntAdapter.toJson(writer, value_.descriptionMaxLength)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
