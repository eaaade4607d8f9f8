/*
 * Converts MyProgressData to and from a JSON object with the keys levels_array and
 * text_footer_info, passing each value to an adapter obtained from the Moshi instance given to the
 * constructor. fromJson records in a bitmask which keys it saw. It then calls either the plain
 * constructor or a default-argument constructor, which it finds by reflection once and caches.
 * toJson always writes both keys in the same fixed order.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyProgressDataJsonAdapter(moshi: Moshi) : JsonAdapter<MyProgressData>() {

    /**
     * Each name's position here is the index that selectName returns and the when branches in
     * fromJson match on, so reordering the names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("levels_array",
            "text_footer_info")

    private val nullableListOfLevelsArrayDataAdapter: JsonAdapter<List<LevelsArrayData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LevelsArrayData::class.java),
            emptySet(), "levelsArray")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "textFooterInfo")

    @Volatile
    private var constructorRef: Constructor<MyProgressData>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MyProgressData").append(')')
    }

    override fun fromJson(reader: JsonReader): MyProgressData {
        var levelsArray: List<LevelsArrayData>? = null
        var textFooterInfo: String? = null
        // Every bit starts set. Reading a key clears its bit (bit 0 is levels_array, bit 1 is
        // text_footer_info), even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    levelsArray = nullableListOfLevelsArrayDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    textFooterInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffffc means both bits are cleared, so both keys were present and the
        // plain constructor is enough. For example, input with only text_footer_info leaves
        // 0xfffffffd, with bit 0 still set. The else branch then has Kotlin's default-argument
        // constructor use the default for levelsArray.
        if (mask0 == 0xfffffffc.toInt()) {
            return MyProgressData(
                levelsArray = levelsArray,
                textFooterInfo = textFooterInfo
            )
        } else {
            val localConstructor: Constructor<MyProgressData> = this.constructorRef ?: MyProgressData::class.java.getDeclaredConstructor(List::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(levelsArray, textFooterInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MyProgressData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("levels_array")
        nullableListOfLevelsArrayDataAdapter.toJson(writer, value.levelsArray)
        writer.name("text_footer_info")
        nullableStringAdapter.toJson(writer, value.textFooterInfo)
        writer.endObject()
    }
}
