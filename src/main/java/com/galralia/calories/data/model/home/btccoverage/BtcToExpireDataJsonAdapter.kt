/*
 * Reads and writes BtcToExpireData as a JSON object with the keys value and expiration_date, using
 * boxed Double and String adapters from Moshi. fromJson tracks the keys it finds in a two-bit
 * mask. When either key is missing, it falls back to the cached default-arguments constructor.
 */
package com.galralia.calories.data.model.home.btccoverage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BtcToExpireDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BtcToExpireData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "expiration_date")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "expirationDate")

  @Volatile
  private var constructorRef: Constructor<BtcToExpireData>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BtcToExpireData").append(')')
  }

  override fun fromJson(reader: JsonReader): BtcToExpireData {
    var localConstructorRef = constructorRef
    var value: Double? = null
    var expirationDate: String? = null
    // Bit 0 marks value and bit 1 marks expiration_date. A set bit means that key was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          expirationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Every field was present, so no defaults are needed
    if (mask0 == 0xfffffffc.toInt()) {
      return BtcToExpireData(value, expirationDate)
    }
    // Example: an object with only value gives mask0 = 0xfffffffd, so expirationDate takes its
    // null default through the reflective constructor.
    return if (localConstructorRef == null) {
      localConstructorRef = BtcToExpireData::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructorRef
      localConstructorRef.newInstance(value, expirationDate, mask0, null)
    } else {
      localConstructorRef.newInstance(value, expirationDate, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: BtcToExpireData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written every time, value first.
    writer.beginObject()
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value.value)
    writer.name("expiration_date")
    nullableStringAdapter.toJson(writer, value.expirationDate)
    writer.endObject()
  }
}
