/*
 * Reads and writes LevelData as a JSON object with string fields "name" and "icon", passing both
 * through one String adapter obtained from Moshi. fromJson accepts the keys in any order and skips
 * unknown ones. It throws if either key is absent or holds JSON null.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * [kotlin.String]
 * ```
 */
internal class LevelDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LevelData>() {
  /**
   * The order of these names fixes what selectName returns: 0 for "name" and 1 for "icon". The
   * when branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LevelData").append(')') }

  public override fun fromJson(reader: JsonReader): LevelData {
    var name: String? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // name was null! 
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
            // icon was null! 
            icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, after endObject. An explicit JSON null has already thrown inside
    // the loop.
    return LevelData(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  /**
   * A null value throws before anything is written, so nullable values need the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: LevelData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
