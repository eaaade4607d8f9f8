/*
 * Converts LeaderboardMetricsData to and from a JSON object with the keys name, active and
 * period_leaderboard through Moshi. fromJson reads keys in any order using the options table and
 * hands each value to a per-type delegate adapter. It records the keys it saw in a bit mask, and
 * that mask picks either the plain constructor or a cached defaults constructor. toJson writes the
 * three keys back in a fixed order.
 */
package com.galralia.calories.data.model.bettertogether.ranking.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LeaderboardMetricsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeaderboardMetricsData>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "active",
      "period_leaderboard")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val nullableListOfPeriodDataAdapter: JsonAdapter<List<PeriodData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PeriodData::class.java),
      emptySet(), "periodLeaderboard")

  /**
   * Holds the defaults constructor once it is looked up; concurrent first calls may each look it
   * up, and whichever one is stored is reused later.
   */
  @Volatile
  private var constructorRef: Constructor<LeaderboardMetricsData>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(LeaderboardMetricsData)"

  public override fun fromJson(reader: JsonReader): LeaderboardMetricsData {
    var name: String? = null
    var active: Boolean? = null
    var periodLeaderboard: List<PeriodData>? = null
    // All bits start set, and each key read clears its own bit, so a set bit marks a parameter
    // whose Kotlin default should be used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          periodLeaderboard = nullableListOfPeriodDataAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        -1 -> {
          // An unknown key is skipped together with its whole value, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, which means all three keys were present.
    if (mask == -8) {
      return LeaderboardMetricsData(
        name = name,
        active = active,
        periodLeaderboard = periodLeaderboard
      )
    } else {
      val localConstructor: Constructor<LeaderboardMetricsData> = this.constructorRef ?:
          LeaderboardMetricsData::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only name is given, mask is -2, so active and periodLeaderboard take their
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name,
          active,
          periodLeaderboard,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LeaderboardMetricsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("period_leaderboard")
    nullableListOfPeriodDataAdapter.toJson(writer, value_.periodLeaderboard)
    writer.endObject()
  }
}
