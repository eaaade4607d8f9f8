/*
 * Converts BannerData to and from a JSON object with six keys: the five nullable strings share one
 * adapter, and forceMigration uses a Boolean adapter. fromJson tracks which keys it met in a
 * six-bit mask. When all six are present it calls the constructor directly; otherwise it hands the
 * mask to a cached constructor that substitutes declared defaults for the missing ones. Unknown
 * keys are skipped, and a repeated key overwrites the earlier value.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<BannerData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "link", "linkType",
      "type", "forceMigration", "subtype")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imgUrl")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "forceMigration")

  @Volatile
  private var constructorRef: Constructor<BannerData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BannerData)"

  override fun fromJson(reader: JsonReader): BannerData {
    var imgUrl: String? = null
    var link: String? = null
    var linkType: String? = null
    var type: String? = null
    var forceMigration: Boolean? = false
    var subtype: String? = null
    // Bit i stands for the i-th constructor parameter, matching the options indices. For example,
    // a payload with only imgUrl and forceMigration clears bits 0 and 4, giving 0xffffffee, so
    // link, linkType, type and subtype fall back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (-0x2)
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (-0x3)
        }
        2 -> {
          linkType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (-0x5)
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (-0x9)
        }
        4 -> {
          // An explicit JSON null for forceMigration is rejected with an error instead of becoming
          // false; only an absent key yields the default.
          forceMigration = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("forceMigration", "forceMigration", reader)
          mask0 = mask0 and (-0x11)
        }
        5 -> {
          subtype = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (-0x21)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits clear, meaning every key was seen, so the non-null assertion
    // on forceMigration cannot fail.
    if (mask0 == 0xffffffc0.toInt()) {
      return BannerData(
          imgUrl = imgUrl,
          link = link,
          linkType = linkType,
          type = type,
          forceMigration = forceMigration!!,
          subtype = subtype
      )
    } else {
      val localConstructor: Constructor<BannerData> = this.constructorRef ?:
          BannerData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          imgUrl,
          link,
          linkType,
          type,
          forceMigration,
          subtype,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including null strings; whether a null actually appears in the output
   * depends on the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value_: BannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imgUrl")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("linkType")
    nullableStringAdapter.toJson(writer, value_.linkType)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("forceMigration")
    booleanAdapter.toJson(writer, value_.forceMigration)
    writer.name("subtype")
    nullableStringAdapter.toJson(writer, value_.subtype)
    writer.endObject()
  }
}
