/*
 * Reads and writes GoogleFitIntegrationRequest as a JSON object with one list-of-strings field,
 * activityTypes. A bitmask records whether the field was read; if it was, the plain constructor is
 * used, otherwise a reflective constructor taking the mask applies the empty-list default. Writing
 * always emits the key.
 */
package com.galralia.calories.ui.platform.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [GoogleFitIntegrationRequest]
 * */
class GoogleFitIntegrationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleFitIntegrationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activityTypes")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "activityTypes"
    )

    /**
     * Volatile so a constructor found on one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GoogleFitIntegrationRequest>? = null

    override fun fromJson(reader: JsonReader): GoogleFitIntegrationRequest {
        var activityTypes: List<String>? = null
        // All bits start set, meaning use the default; clearing bit 0 marks activityTypes as
        // supplied.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activityTypes = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityTypes", "activityTypes", reader)
                    // Clears bit 0, turning -1 into -2.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with activityTypes gives -2 and the direct constructor; an empty object
        // leaves -1, so the list defaults to empty.
        if (mask0 == -2) {
            return GoogleFitIntegrationRequest(activityTypes = activityTypes as List<String>)
        }

        // Use the synthetic defaults constructor so missing fields get their default values
        val constructorRef = this.constructorRef ?: GoogleFitIntegrationRequest::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the list (null if absent), the mask, then null
        // for the marker type.
        return constructorRef.newInstance(
            activityTypes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoogleFitIntegrationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activityTypes")
        listOfStringAdapter.toJson(writer, value_.activityTypes)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GoogleFitIntegrationRequest").append(')')
    }
}
