/*
 * Reads and writes ResponseReferredData as a JSON object with five snake_case keys, using shared
 * Moshi adapters for nullable Int, String and Boolean values. fromJson walks the object once,
 * keeping each recognised value and clearing its bit in a mask, and skips unknown keys. When every
 * key was present it calls the constructor directly; otherwise the cached default-argument
 * constructor fills in the rest. toJson emits all five keys in declaration order.
 */
package com.galralia.calories.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ResponseReferredDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseReferredData>() {
  /**
   * The indices 0 to 4 that selectName returns follow this order and must match both the when
   * branches and the mask bits 0x1 to 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount_bettercoins",
      "amount_coverage", "amount_referred", "has_insurance", "url_link")

  /**
   * This one adapter serves both amount_bettercoins and amount_referred, and the String adapter
   * likewise serves amount_coverage and url_link.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "amountBettercoins")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "amountCoverage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasInsurance")

  /**
   * Filled on the first object that is missing a key and reused afterwards; it is volatile so
   * other threads see it.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseReferredData>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseReferredData").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseReferredData {
    // Bit mask of parameters still left at their defaults; -32 means all five were read.
    var localResult = -1
    var amountBettercoins: Int? = null
    var amountCoverage: String? = null
    var amountReferred: Int? = null
    var hasInsurance: Boolean? = null
    var urlLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amountBettercoins = nullableIntAdapter.fromJson(reader)
          // A key that is present with a JSON null still clears its bit, so null counts as
          // supplied rather than defaulted.
          localResult = localResult and 0x1.inv()
        }
        1 -> {
          amountCoverage = nullableStringAdapter.fromJson(reader)
          localResult = localResult and 0x2.inv()
        }
        2 -> {
          amountReferred = nullableIntAdapter.fromJson(reader)
          localResult = localResult and 0x4.inv()
        }
        3 -> {
          hasInsurance = nullableBooleanAdapter.fromJson(reader)
          localResult = localResult and 0x8.inv()
        }
        4 -> {
          urlLink = nullableStringAdapter.fromJson(reader)
          localResult = localResult and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // For example, a body with only url_link ends with -1 and ~0x10 = -17. The test then fails and
    // the reflective path runs with bits 0x1 to 0x8 still set.
    return if (localResult == -32) {
      ResponseReferredData(
          amountBettercoins = amountBettercoins,
          amountCoverage = amountCoverage,
          amountReferred = amountReferred,
          hasInsurance = hasInsurance,
          urlLink = urlLink
      )
    } else {
      // The lookup signature must list the five parameter types, then the int mask and the marker,
      // exactly as Kotlin emits the default-argument constructor.
      val localConstructor: Constructor<ResponseReferredData> = this.constructorRef ?:
          ResponseReferredData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          amountBettercoins,
          amountCoverage,
          amountReferred,
          hasInsurance,
          urlLink,
          localResult,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseReferredData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount_bettercoins")
    nullableIntAdapter.toJson(writer, value_.amountBettercoins)
    writer.name("amount_coverage")
    nullableStringAdapter.toJson(writer, value_.amountCoverage)
    writer.name("amount_referred")
    nullableIntAdapter.toJson(writer, value_.amountReferred)
    writer.name("has_insurance")
    nullableBooleanAdapter.toJson(writer, value_.hasInsurance)
    writer.name("url_link")
    nullableStringAdapter.toJson(writer, value_.urlLink)
    writer.endObject()
  }
}
