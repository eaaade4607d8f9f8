/*
 * Converts HeightQtyData to and from a JSON object with Moshi. fromJson collects f, m and u into
 * locals while a bitmask records which keys appeared. It then calls the plain constructor if all
 * three did, or the cached defaults constructor otherwise. toJson always writes the three keys in
 * that order.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeightQtyDataJsonAdapter(moshi: Moshi) : JsonAdapter<HeightQtyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("f", "m", "u")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "f")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "m")

  @Volatile
  private var constructorRef: Constructor<HeightQtyData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HeightQtyData").append(')')
  }

  override fun fromJson(reader: JsonReader): HeightQtyData {
    var f: String? = null
    var m: Double? = null
    var u: String? = null
    // Bits 0, 1 and 2 stand for f, m and u; each key read clears its bit, so only missing keys
    // keep theirs set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          f = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          m = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          u = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Low three bits cleared means all keys were present. Example: input with only m gives mask
    // 0xfffffffd, so bits 0 and 2 make the defaults constructor set f and u to null.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters specified: call the constructor directly.
      return HeightQtyData(
          f,
          m,
          u)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HeightQtyData> = this.constructorRef ?:
          HeightQtyData::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      return localConstructor.newInstance(
          f,
          m,
          u,
          mask,
          null)
    }
  }

  /**
   * Whether null properties appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: HeightQtyData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("f")
    nullableStringAdapter.toJson(writer, value.f)
    writer.name("m")
    nullableDoubleAdapter.toJson(writer, value.m)
    writer.name("u")
    nullableStringAdapter.toJson(writer, value.u)
    writer.endObject()
  }
}
