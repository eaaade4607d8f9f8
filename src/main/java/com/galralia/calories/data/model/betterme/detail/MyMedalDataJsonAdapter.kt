/*
 * Reads and writes MyMedalData as a JSON object using the same scheme as MyLevelDataJsonAdapter.
 * Keys are matched by option index, and each value goes through a nullable nested adapter. A
 * bitmask of the keys seen chooses between the direct constructor and a cached default-argument
 * constructor.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyMedalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyMedalData>() {
    /**
     * Option indexes 0, 1 and 2 correspond to the mask bits 0, 1 and 2 that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_challenges",
            "total_challenges", "display_badges")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasChallenge")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "totalChallenge")

    /**
     * A parameterized List<MedalItemData> type is built so that Moshi supplies an adapter decoding
     * each array element as MedalItemData.
     */
    private val nullableListOfMedalItemDataAdapter: JsonAdapter<List<MedalItemData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MedalItemData::class.java), emptySet(), "medalsArray")

    @Volatile
    private var constructorRef: Constructor<MyMedalData>? = null

    override fun fromJson(reader: JsonReader): MyMedalData? {
        var localFirst0: Boolean? = null
        var localFirst1: Int? = null
        var localFirst2: List<MedalItemData>? = null
        reader.beginObject()
        // Only the low three bits matter here; a key absent from the input leaves its bit set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localFirst0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localFirst1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localFirst2 = nullableListOfMedalItemDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three keys were read. With only total_challenges present, mask0 is
        // 0xfffffffd and the reflective path runs, giving hasChallenge and medalsArray their null
        // defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            MyMedalData(localFirst0, localFirst1,
                    localFirst2)
        } else {
            // List::class.java is the erased parameter type that the synthetic constructor
            // declares for medalsArray.
            val localConstructor = this.constructorRef ?: MyMedalData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 fills the int slot, telling Kotlin which arguments to replace with defaults.
            localConstructor.newInstance(localFirst0, localFirst1, localFirst2, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyMedalData?) {
        // Writing a null MyMedalData throws, so nullSafe() is needed for that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_challenges")
        nullableBooleanAdapter.toJson(writer, value_.hasChallenge)
        writer.name("total_challenges")
        nullableIntAdapter.toJson(writer, value_.totalChallenge)
        writer.name("display_badges")
        nullableListOfMedalItemDataAdapter.toJson(writer, value_.medalsArray)
        writer.endObject()
    }

    /**
     * 33 characters fits GeneratedJsonAdapter(MyMedalData) exactly.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MyMedalData").append(')')
    }
}
