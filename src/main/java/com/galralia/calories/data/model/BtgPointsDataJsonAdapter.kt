/*
 * Converts BtgPointsData to and from a JSON object with keys btg_points, id and sum_coverage,
 * using Moshi adapters for a nullable Double, Int and Boolean. fromJson matches each key against
 * the options table and records which keys appeared in a bit mask. If all three appeared it builds
 * the object directly; otherwise it goes through the cached default-argument constructor. toJson
 * always writes the three keys in a fixed order.
 */
package com.galralia.calories.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BtgPointsDataJsonAdapter(moshi: Moshi) : JsonAdapter<BtgPointsData>() {
  /**
   * The order here fixes the indices that selectName returns (0 for btg_points, 1 for id, 2 for
   * sum_coverage), and these must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("btg_points", "id",
      "sum_coverage")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "btgPoints")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sumCoverage")

  /**
   * Looked up on the first object that lacks a key and then reused. It is volatile so other
   * threads see the stored value, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BtgPointsData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BtgPointsData").append(')')
  }

  override fun fromJson(reader: JsonReader): BtgPointsData {
    // Bit mask of parameters still left at their defaults; -8 means all three were read.
    var localResult = -1
    var btgPoints: Double? = null
    var id: Int? = null
    var sumCoverage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          btgPoints = nullableDoubleAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so null counts as supplied. When
          // all three keys are read, -1 and ~1 and ~2 and ~4 leaves -8.
          localResult = localResult and 0x1.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          localResult = localResult and 0x2.inv()
        }
        2 -> {
          sumCoverage = nullableBooleanAdapter.fromJson(reader)
          localResult = localResult and 0x4.inv()
        }
      }
    }
    reader.endObject()
    return if (localResult == -8) {
      BtgPointsData(
          btgPoints = btgPoints,
          id = id,
          sumCoverage = sumCoverage
      )
    } else {
      // Kotlin's synthetic default-argument constructor takes the mask and a marker, and each bit
      // still set makes it use that parameter's declared default.
      val localConstructor: Constructor<BtgPointsData> = this.constructorRef ?:
          BtgPointsData::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          btgPoints,
          id,
          sumCoverage,
          localResult,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BtgPointsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("btg_points")
    nullableDoubleAdapter.toJson(writer, value_.btgPoints)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("sum_coverage")
    nullableBooleanAdapter.toJson(writer, value_.sumCoverage)
    writer.endObject()
  }
}
