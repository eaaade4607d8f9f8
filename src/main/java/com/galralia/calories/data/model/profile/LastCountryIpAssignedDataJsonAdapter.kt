/*
 * Reads and writes LastCountryIpAssignedData as a JSON object keyed code, flag_code, id, name and
 * utc_time. fromJson matches each key by its index in options, decodes it with the shared nullable
 * String or Int adapter and records it in mask0. If all five keys appeared it calls the primary
 * constructor. Otherwise a defaults constructor, found by reflection and cached in constructorRef,
 * fills in the absent fields. toJson writes all five keys in a fixed order.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastCountryIpAssignedDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LastCountryIpAssignedData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "flag_code", "id", "name",
      "utc_time")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Filled on the first read that lacks a key; it is volatile so other threads see it, and a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LastCountryIpAssignedData>? = null

  /**
   * 47 is the exact length: 21 prefix characters, 25 for the class name and 1 for the closing
   * paren.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LastCountryIpAssignedData").append(')') }

  override fun fromJson(reader: JsonReader): LastCountryIpAssignedData {
    reader.beginObject()
    var code: String? = null
    var flagCode: String? = null
    var id: Int? = null
    var name: String? = null
    var utcTime: String? = null
    // All bits start set; reading the key at options index i clears bit i, so any bit left set
    // marks a field that should take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the field becomes null instead of its
          // default.
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000001.inv().toInt()
        }
        1 -> {
          flagCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000002.inv().toInt()
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000004.inv().toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000008.inv().toInt()
        }
        4 -> {
          utcTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000010.inv().toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has only the low five bits clear, so equality means every key was read; reading
    // only code and id leaves 0xfffffffa and takes the else branch.
    if (mask0 == 0xffffffe0.toInt()) {
      return LastCountryIpAssignedData(
        code = code,
        flagCode = flagCode,
        id = id,
        name = name,
        utcTime = utcTime
      )
    } else {
      val localConstructor = this.constructorRef ?:
          LastCountryIpAssignedData::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          flagCode,
          id,
          name,
          utcTime,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LastCountryIpAssignedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("flag_code")
    nullableStringAdapter.toJson(writer, value_.flagCode)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("utc_time")
    nullableStringAdapter.toJson(writer, value_.utcTime)
    writer.endObject()
  }
}
