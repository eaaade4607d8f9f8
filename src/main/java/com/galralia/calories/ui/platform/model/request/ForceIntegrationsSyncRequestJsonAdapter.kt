/*
 * Converts ForceIntegrationsSyncRequest to and from a JSON object with string fields startAt and
 * endAt. Reading matches each key against a fixed options table, skips unknown keys and builds the
 * request only after the object closes. Writing emits both keys in order, and one string adapter
 * serves both fields.
 */
package com.galralia.calories.ui.platform.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * adapter for [ForceIntegrationsSyncRequest]
 * */
class ForceIntegrationsSyncRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForceIntegrationsSyncRequest>() {
    /**
     * Order matters: selectName returns 0 for startAt and 1 for endAt, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startAt", "endAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startAt")

    override fun fromJson(reader: JsonReader): ForceIntegrationsSyncRequest {
        var startAt: String? = null
        var endAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a key that never appears fails
                // later as a missing property.
                0 -> startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt", "startAt", reader)
                1 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "endAt", reader)
                -1 -> {
                    // -1 means the name matched neither option; skipping both name and value keeps
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ForceIntegrationsSyncRequest(
            startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
            endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForceIntegrationsSyncRequest?) {
        // A null request is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startAt")
        stringAdapter.toJson(writer, value_.startAt)
        writer.name("endAt")
        stringAdapter.toJson(writer, value_.endAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ForceIntegrationsSyncRequest").append(')')
    }
}
