/*
 * Reads and writes GoogleFitIntegrationUrlResponseData as a JSON object holding one string under
 * activationUrl, passing the string itself to Moshi's nullable String adapter. fromJson skips
 * every other name and tracks with a one-bit mask whether activationUrl appeared, choosing between
 * the primary constructor and the reflective defaulting one.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleFitIntegrationUrlResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleFitIntegrationUrlResponseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("activationUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(java.lang.String::class.java, emptySet(), "activationUrl")

    @Volatile
    private var constructorRef: Constructor<GoogleFitIntegrationUrlResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GoogleFitIntegrationUrlResponseData)"

    override fun fromJson(reader: JsonReader): GoogleFitIntegrationUrlResponseData {
        var localActivationUrl: String? = null
        // A bit still set marks a property absent from the JSON, to be filled with its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be skipped so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localActivationUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so activationUrl was present even if its value was
        // null; an empty object keeps -1 and goes to the defaulting constructor.
        return if (mask == -2) {
            GoogleFitIntegrationUrlResponseData(localActivationUrl)
        } else {
            // Three slots: the value, the mask, and the null marker the defaulting constructor
            // expects as its last parameter.
            val defaultConstructorArguments = arrayOfNulls<Any?>(3)
            defaultConstructorArguments[0] = localActivationUrl
            defaultConstructorArguments[1] = mask
            defaultConstructorArguments[2] = null
            // Looked up once and kept in the volatile field, so later objects missing the name
            // skip the reflective lookup.
            var ctor = constructorRef
            if (ctor == null) {
                ctor = GoogleFitIntegrationUrlResponseData::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
            ctor.newInstance(*defaultConstructorArguments)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GoogleFitIntegrationUrlResponseData?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("activationUrl")
        nullableStringAdapter.toJson(writer, value.activationUrl)
        writer.endObject()
    }
}
