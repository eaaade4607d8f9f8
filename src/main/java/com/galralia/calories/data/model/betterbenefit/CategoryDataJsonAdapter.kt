package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryData>() {
  /**
   * selectName returns the position of a key in this list, which is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoryData").append(')')
  }

  /**
   * Every property defaults to null, so a missing key and a JSON null give the same value and
   * the primary constructor is always used.
   */
  override fun fromJson(reader: JsonReader): CategoryData {
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryData(
        id = id,
        name = name,
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
