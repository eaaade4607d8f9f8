/*
 * Reads and writes ResponseBtcCoverageData as a JSON object whose only known key, "cards", holds
 * the btcCoverage value, which is handed to a nested adapter from Moshi. fromJson records in a
 * bitmask whether the key appeared. It then calls the plain constructor, or a reflective
 * constructor that fills defaults and is cached in constructorRef.
 */
package com.galralia.calories.data.model.home.btccoverage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseBtcCoverageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseBtcCoverageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cards")

  private val nullableBtcCoverageDataAdapter: JsonAdapter<BtcCoverageData?> =
      moshi.adapter(BtcCoverageData::class.java, emptySet(), "btcCoverage")

  @Volatile
  private var constructorRef: Constructor<ResponseBtcCoverageData>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResponseBtcCoverageData").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseBtcCoverageData {
    var btcCoverage: BtcCoverageData? = null
    // All bits start set. Bit 0 is cleared when "cards" is read, even if its value is JSON null,
    // and a bit still set tells the reflective constructor to apply that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          btcCoverage = this.nullableBtcCoverageDataAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"cards": ...} the mask becomes 0xfffffffe and the plain constructor runs; for {} it
    // stays -1 and the else branch runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      ResponseBtcCoverageData(
        btcCoverage = btcCoverage
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResponseBtcCoverageData> = constructorRef ?:
          ResponseBtcCoverageData::class.java.getDeclaredConstructor(BtcCoverageData::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached so later objects that lack "cards" skip the reflective lookup.
              constructorRef = it
          }
      localConstructor.newInstance(
          btcCoverage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseBtcCoverageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    this.nullableBtcCoverageDataAdapter.toJson(writer, value_.btcCoverage)
    writer.endObject()
  }
}
