/*
 * Converts DonationSectionData to and from a JSON object with Moshi. Each field's value is handed
 * to an adapter taken from the supplied Moshi instance. fromJson matches keys against a fixed name
 * table and records in a bitmask which fields appeared, then uses that mask to pick a constructor.
 * toJson writes all four keys in a fixed order. The defaults constructor is looked up on first
 * need and cached in a field shared by every call on this adapter.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DonationSectionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DonationSectionData>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 is disabled, 1
     * available_btg_points, 2 product_id and 3 campaign_banner. The when branches below depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "disabled", "available_btg_points", "product_id", "campaign_banner",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isDisabled",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType, emptySet(), "availableBtgPoints",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")

    private val nullableCampaignBannerDataAdapter: JsonAdapter<CampaignBannerData?> =
        moshi.adapter(
            CampaignBannerData::class.java, emptySet(), "campaignBanner",
        )

    @Volatile
    private var constructorRef: Constructor<DonationSectionData>? = null

    /**
     * Capacity 41 is the exact length: 21 characters of prefix, 19 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("DonationSectionData").append(')') }

    override fun fromJson(reader: JsonReader): DonationSectionData {
        var isDisabled: Boolean? = null
        var availableBtgPoints: Double? = null
        var productId: Int? = null
        var campaignBanner: CampaignBannerData? = null
        // Every bit starts set, and a field's bit is cleared once its key is read, even when the
        // JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isDisabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    availableBtgPoints = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    productId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    campaignBanner = nullableCampaignBannerDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four low bits cleared, every key was present, so the plain constructor receives
        // all the values directly.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DonationSectionData(
                isDisabled = isDisabled,
                availableBtgPoints = availableBtgPoints,
                productId = productId,
                campaignBanner = campaignBanner,
            )
        } else {
            // Otherwise the constructor that takes an int mask and a marker is used, and each bit
            // still set makes that parameter take its default. For example, reading only disabled
            // and product_id leaves 0xfffffffa, so availableBtgPoints and campaignBanner get their
            // defaults.
            val localConstructor: Constructor<DonationSectionData> =
                this.constructorRef ?: DonationSectionData::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    CampaignBannerData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                isDisabled,
                availableBtgPoints,
                productId,
                campaignBanner,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DonationSectionData?) {
        // A null value is rejected here, so callers that need null written must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value_.isDisabled)
        writer.name("available_btg_points")
        nullableDoubleAdapter.toJson(writer, value_.availableBtgPoints)
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("campaign_banner")
        nullableCampaignBannerDataAdapter.toJson(writer, value_.campaignBanner)
        writer.endObject()
    }
}
