/*
 * Converts a JSON object with a "my_level_progress" key into ResponseMyProgressData, and back. The
 * nested value is handed to the MyLevelProgressData adapter that the Moshi instance provides, so
 * parsing that value continues in that adapter. One mask bit records whether the key was read.
 * That bit chooses between the primary constructor and a reflected default-arguments constructor,
 * which is cached after the first lookup. toJson writes the single key through the same nested
 * adapter.
 */
package com.galralia.calories.data.model.betterme.myprogress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class ResponseMyProgressDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseMyProgressData>() {
    /**
     * Index 0 pairs with branch 0 in fromJson and with bit 0 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("my_level_progress")

    private val nullableMyLevelProgressDataAdapter: JsonAdapter<MyLevelProgressData?> =
        moshi.adapter(MyLevelProgressData::class.java, emptySet(), "myLevelProgress")

    /**
     * Remains null until an input lacks "my_level_progress". The volatile write makes the cached
     * constructor visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseMyProgressData>? = null

    /**
     * 44 matches the length of the finished string.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResponseMyProgressData").append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseMyProgressData {
        var myLevelProgress: MyLevelProgressData? = null
        // All bits start set. Reading the key clears bit 0, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    myLevelProgress = nullableMyLevelProgressDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's value is skipped whole, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an input of {} the mask stays -1, which does not equal 0xfffffffe, so the
        // default-arguments constructor supplies null.
        return if (mask0 == 0xfffffffe.toInt()) {
            ResponseMyProgressData(
                myLevelProgress = myLevelProgress
            )
        } else {
            val localConstructor = this.constructorRef ?:
                ResponseMyProgressData::class.java.getDeclaredConstructor(MyLevelProgressData::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask marks myLevelProgress for defaulting. The null argument fills the
            // constructor's marker parameter.
            localConstructor.newInstance(
                myLevelProgress,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMyProgressData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("my_level_progress")
        // The key is written even when the value is null. The writer's serializeNulls setting
        // decides whether that null is output.
        nullableMyLevelProgressDataAdapter.toJson(writer, value_.myLevelProgress)
        writer.endObject()
    }
}
