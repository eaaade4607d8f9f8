/*
 * Maps a JSON object with "my_level" and "levels_array" keys to MyLevelProgressData, delegating
 * each value to an adapter the Moshi instance supplies for that field's type. fromJson clears one
 * mask bit per key it reads. If both bits are cleared, it calls the primary constructor. Otherwise
 * it calls a cached default-arguments constructor found by reflection, which fills in the missing
 * fields. toJson always writes both keys, in the same order.
 */
package com.galralia.calories.data.model.betterme.myprogress

import com.galralia.calories.data.model.betterme.detail.LevelsArrayData
import com.galralia.calories.data.model.betterme.detail.MyLevelData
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
class MyLevelProgressDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyLevelProgressData>() {
    /**
     * Positions 0 and 1 must line up with branches 0 and 1 in fromJson and with bits 0 and 1 of
     * the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("my_level", "levels_array")

    private val nullableMyLevelDataAdapter: JsonAdapter<MyLevelData?> =
        moshi.adapter(MyLevelData::class.java, emptySet(), "myLevel")

    private val nullableListOfLevelsArrayDataAdapter: JsonAdapter<List<LevelsArrayData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LevelsArrayData::class.java),
        emptySet(), "levelsArray")

    /**
     * Set lazily by fromJson when at least one key is missing. It is volatile so that other
     * threads see the cached constructor; a racing duplicate lookup stores the same value.
     */
    @Volatile
    private var constructorRef: Constructor<MyLevelProgressData>? = null

    /**
     * 41 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MyLevelProgressData").append(')')
        }

    override fun fromJson(reader: JsonReader): MyLevelProgressData {
        var myLevel: MyLevelData? = null
        var levelsArray: List<LevelsArrayData>? = null
        // Bit 0 stands for myLevel and bit 1 for levelsArray. Each bit is cleared when its key is
        // read, whatever the value, null included.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    myLevel = nullableMyLevelDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    levelsArray = nullableListOfLevelsArrayDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, meaning both keys were present. For example, with
        // only "my_level" in the input, the mask ends as 0xfffffffe, which does not match, so the
        // else branch runs and levelsArray takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            MyLevelProgressData(
                myLevel = myLevel,
                levelsArray = levelsArray
            )
        } else {
            // The reflected signature lists the two field types, then the int mask and the marker
            // type. This must match Kotlin's default-arguments constructor, or
            // getDeclaredConstructor throws.
            val localConstructor = this.constructorRef ?:
                MyLevelProgressData::class.java.getDeclaredConstructor(MyLevelData::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask is passed as is: its set bits name the fields that take defaults. The null
            // fills the marker slot.
            localConstructor.newInstance(
                myLevel,
                levelsArray,
                mask0,
                null
            )
        }
    }

    /**
     * A null value_ is rejected here. Callers that need nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MyLevelProgressData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("my_level")
        nullableMyLevelDataAdapter.toJson(writer, value_.myLevel)
        writer.name("levels_array")
        // Both keys are written even when their values are null. The writer's serializeNulls
        // setting decides whether those null values appear.
        nullableListOfLevelsArrayDataAdapter.toJson(writer, value_.levelsArray)
        writer.endObject()
    }
}
