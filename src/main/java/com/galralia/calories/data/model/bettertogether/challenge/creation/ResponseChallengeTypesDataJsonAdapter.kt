/*
 * Converts JSON objects to and from ResponseChallengeTypesData. fromJson walks the object once,
 * sends each known name to its typed adapter, skips unknown names, and clears one mask bit per key
 * found. A fully present object goes through the primary constructor. Any missing key routes
 * through the Kotlin defaults constructor, which is found by reflection once and then reused from
 * constructorRef. toJson writes all five keys in declaration order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseChallengeTypesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseChallengeTypesData>() {

    /**
     * The position of each name fixes the branch number returned by selectName in fromJson, so
     * this order, the branch numbers and the mask bits must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "donation_challenges",
        "physical_activity_challenges",
        "mental_wellness_challenges",
        "selected_key",
        "can_be_edited"
    )

    /**
     * One list adapter is shared by all three challenge lists, because they have the same element
     * type.
     */
    private val nullableListOfChallengeTypesMetricDataAdapter: JsonAdapter<List<ChallengeTypesMetricData>?> =
        moshi.adapter<List<ChallengeTypesMetricData>?>(
            Types.newParameterizedType(
                List::class.java,
                ChallengeTypesMetricData::class.java
            ),
            emptySet(),
            "donationChallengesList"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "selectedKey"
        )

    /**
     * Uses the boxed Boolean type, so a JSON null is accepted and stored as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "canBeEdited"
        )

    @Volatile
    private var constructorRef: Constructor<ResponseChallengeTypesData>? = null

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("ResponseChallengeTypesData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseChallengeTypesData {
        var donationChallengesList: List<ChallengeTypesMetricData>? = null
        var physicalActivityChallengesList: List<ChallengeTypesMetricData>? = null
        var mentalWellnessChallengesList: List<ChallengeTypesMetricData>? = null
        var selectedKey: String? = null
        var canBeEdited: Boolean? = null
        // Bits 0 to 4 map to the five parameters in declaration order; a bit that stays 1 tells
        // the defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    donationChallengesList = nullableListOfChallengeTypesMetricDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    physicalActivityChallengesList = nullableListOfChallengeTypesMetricDataAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    mentalWellnessChallengesList = nullableListOfChallengeTypesMetricDataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    selectedKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    canBeEdited = nullableBooleanAdapter.fromJson(reader)
                    // 16 is bit 4, the fifth and last parameter.
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared. For example, an object with only
        // "selected_key" leaves the mask at 0xfffffff7, which fails this check and applies
        // defaults to the other four.
        if (mask == 0xffffffe0.toInt()) {
            return ResponseChallengeTypesData(
                donationChallengesList = donationChallengesList,
                physicalActivityChallengesList = physicalActivityChallengesList,
                mentalWellnessChallengesList = mentalWellnessChallengesList,
                selectedKey = selectedKey,
                canBeEdited = canBeEdited
            )
        }

        // The parameter list is the five property types, then the int mask, then the marker type;
        // it must match the defaults constructor exactly or the lookup throws.
        val localConstructor = constructorRef ?: ResponseChallengeTypesData::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            List::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The values are passed positionally in the same order as the lookup above; null fills the
        // marker slot.
        return localConstructor.newInstance(
            donationChallengesList,
            physicalActivityChallengesList,
            mentalWellnessChallengesList,
            selectedKey,
            canBeEdited,
            mask,
            null
        )
    }

    /**
     * Throws on a null value rather than writing a JSON null, so nullable use needs a nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseChallengeTypesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("donation_challenges")
        nullableListOfChallengeTypesMetricDataAdapter.toJson(writer, value_.donationChallengesList)
        writer.name("physical_activity_challenges")
        nullableListOfChallengeTypesMetricDataAdapter.toJson(writer, value_.physicalActivityChallengesList)
        writer.name("mental_wellness_challenges")
        nullableListOfChallengeTypesMetricDataAdapter.toJson(writer, value_.mentalWellnessChallengesList)
        writer.name("selected_key")
        nullableStringAdapter.toJson(writer, value_.selectedKey)
        writer.name("can_be_edited")
        nullableBooleanAdapter.toJson(writer, value_.canBeEdited)
        writer.endObject()
    }
}
