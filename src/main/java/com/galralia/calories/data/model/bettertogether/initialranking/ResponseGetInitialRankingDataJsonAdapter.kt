/*
 * Converts ResponseGetInitialRankingData to and from a JSON object with eight snake_case keys.
 * fromJson reads the keys in any order, sends each value to a nullable adapter for its type, and
 * clears one mask bit for each key it sees. If every key was present, it calls the primary
 * constructor directly. Otherwise it uses a cached reflective constructor, which gets the mask so
 * that absent parameters take their declared defaults. toJson writes all eight keys in a fixed
 * order with the same adapters.
 */
package com.galralia.calories.data.model.bettertogether.initialranking

import com.galralia.calories.data.model.common.LevelData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseGetInitialRankingDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseGetInitialRankingData>() {
    /**
     * selectName returns the position of the matched name in this list. The when branches in
     * fromJson and the mask bits (index n uses bit 1 shl n) follow this exact order, so adding or
     * reordering a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_btg_points",
            "combo_leaderboard", "goal_metric", "has_insurance", "level", "total_combo_options",
            "win_more_url", "show_challenge_tab")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "availableBtgPoints")

    private val nullableComboLeaderboardDataAdapter: JsonAdapter<ComboLeaderboardData?> =
            moshi.adapter(ComboLeaderboardData::class.java, emptySet(), "comboLeaderboard")

    private val nullableGoalMetricDataAdapter: JsonAdapter<GoalMetricData?> =
            moshi.adapter(GoalMetricData::class.java, emptySet(), "goalMetric")

    /**
     * has_insurance and show_challenge_tab both use this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasInsurance")

    private val nullableLevelDataAdapter: JsonAdapter<LevelData?> =
            moshi.adapter(LevelData::class.java, emptySet(), "level")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "totalComboOptions")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "winMoreUrl")


    
    /**
     * Holds the Kotlin default-arguments constructor, which is looked up on the first object that
     * lacks some keys. Volatile makes a stored constructor visible to other threads, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseGetInitialRankingData>? = null
    
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("ResponseGetInitialRankingData").append(')') }

    override fun fromJson(reader: JsonReader): ResponseGetInitialRankingData {
        var availableBtgPoints: Double? = null
        var comboLeaderboard: ComboLeaderboardData? = null
        var goalMetric: GoalMetricData? = null
        var hasInsurance: Boolean? = null
        var level: LevelData? = null
        var totalComboOptions: Int? = null
        var winMoreUrl: String? = null
        var showChallengeTab: Boolean? = null
        // Starts with all 32 bits set, so a bit that is still set at the end marks an absent key.
        // A key present with a JSON null still clears its bit and yields null, not the default. A
        // repeated key keeps its last value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Consumes the whole value of an unknown key, nested content included, so the
                    // reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    availableBtgPoints = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (0x01.inv())
                }
                1 -> {
                    comboLeaderboard = this.nullableComboLeaderboardDataAdapter.fromJson(reader)
                    mask = mask and (0x02.inv())
                }
                2 -> {
                    goalMetric = this.nullableGoalMetricDataAdapter.fromJson(reader)
                    mask = mask and (0x04.inv())
                }
                3 -> {
                    hasInsurance = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x08.inv())
                }
                4 -> {
                    level = this.nullableLevelDataAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    totalComboOptions = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    winMoreUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }
                7 -> {
                    showChallengeTab = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x80.inv())
                }
            }
        }
        reader.endObject()
        // Only the low eight bits can be cleared, so the mask equals 0xFFFFFF00 only when all
        // eight keys appeared. For example, a body with just level and win_more_url gives -1 and
        // not 0x10 and not 0x40 = 0xFFFFFFAF, which takes the else branch.
        if (mask == 0xFFFFFF00.toInt()) {
            return ResponseGetInitialRankingData(
                availableBtgPoints = availableBtgPoints,
                comboLeaderboard = comboLeaderboard,
                goalMetric = goalMetric,
                hasInsurance = hasInsurance,
                level = level,
                totalComboOptions = totalComboOptions,
                winMoreUrl = winMoreUrl,
                showChallengeTab = showChallengeTab,
            )
        } else {
            // The signature lists the eight field types, then the Int mask and the marker
            // parameter of Kotlin's synthetic defaults constructor.
            val localConstructor = this.constructorRef
                ?: ResponseGetInitialRankingData::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                ComboLeaderboardData::class.java, GoalMetricData::class.java, Boolean::class.javaObjectType,
                LevelData::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the constructor which parameters to replace with defaults. In the
            // example above, the six absent fields get defaults, while level and winMoreUrl keep
            // their parsed values. The trailing null fills the marker slot.
            return localConstructor.newInstance(availableBtgPoints, comboLeaderboard, goalMetric, hasInsurance,
                level, totalComboOptions, winMoreUrl, showChallengeTab, mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null, and nullSafe() must wrap the adapter to
     * accept null. Null fields still go through the adapters, so the writer's serializeNulls
     * setting decides whether their keys are written.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseGetInitialRankingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_btg_points")
        this.nullableDoubleAdapter.toJson(writer, value_.availableBtgPoints)
        writer.name("combo_leaderboard")
        this.nullableComboLeaderboardDataAdapter.toJson(writer, value_.comboLeaderboard)
        writer.name("goal_metric")
        this.nullableGoalMetricDataAdapter.toJson(writer, value_.goalMetric)
        writer.name("has_insurance")
        this.nullableBooleanAdapter.toJson(writer, value_.hasInsurance)
        writer.name("level")
        this.nullableLevelDataAdapter.toJson(writer, value_.level)
        writer.name("total_combo_options")
        this.nullableIntAdapter.toJson(writer, value_.totalComboOptions)
        writer.name("win_more_url")
        this.nullableStringAdapter.toJson(writer, value_.winMoreUrl)
        writer.name("show_challenge_tab")
        this.nullableBooleanAdapter.toJson(writer, value_.showChallengeTab)
        writer.endObject()
    }
}
