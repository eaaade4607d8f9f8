/*
 * Converts MyLevelData to and from a JSON object. fromJson matches each key against a fixed option
 * table, hands the value to a nested adapter for that field's type, and records which keys
 * appeared in a bitmask. When all five keys were seen, the primary constructor is called.
 * Otherwise a Kotlin default-argument constructor, found by reflection, receives the mask so that
 * absent fields take their declared defaults. toJson always writes the same five names, in table
 * order.
 */
package com.galralia.calories.data.model.betterme.detail

import com.galralia.calories.data.model.betterme.ActualLevelData
import com.galralia.calories.data.model.betterme.NextLevelData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyLevelDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyLevelData>() {
    /**
     * Index order here must match the when branches in fromJson and the bit each branch clears:
     * index 0 maps to bit 0, up to index 4 at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_level",
            "next_level_descripcion_percentage", "percentage_to_next_level", "actual_level",
            "has_donated_last_year")

    private val nullableNextLevelDataAdapter: JsonAdapter<NextLevelData?> =
            moshi.adapter(NextLevelData::class.java, emptySet(), "nextLevel")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nextLevelDescriptionPercentage")

    /**
     * The boxed java.lang.Double type (and java.lang.Boolean below) is requested so that a JSON
     * null can map to a Kotlin null rather than a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "percentageToNextLevel")

    private val nullableActualLevelDataAdapter: JsonAdapter<ActualLevelData?> =
            moshi.adapter(ActualLevelData::class.java, emptySet(), "actualLevel")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasDonatedLastYear")

    @Volatile
    private var constructorRef: Constructor<MyLevelData>? = null

    override fun fromJson(reader: JsonReader): MyLevelData? {
        var localFirst0: NextLevelData? = null
        var localFirst1: String? = null
        var localFirst2: Double? = null
        var localFirst3: ActualLevelData? = null
        var localFirst4: Boolean? = null
        reader.beginObject()
        // All bits start set; each recognised key clears its own bit, so a set bit among the low
        // five means that key never appeared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; an explicit JSON null still
                    // clears the bit, so null is passed rather than the default.
                    localFirst0 = nullableNextLevelDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localFirst1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localFirst2 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localFirst3 = nullableActualLevelDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    localFirst4 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were read. For
        // example, an object holding only actual_level leaves mask0 at 0xfffffff7, which fails
        // this test.
        return if (mask0 == 0xffffffe0.toInt()) {
            MyLevelData(localFirst0, localFirst1, localFirst2, localFirst3, localFirst4)
        } else {
            // The synthetic constructor takes the five values, an int mask and a marker argument;
            // Kotlin substitutes a parameter's default wherever its mask bit is set.
            val localConstructor = this.constructorRef ?: MyLevelData::class.java.getDeclaredConstructor(NextLevelData::class.java,
                    String::class.java, Double::class.javaObjectType, ActualLevelData::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Null fills the trailing marker parameter of the synthetic constructor.
            localConstructor.newInstance(localFirst0, localFirst1,
                    localFirst2, localFirst3, localFirst4, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyLevelData?) {
        // Null objects are rejected here; callers who want null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("next_level")
        nullableNextLevelDataAdapter.toJson(writer, value_.nextLevel)
        writer.name("next_level_descripcion_percentage")
        nullableStringAdapter.toJson(writer, value_.nextLevelDescriptionPercentage)
        writer.name("percentage_to_next_level")
        nullableDoubleAdapter.toJson(writer, value_.percentageToNextLevel)
        writer.name("actual_level")
        nullableActualLevelDataAdapter.toJson(writer, value_.actualLevel)
        writer.name("has_donated_last_year")
        nullableBooleanAdapter.toJson(writer, value_.hasDonatedLastYear)
        writer.endObject()
    }

    /**
     * Capacity 33 is exactly the result length: 21 characters for the prefix, 11 for MyLevelData
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MyLevelData").append(')')
    }
}
