/*
 * Converts ResponseAvailableCampaignsData to and from JSON with Moshi, handing the list and the
 * Long to adapters obtained from the Moshi instance at construction. fromJson walks the object's
 * keys and records in a bit mask which of the two properties were seen. It then builds the object
 * either through the plain constructor or, when a key was missing, through the Kotlin
 * default-arguments constructor, which it finds by reflection and caches. toJson writes both keys
 * in a fixed order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ResponseAvailableCampaignsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAvailableCampaignsData>() {

    /**
     * Key order here fixes the indices returned by selectName: 0 is the list, 1 is the id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_campaigns",
        "campaign_id")

    private val nullableListOfChallengeAvailableCampaignsDataAdapter:
            JsonAdapter<List<ChallengeAvailableCampaignsData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ChallengeAvailableCampaignsData::class.java), emptySet(), "availableCampaignsList")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "campaignId")

    @Volatile
    private var constructorRef: Constructor<ResponseAvailableCampaignsData>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ResponseAvailableCampaignsData").append(')') }

    override fun fromJson(reader: JsonReader): ResponseAvailableCampaignsData? {
        var availableCampaignsList: List<ChallengeAvailableCampaignsData>? = null
        var campaignId: Long? = null
        // Starts with every bit set; reading a property clears its bit, even when the JSON value
        // is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    availableCampaignsList =
                        nullableListOfChallengeAvailableCampaignsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    campaignId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were present: -1 with bits 0 and 1 cleared gives
        // 0xfffffffc.
        return if (mask0 == 0xfffffffc.toInt()) {
            ResponseAvailableCampaignsData(
                availableCampaignsList = availableCampaignsList,
                campaignId = campaignId
            )
        } else {
            // A set bit tells the synthetic constructor to use that parameter's default; if only
            // campaign_id arrived the mask is 0xfffffffd, so the list falls back to null.
            val localConstructor: Constructor<ResponseAvailableCampaignsData> =
                this.constructorRef ?:
        ResponseAvailableCampaignsData::class.java.getDeclaredConstructor(List::class.java,
        Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                availableCampaignsList,
                campaignId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseAvailableCampaignsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_campaigns")
        nullableListOfChallengeAvailableCampaignsDataAdapter.toJson(writer,
            value_.availableCampaignsList)
        writer.name("campaign_id")
        nullableLongAdapter.toJson(writer, value_.campaignId)
        writer.endObject()
    }
}
