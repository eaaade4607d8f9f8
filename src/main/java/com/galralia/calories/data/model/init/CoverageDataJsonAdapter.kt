/*
 * Converts CoverageData to and from JSON with Moshi. fromJson matches each name against a fixed
 * option list and reads known values through one shared nullable String adapter. While reading, it
 * records in a bit mask which properties appeared. It calls the primary constructor when all four
 * appeared, and otherwise a reflected defaults constructor that it caches after the first lookup.
 * toJson writes the four names in one fixed order.
 */
package com.galralia.calories.data.model.init

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CoverageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoverageData>() {
  /**
   * The order here sets the index selectName returns, so it must stay aligned with the when
   * branches: 0 currency, 1 currency_format, 2 currency_symbol, 3 value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "currency_format",
      "currency_symbol", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  @Volatile
  private var constructorRef: Constructor<CoverageData>? = null

  /**
   * Capacity 34 equals the length of GeneratedJsonAdapter(CoverageData).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CoverageData").append(')')
  }

  override fun fromJson(reader: JsonReader): CoverageData {
    var currency: String? = null
    var currencyFormat: String? = null
    var currencySymbol: String? = null
    var value: String? = null
    // All bits start set. Reading a property clears its bit even when the JSON value is null, so a
    // bit still set marks an absent property that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // The name is not in options, so both it and its whole value are skipped and parsing
          // resumes at the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          currencyFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          currencySymbol = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 are all clear, so every property appeared. With only currency and
    // value present, -1 and ~1 and ~8 gives -10, which takes the defaults constructor below.
    if (mask0 == -16) {
      return CoverageData(currency = currency,
          currencyFormat = currencyFormat,
          currencySymbol = currencySymbol,
          value = value,
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = CoverageData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    return constructorRef.newInstance(currency, currencyFormat, currencySymbol, value, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CoverageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("currency_format")
    nullableStringAdapter.toJson(writer, value_.currencyFormat)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
