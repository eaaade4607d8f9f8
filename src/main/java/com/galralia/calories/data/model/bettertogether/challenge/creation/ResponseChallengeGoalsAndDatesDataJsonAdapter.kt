/*
 * Converts ResponseChallengeGoalsAndDatesData to and from JSON with Moshi, using one adapter per
 * value type: the nested goals object, String for the four dates, Int, and Boolean for the two
 * flags. fromJson reads keys in any order, stores each matched value in a local and clears that
 * key's bit in a mask, skipping unknown keys. After the object closes, a mask with all eight bits
 * cleared goes to the plain constructor. Otherwise the mask goes to the reflective
 * default-arguments constructor, which is cached after the first lookup. toJson always emits all
 * eight keys in declaration order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ResponseChallengeGoalsAndDatesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseChallengeGoalsAndDatesData>() {

    /**
     * Position in this list is both the selectName result and the mask bit, so key 5,
     * objetive_value, clears bit 5 (0xffffffdf); reordering keys without changing the when
     * branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metric_goals",
        "min_date", "max_date", "start_date", "end_date", "objetive_value",
        "start_date_can_be_edited", "objetive_value_can_be_edited")

    private val nullableMetricGoalsDataAdapter: JsonAdapter<MetricGoalsData?> =
        moshi.adapter(MetricGoalsData::class.java, emptySet(), "metricGoals")

    /**
     * Shared by all four date keys, which are kept as raw strings without parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "minDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "objetiveValue")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "startDateCanBeEdited")

    /**
     * Filled lazily by the first fromJson call that lacks a key; volatile so other threads see the
     * cached constructor, and a duplicate lookup by a racing thread is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseChallengeGoalsAndDatesData>? = null

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(")
            .append("ResponseChallengeGoalsAndDatesData").append(')') }

    override fun fromJson(reader: JsonReader): ResponseChallengeGoalsAndDatesData? {
        var metricGoals: MetricGoalsData? = null
        var minDate: String? = null
        var maxDate: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var objetiveValue: Int? = null
        var startDateCanBeEdited: Boolean? = null
        var objetiveValueCanBeEdited: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    metricGoals = nullableMetricGoalsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    minDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    maxDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    objetiveValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    startDateCanBeEdited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    objetiveValueCanBeEdited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight fields present leaves bits 0 to 7 clear: -1 becomes 0xffffff00.
        return if (mask0 == 0xffffff00.toInt()) {
            ResponseChallengeGoalsAndDatesData(
                metricGoals = metricGoals,
                minDate = minDate,
                maxDate = maxDate,
                startDate = startDate,
                endDate = endDate,
                objetiveValue = objetiveValue,
                startDateCanBeEdited = startDateCanBeEdited,
                objetiveValueCanBeEdited = objetiveValueCanBeEdited
            )
        } else {
            // When only metric_goals and end_date arrive, bits 0 and 4 are cleared, giving
            // 0xffffffee; the six still-set bits make the constructor apply those parameters' null
            // defaults.
            val localConstructor: Constructor<ResponseChallengeGoalsAndDatesData> =
                this.constructorRef ?:
        ResponseChallengeGoalsAndDatesData::class.java.getDeclaredConstructor(
        MetricGoalsData::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The last two arguments are the mask and the null DefaultConstructorMarker that the
            // synthetic defaults constructor takes.
            localConstructor.newInstance(
                metricGoals,
                minDate,
                maxDate,
                startDate,
                endDate,
                objetiveValue,
                startDateCanBeEdited,
                objetiveValueCanBeEdited,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseChallengeGoalsAndDatesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to their adapters too; whether a null key appears in the
        // output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("metric_goals")
        nullableMetricGoalsDataAdapter.toJson(writer, value_.metricGoals)
        writer.name("min_date")
        nullableStringAdapter.toJson(writer, value_.minDate)
        writer.name("max_date")
        nullableStringAdapter.toJson(writer, value_.maxDate)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("objetive_value")
        nullableIntAdapter.toJson(writer, value_.objetiveValue)
        writer.name("start_date_can_be_edited")
        nullableBooleanAdapter.toJson(writer, value_.startDateCanBeEdited)
        writer.name("objetive_value_can_be_edited")
        nullableBooleanAdapter.toJson(writer, value_.objetiveValueCanBeEdited)
        writer.endObject()
    }
}
