/*
 * Converts MyPositionData to and from a JSON object with Moshi. The constructor fetches one Moshi
 * adapter per value type, and fromJson reuses them for every call. fromJson matches each key
 * against the options table and keeps the decoded value in a nullable local. Only after the whole
 * object has been read does it build the data class, and it fails if any of the seven keys was
 * never seen. toJson writes all seven keys in a fixed order.
 */
package com.galralia.calories.data.model.bettertogether.ranking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyPositionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyPositionData>() {
    /**
     * selectName returns an index into this list, so the when branches 0 to 6 in fromJson must
     * keep the same order; for example, "level_icon" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrow_up", "avatar", "id",
        "level_icon", "name", "position", "sum_metric")

    /**
     * javaPrimitiveType requests the primitive Boolean adapter, which does not accept a JSON null.
     * The last argument only labels the field in error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "arrow_up")

    /**
     * Shared by avatar, level_icon and name, so the "avatar" label applies only to reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "sumMetric")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MyPositionData").append(')')
    }

    /**
     * If a key appears twice, the later value wins, because each branch simply reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): MyPositionData {
        var arrowUp: Boolean? = null
        var avatar: String? = null
        var id: Int? = null
        var levelIcon: String? = null
        var name: String? = null
        var position: Int? = null
        var sumMetric: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would land mid-entry.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails immediately, so "arrow_up": null
                    // throws here rather than when the object is built.
                    arrowUp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrow_up",
                            "arrow_up", reader)
                }
                1 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                            "avatar", reader)
                }
                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                3 -> {
                    // Error helpers take the Kotlin property name first and then the JSON key, as
                    // levelIcon and level_icon show.
                    levelIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelIcon",
                            "level_icon", reader)
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                5 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                            "position", reader)
                }
                6 -> {
                    sumMetric = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sumMetric",
                            "sum_metric", reader)
                }
            }
        }
        // Consumes the closing brace so an enclosing reader can continue from the next token.
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty. Arguments are
        // checked top to bottom, so {"id":1} fails on arrow_up first.
        return MyPositionData(
            arrow_up = arrowUp ?: throw Util.missingProperty("arrow_up", "arrow_up", reader),
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            levelIcon = levelIcon ?: throw Util.missingProperty("levelIcon", "level_icon", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            sumMetric = sumMetric ?: throw Util.missingProperty("sumMetric", "sum_metric", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles null input.
     */
    override fun toJson(writer: JsonWriter, value_: MyPositionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order no matter what order they were read in, and none is
        // omitted.
        writer.beginObject()
        writer.name("arrow_up")
        booleanAdapter.toJson(writer, value_.arrow_up)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("level_icon")
        stringAdapter.toJson(writer, value_.levelIcon)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("sum_metric")
        doubleAdapter.toJson(writer, value_.sumMetric)
        writer.endObject()
    }
}
