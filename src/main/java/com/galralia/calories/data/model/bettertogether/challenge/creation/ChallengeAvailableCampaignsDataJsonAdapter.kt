/*
 * Converts ChallengeAvailableCampaignsData to and from a JSON object with Moshi. fromJson reads
 * keys in any order and sends each known key through a shared nullable Long or String adapter. It
 * also records in a bitmask which properties appeared. The mask then picks either the plain
 * constructor or a defaults constructor that is found by reflection and cached in constructorRef.
 * toJson writes all four keys in a fixed order, and both directions depend on the key order in
 * options matching the mask bit positions.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChallengeAvailableCampaignsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeAvailableCampaignsData>() {
    /**
     * The position of a key in this list is the index selectName returns and also the bit cleared
     * in mask0, so inserting a key shifts both and every branch must follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "campaign_id",
            "campaign_name", "foundation_name")

    /**
     * One Long adapter serves both id and campaignId; the "id" argument only names the property in
     * Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "campaignName")

    @Volatile
    private var constructorRef: Constructor<ChallengeAvailableCampaignsData>? = null

    /**
     * Capacity 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ChallengeAvailableCampaignsData").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeAvailableCampaignsData? {
        var id: Long? = null
        var campaignId: Long? = null
        var campaignName: String? = null
        var foundationName: String? = null
        // Starts with all 32 bits set; each key read clears its bit, so a bit still set later
        // means that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the options index of the next name, or -1 when the name is not one of the four
            // keys.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping unknown keys together with their values lets extra fields through
                    // without failing the parse.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property receives null
                    // rather than its default; a repeated key overwrites the earlier value.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    campaignId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    campaignName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    foundationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the low four bits are cleared, so every key was present. Example: with
        // only id and campaign_name present, bits 0 and 2 are cleared, giving 0xfffffffa, and the
        // reflective path fills campaignId and foundationName with defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ChallengeAvailableCampaignsData(
                id = id,
                campaignId = campaignId,
                campaignName = campaignName,
                foundationName = foundationName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChallengeAvailableCampaignsData> =
                this.constructorRef ?:
                    ChallengeAvailableCampaignsData::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
            id,
            campaignId,
            campaignName,
            foundationName,
                    mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ChallengeAvailableCampaignsData?) {
        // Null values are rejected here; a caller that needs null output must use the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null values appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("campaign_id")
        nullableLongAdapter.toJson(writer, value.campaignId)
        writer.name("campaign_name")
        nullableStringAdapter.toJson(writer, value.campaignName)
        writer.name("foundation_name")
        nullableStringAdapter.toJson(writer, value.foundationName)
        writer.endObject()
    }
}
