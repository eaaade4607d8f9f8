package com.galralia.calories.data.model.overlapping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrganizationDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizationData>() {
  /**
   * selectName returns the position of a key in this list, which is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "holding_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrganizationData").append(')')
  }

  /**
   * Every property defaults to null, so a missing key and a JSON null give the same value and
   * the primary constructor is always used.
   */
  override fun fromJson(reader: JsonReader): OrganizationData {
    var name: String? = null
    var holdingCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> holdingCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrganizationData(
        name = name,
        holdingCode = holdingCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrganizationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("holding_code")
    nullableStringAdapter.toJson(writer, value_.holdingCode)
    writer.endObject()
  }
}
