/*
 * Converts WeightQtyData to and from a JSON object with the nullable keys "f", "m" and "u", read
 * as string, double and string. Reading walks the object once, records in a bit mask which keys
 * appeared, and uses that mask to choose a constructor. Writing always emits all three keys in
 * that fixed order. The reflected default-argument constructor is looked up on first need and then
 * cached in constructorRef.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeightQtyDataJsonAdapter(moshi: Moshi) : JsonAdapter<WeightQtyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("f", "m", "u")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "f")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "m")

  @Volatile
  private var constructorRef: Constructor<WeightQtyData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WeightQtyData").append(')') }

  override fun fromJson(reader: JsonReader): WeightQtyData {
    var formatted: String? = null
    var metricValue: Double? = null
    var unit: String? = null
    // Every bit starts set, and each key found clears its own bit ("f" bit 0, "m" bit 1, "u" bit
    // 2), so a bit still set marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          metricValue = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys are seen the mask is 0xfffffff8 and the plain constructor is used. With
    // only "f" and "m" present the mask is 0xfffffffb, so bit 2 tells Kotlin's synthetic
    // constructor to apply the default for the third parameter.
    if (mask0 == 0xfffffff8.toInt()) {
      return WeightQtyData(formatted, metricValue, unit)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          WeightQtyData::class.java.getDeclaredConstructor(String::class.java,
              Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          formatted,
          metricValue,
          unit,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, while null properties are passed through to
   * the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: WeightQtyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("f")
    nullableStringAdapter.toJson(writer, value_.f)
    writer.name("m")
    nullableDoubleAdapter.toJson(writer, value_.m)
    writer.name("u")
    nullableStringAdapter.toJson(writer, value_.u)
    writer.endObject()
  }
}
