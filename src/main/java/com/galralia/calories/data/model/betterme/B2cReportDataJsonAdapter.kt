/*
 * Converts B2cReportData to and from a JSON object with the seven keys named in its @Json
 * annotations. fromJson records in a bit mask which keys appeared. It uses the plain constructor
 * when all seven came, and otherwise the defaults constructor, which is fetched by reflection once
 * and cached. toJson writes every property in the order of the options table.
 */
package com.galralia.calories.data.model.betterme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class B2cReportDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<B2cReportData>() {
  /**
   * The key at index n here is read by when branch n, which clears bit n of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("button_name", "deep_link",
      "icon_link", "show", "text", "type", "web_link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "buttonName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "show")

  @Volatile
  private var constructorRef: Constructor<B2cReportData>? = null

  /**
   * 35 is the exact result length: 21 characters for the prefix, 13 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("B2cReportData").append(')')
  }

  override fun fromJson(reader: JsonReader): B2cReportData {
    var buttonName: String? = null
    var deepLink: String? = null
    var iconLink: String? = null
    var show: Boolean? = null
    var text: String? = null
    var type: String? = null
    var webLink: String? = null
    // Starts with every bit set, and bits 0 to 6 clear as their keys are read, including keys
    // whose value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          buttonName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          deepLink = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          iconLink = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          show = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          webLink = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // selectName does not consume unknown keys, so the name and its value are both skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means the low seven bits are all cleared, so every key appeared.
    if (mask == 0xffffff80.toInt()) {
      return B2cReportData(
        buttonName = buttonName,
        deepLink = deepLink,
        iconLink = iconLink,
        show = show,
        text = text,
        type = type,
        webLink = webLink
      )
    } else {
      // Missing keys leave their bits set, and the defaults constructor gives those properties
      // their declared default, which is null for each. Example: reading only show and text clears
      // bits 3 and 4, giving a mask of 0xffffffe7, so the other five properties stay null.
      val localConstructor: Constructor<B2cReportData> = this.constructorRef ?:
          B2cReportData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          buttonName,
          deepLink,
          iconLink,
          show,
          text,
          type,
          webLink,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null object instead of writing JSON null. Null properties are still passed to the
   * writer, which drops or keeps them according to serializeNulls.
   */
  override fun toJson(writer: JsonWriter, value_: B2cReportData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("button_name")
    nullableStringAdapter.toJson(writer, value_.buttonName)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.name("icon_link")
    nullableStringAdapter.toJson(writer, value_.iconLink)
    writer.name("show")
    nullableBooleanAdapter.toJson(writer, value_.show)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("web_link")
    nullableStringAdapter.toJson(writer, value_.webLink)
    writer.endObject()
  }
}
