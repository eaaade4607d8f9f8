/*
 * Turns a JSON object with a "medal_table" key into ResponseMyMedalsData, and back again. fromJson
 * walks the object's names and passes the matching value to a list adapter taken from the Moshi
 * instance. It records in a bit mask whether the key was seen. If the key was seen, fromJson calls
 * the primary constructor. If not, it looks up Kotlin's default-arguments constructor by
 * reflection, caches it, and passes it the mask so the default value applies. toJson writes the
 * key back through the same list adapter.
 */
package com.galralia.calories.data.model.betterme.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class ResponseMyMedalsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseMyMedalsData>() {
    /**
     * Index 0 here must match branch 0 of the when block in fromJson, so the key order and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medal_table")

    private val nullableListOfMedalsDataAdapter: JsonAdapter<List<MedalsData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MedalsData::class.java),
        emptySet(), "medalList")

    /**
     * Filled in on the first fromJson call that lacks the key. Two concurrent first calls may both
     * look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseMyMedalsData>? = null

    /**
     * A capacity of 42 is exactly the length of the text built here.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResponseMyMedalsData").append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseMyMedalsData {
        var medalList: List<MedalsData>? = null
        // Starts with every bit set. Clearing bit 0 marks medalList as read, even when its JSON
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    medalList = nullableListOfMedalsDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, so the key was present and no default is
        // needed.
        return if (mask0 == 0xfffffffe.toInt()) {
            ResponseMyMedalsData(
                medalList = medalList
            )
        } else {
            val localConstructor = this.constructorRef ?:
                ResponseMyMedalsData::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // A set bit in the mask tells the constructor to use that parameter's default. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                medalList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMyMedalsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medal_table")
        // The key is written even when medalList is null. Whether a null value appears in the
        // output depends on the writer's serializeNulls setting.
        nullableListOfMedalsDataAdapter.toJson(writer, value_.medalList)
        writer.endObject()
    }
}
