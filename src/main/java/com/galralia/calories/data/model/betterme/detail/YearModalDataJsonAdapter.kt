/*
 * Reads and writes YearModalData as a JSON object with the keys show and level_last_year. fromJson
 * fills local variables while it scans the keys in any order and marks each key it sees in mask0.
 * When both keys are present it calls the plain constructor; otherwise it calls a cached
 * reflective defaults constructor that receives the mask. The nested level data goes through the
 * LevelLastYearData adapter that the same Moshi instance supplies.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class YearModalDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<YearModalData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("show", "level_last_year")

    /**
     * The boxed Boolean type is requested so that the property can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showYearModal")

    private val nullableLevelLastYearDataAdapter: JsonAdapter<LevelLastYearData?> =
        moshi.adapter(LevelLastYearData::class.java, emptySet(), "levelLastYearData")

    @Volatile
    private var constructorRef: Constructor<YearModalData>? = null

    /**
     * The capacity is 35 characters: 21 for the prefix, 13 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("YearModalData").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): YearModalData {
        var showYearModal: Boolean? = null
        var levelLastYearData: LevelLastYearData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    showYearModal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    levelLastYearData = nullableLevelLastYearDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> {  }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bit 0 and bit 1 were cleared. If only show was read, mask0 is
        // 0xfffffffd, and bit 1 makes levelLastYearData take its null default.
        if (mask0 == 0xfffffffc.toInt()) {
            return YearModalData(
                showYearModal = showYearModal,
                levelLastYearData = levelLastYearData,
            )
        } else {
            // The parameter list matches Kotlin's defaults constructor: the two properties, then
            // the Int mask, then a marker argument that is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            YearModalData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    LevelLastYearData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                showYearModal,
                levelLastYearData,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: YearModalData?) {
        if (value_ == null) {
            // A null top-level value is refused here; wrapping this adapter with nullSafe()
            // handles that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show")
        nullableBooleanAdapter.toJson(writer, value_.showYearModal)
        writer.name("level_last_year")
        nullableLevelLastYearDataAdapter.toJson(writer, value_.levelLastYearData)
        writer.endObject()
    }
}
