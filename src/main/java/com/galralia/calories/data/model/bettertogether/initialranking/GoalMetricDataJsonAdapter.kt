package com.galralia.calories.data.model.bettertogether.initialranking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalMetricDataJsonAdapter(moshi: Moshi) : JsonAdapter<GoalMetricData>() {
  /**
   * selectName returns the position of a key in this list, which is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GoalMetricData").append(')')
  }

  /**
   * Every property defaults to null, so a missing key and a JSON null give the same value and
   * the primary constructor is always used.
   */
  override fun fromJson(reader: JsonReader): GoalMetricData {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoalMetricData(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoalMetricData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
