/*
 * Reads and writes ResponseListMetricDateData, a JSON object whose single known key,
 * list_leaderboard_metrics, holds an array of leaderboard metric objects. The list adapter is
 * obtained from Moshi for List<LeaderboardMetricsData>, so each element passes through whatever
 * adapter Moshi supplies for that type. fromJson skips all other keys and uses a one-bit mask to
 * choose a constructor.
 */
package com.galralia.calories.data.model.bettertogether.ranking.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResponseListMetricDateDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseListMetricDateData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("list_leaderboard_metrics")

  private val nullableListOfLeaderboardMetricsDataAdapter:
      JsonAdapter<List<LeaderboardMetricsData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardMetricsData::class.java),
      emptySet(), "leaderBoardMetrics")

  @Volatile
  private var constructorRef: Constructor<ResponseListMetricDateData>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ResponseListMetricDateData)"

  public override fun fromJson(reader: JsonReader): ResponseListMetricDateData {
    var leaderBoardMetrics: List<LeaderboardMetricsData>? = null
    // Only bit 1 is used. It is cleared when list_leaderboard_metrics is read, including when its
    // value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          leaderBoardMetrics = nullableListOfLeaderboardMetricsDataAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the key appeared. An object without it, such as {}, keeps mask at -1 and goes
    // through the defaults constructor, so leaderBoardMetrics takes its default.
    if (mask == -2) {
      return ResponseListMetricDateData(
        leaderBoardMetrics = leaderBoardMetrics
      )
    } else {
      val localConstructor: Constructor<ResponseListMetricDateData> = this.constructorRef ?:
          ResponseListMetricDateData::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          leaderBoardMetrics,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseListMetricDateData?) {
    // A null value is rejected rather than written; callers that need null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list_leaderboard_metrics")
    nullableListOfLeaderboardMetricsDataAdapter.toJson(writer, value_.leaderBoardMetrics)
    writer.endObject()
  }
}
