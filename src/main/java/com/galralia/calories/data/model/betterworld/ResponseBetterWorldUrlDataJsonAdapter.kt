/*
 * Reads and writes ResponseBetterWorldUrlData as a JSON object with Moshi. fromJson walks the
 * object and matches each key by its index in options. It hands each value to a nullable String or
 * Boolean adapter and clears a bit in mask0 for each key it sees. When both keys appeared it calls
 * the constructor directly. Otherwise it passes the mask to the synthetic defaults constructor,
 * cached in constructorRef, so absent fields take their declared defaults.
 */
package com.galralia.calories.data.model.betterworld

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseBetterWorldUrlDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBetterWorldUrlData>() {
  /**
   * selectName returns the index in this list: 0 for the URL key, 1 for the flag, and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("better_heroes_url",
      "show_better_heroes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "betterHeroesUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showBetterHeroes")

  @Volatile
  private var constructorRef: Constructor<ResponseBetterWorldUrlData>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResponseBetterWorldUrlData").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseBetterWorldUrlData {
    var betterHeroesUrl: String? = null
    var showBetterHeroes: Boolean? = null
    // Starts with all bits set; bit 0 is cleared once the URL key is read and bit 1 once the flag
    // is read, even if the value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          betterHeroesUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          showBetterHeroes = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present; a body with only
    // the URL key leaves 0xfffffffe and takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseBetterWorldUrlData(
          betterHeroesUrl = betterHeroesUrl,
          showBetterHeroes = showBetterHeroes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantCast")
      val localConstructor: Constructor<ResponseBetterWorldUrlData> = this.constructorRef ?:
          ResponseBetterWorldUrlData::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the defaults constructor which arguments to replace with defaults;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          betterHeroesUrl,
          showBetterHeroes,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseBetterWorldUrlData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("better_heroes_url")
    nullableStringAdapter.toJson(writer, value_.betterHeroesUrl)
    writer.name("show_better_heroes")
    nullableBooleanAdapter.toJson(writer, value_.showBetterHeroes)
    writer.endObject()
  }
}
