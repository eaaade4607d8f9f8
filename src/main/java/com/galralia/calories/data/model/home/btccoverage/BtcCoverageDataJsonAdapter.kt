/*
 * Converts BtcCoverageData to and from a JSON object with Moshi, keyed by the snake_case names in
 * options. fromJson reads keys in any order and hands each value to an adapter built once from the
 * Moshi instance. It records which keys appeared in a bit mask, and that mask decides which
 * constructor builds the result. toJson writes all five keys in a fixed order through the same
 * adapters.
 */
package com.galralia.calories.data.model.home.btccoverage

import com.galralia.calories.data.model.init.CoverageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BtcCoverageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BtcCoverageData>() {

    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson and the bit given to each field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_bettercoins_available",
            "total_coverage", "can_donate", "min_btc_to_donate", "btg_points_to_expire")

    /**
     * Shared by total_bettercoins_available and min_btc_to_donate. The boxed Integer type lets a
     * JSON null become a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "totalBettercoinsAvailable")

    private val nullableCoverageDataAdapter: JsonAdapter<CoverageData?> =
            moshi.adapter<CoverageData?>(CoverageData::class.java, emptySet(), "coverageBlueCardData")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "canDonate")

    private val nullableBtcToExpireDataAdapter: JsonAdapter<BtcToExpireData?> =
            moshi.adapter<BtcToExpireData?>(BtcToExpireData::class.java, emptySet(),
            "btgPointsToExpire")

    @Volatile
    private var constructorRef: Constructor<BtcCoverageData>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BtcCoverageData").append(')')
    }

    override fun fromJson(reader: JsonReader): BtcCoverageData {
        var localConstructorRef = constructorRef
        var totalBettercoinsAvailable: Int? = null
        var coverageBlueCardData: CoverageData? = null
        var canDonate: Boolean? = null
        var minBtcToDonate: Int? = null
        var btgPointsToExpire: BtcToExpireData? = null
        // All bits set means every field still needs its default. Bits 0 to 4 stand for the five
        // keys in options order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra JSON fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. The bit is cleared even when
                    // the JSON value is null, and that null is then passed as given.
                    totalBettercoinsAvailable = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    coverageBlueCardData = nullableCoverageDataAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    canDonate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    minBtcToDonate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    btgPointsToExpire = nullableBtcToExpireDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present, so no defaults are needed
        if (mask0 == 0xffffffe0.toInt()) {
            return BtcCoverageData(totalBettercoinsAvailable, coverageBlueCardData,
                    canDonate, minBtcToDonate, btgPointsToExpire)
        }
        // Otherwise Kotlin's default-arguments constructor is used. It takes the five values, the
        // mask and a marker argument, and each set bit makes it use that parameter's default.
        // Example: with only can_donate and min_btc_to_donate present, bits 4 and 8 are cleared,
        // so mask0 is 0xfffffff3 and the other three fields take their null defaults.
        return if (localConstructorRef == null) {
            localConstructorRef = BtcCoverageData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, CoverageData::class.java, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, BtcToExpireData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
            // The trailing null fills the marker parameter.
            localConstructorRef.newInstance(totalBettercoinsAvailable, coverageBlueCardData,
                    canDonate, minBtcToDonate, btgPointsToExpire, mask0, null)
        } else {
            localConstructorRef.newInstance(totalBettercoinsAvailable, coverageBlueCardData,
                    canDonate, minBtcToDonate, btgPointsToExpire, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BtcCoverageData?) {
        // A null input throws here instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in options order, and each value uses the adapter fromJson reads it with, so
        // a round trip keeps the same names.
        writer.name("total_bettercoins_available")
        nullableIntAdapter.toJson(writer, value.totalBettercoinsAvailable)
        writer.name("total_coverage")
        nullableCoverageDataAdapter.toJson(writer, value.coverageBlueCardData)
        writer.name("can_donate")
        nullableBooleanAdapter.toJson(writer, value.canDonate)
        writer.name("min_btc_to_donate")
        nullableIntAdapter.toJson(writer, value.minBtcToDonate)
        writer.name("btg_points_to_expire")
        nullableBtcToExpireDataAdapter.toJson(writer, value.btgPointsToExpire)
        writer.endObject()
    }
}
