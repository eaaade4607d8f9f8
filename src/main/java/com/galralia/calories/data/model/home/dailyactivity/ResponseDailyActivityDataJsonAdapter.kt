/*
 * Reads and writes ResponseDailyActivityData with Moshi. The nested daily_activity object goes to
 * the DailyActivityData adapter from the same Moshi instance. fromJson follows the same mask
 * scheme as that adapter, with a single bit, and toJson writes the one key every time.
 */
package com.galralia.calories.data.model.home.dailyactivity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDailyActivityDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseDailyActivityData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("daily_activity")

    private val nullableDailyActivityDataAdapter: JsonAdapter<DailyActivityData?> =
        moshi.adapter(DailyActivityData::class.java, emptySet(), "athleteDailyActivityData")

    override fun toString(): String = "GeneratedJsonAdapter(${"ResponseDailyActivityData"})"

    override fun fromJson(reader: JsonReader): ResponseDailyActivityData {
        var athleteDailyActivityData: DailyActivityData? = null
        // Bit 0 is cleared once daily_activity is read, even when its value is null; any other key
        // is skipped.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    athleteDailyActivityData = nullableDailyActivityDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the key appeared. When the key is missing, mask0 stays -1, and the
        // reflective branch tells the defaults constructor to use the null default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ResponseDailyActivityData(
                athleteDailyActivityData = athleteDailyActivityData
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (total number of params + 1 mask + 1 marker object)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ResponseDailyActivityData> = this.constructorRef ?:
            ResponseDailyActivityData::class.java.getDeclaredConstructor(
                DailyActivityData::class.java, Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                athleteDailyActivityData ,
                mask0, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseDailyActivityData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("daily_activity")
        nullableDailyActivityDataAdapter.toJson(writer, value_.athleteDailyActivityData)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ResponseDailyActivityData>? = null
}
