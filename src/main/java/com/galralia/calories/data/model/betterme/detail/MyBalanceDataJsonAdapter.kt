/*
 * Converts MyBalanceData to and from a JSON object with five snake_case keys, one for each of its
 * five properties. fromJson reads the object key by key and hands each value to a nullable adapter
 * taken from the Moshi instance at construction. It also records in a bit mask which keys
 * appeared, and that mask decides between the plain constructor and a reflective defaults
 * constructor. toJson writes all five keys back in a fixed order through the same adapters.
 */
package com.galralia.calories.data.model.betterme.detail

import com.galralia.calories.data.model.home.btccoverage.BtcToExpireData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyBalanceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyBalanceData>() {

    /**
     * selectName returns a key's position in this list. The when branches in fromJson and the mask
     * bits follow the same order, so index 0 clears 0x1 and index 4 clears 0x10; reordering the
     * list means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_btg_points",
            "has_btg_points_to_donation", "sum_exchange_donations", "can_donate",
            "btg_points_to_expire")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "availableBtgPoints")

    /**
     * Serves both boolean keys, has_btg_points_to_donation and can_donate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasBtgPointsToDonation")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sumExchangeDonations")

    private val nullableBtcToExpireDataAdapter: JsonAdapter<BtcToExpireData?> =
            moshi.adapter(BtcToExpireData::class.java, emptySet(), "btgPointsToExpire")

    @Volatile
    private var constructorRef: Constructor<MyBalanceData>? = null

    /**
     * The capacity of 35 is the exact length of the text: 21 characters for the prefix, 13 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MyBalanceData").append(')')
        }

    override fun fromJson(reader: JsonReader): MyBalanceData {
        var availableBtgPoints: Double? = null
        var hasBtgPointsToDonation: Boolean? = null
        var sumExchangeDonations: Int? = null
        var canDonate: Boolean? = null
        var btgPointsToExpire: BtcToExpireData? = null
        // Starts with all bits set, and each key read clears its bit, so any low bit still set
        // marks a property that never appeared. A key present with a JSON null still clears its
        // bit and gives null instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys missing from options give -1 and are skipped with their values, so extra fields
            // in the object do not stop parsing.
            when (reader.selectName(options)) {
                    0 -> {
                        availableBtgPoints = nullableDoubleAdapter.fromJson(reader)
                        mask0 = mask0 and 0x1.inv()
                    }
                    1 -> {
                        hasBtgPointsToDonation = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0x2.inv()
                    }
                    2 -> {
                        sumExchangeDonations = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x4.inv()
                    }
                    3 -> {
                        canDonate = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0x8.inv()
                    }
                    4 -> {
                        btgPointsToExpire = nullableBtcToExpireDataAdapter.fromJson(reader)
                        mask0 = mask0 and 0x10.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was present, so all values
        // come straight from JSON. For example, if only can_donate arrived, mask0 is -1 and ~0x8 =
        // -9; bits 0, 1, 2 and 4 stay set, and the else branch runs.
        if (mask0 == -32) {
            return MyBalanceData(
                availableBtgPoints = availableBtgPoints,
                hasBtgPointsToDonation = hasBtgPointsToDonation,
                sumExchangeDonations = sumExchangeDonations,
                canDonate = canDonate,
                btgPointsToExpire = btgPointsToExpire,
            )
        } else {
            // The lookup lists the five property types, then an int mask and the marker type,
            // matching the extra constructor Kotlin provides for default arguments. Each set bit
            // in the mask makes the matching parameter take its declared default.
            val localConstructor: Constructor<MyBalanceData> = this.constructorRef ?:
                    MyBalanceData::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, BtcToExpireData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, whose only role is to keep this
            // signature distinct from the public constructor.
            return localConstructor.newInstance(
                availableBtgPoints,
                hasBtgPointsToDonation,
                sumExchangeDonations,
                canDonate,
                btgPointsToExpire,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property key in options order. Whether a null property appears as a JSON null
     * or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MyBalanceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_btg_points")
        nullableDoubleAdapter.toJson(writer, value_.availableBtgPoints)
        writer.name("has_btg_points_to_donation")
        nullableBooleanAdapter.toJson(writer, value_.hasBtgPointsToDonation)
        writer.name("sum_exchange_donations")
        nullableIntAdapter.toJson(writer, value_.sumExchangeDonations)
        writer.name("can_donate")
        nullableBooleanAdapter.toJson(writer, value_.canDonate)
        writer.name("btg_points_to_expire")
        nullableBtcToExpireDataAdapter.toJson(writer, value_.btgPointsToExpire)
        writer.endObject()
    }
}
