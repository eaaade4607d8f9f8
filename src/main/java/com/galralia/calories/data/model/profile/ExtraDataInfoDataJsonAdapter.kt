/*
 * Converts ExtraDataInfoData to and from a JSON object with Moshi. fromJson reads keys in any
 * order into locals and records in a bitmask which of the seven it saw. It then builds the object
 * with the plain constructor, or with the Kotlin defaults constructor when any key was absent;
 * that constructor is looked up once and cached. toJson writes all seven keys in a fixed order
 * through the same two delegate adapters.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraDataInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraDataInfoData>() {
  /**
   * Index order here is the case order in fromJson's when, so reordering these names changes which
   * property each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_version_number",
      "app_version_string", "height_pixels", "model_device", "width_pixels", "os_type",
      "os_version")

  /**
   * One adapter serves all three Int properties, and the String adapter below serves the four
   * String ones.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "appVersionNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appVersionString")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a racing first lookup just
   * repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<ExtraDataInfoData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ExtraDataInfoData").append(')')
  }

  override fun fromJson(reader: JsonReader): ExtraDataInfoData {
    var appVersionNumber: Int? = null
    var appVersionString: String? = null
    var deviceHeight: Int? = null
    var deviceName: String? = null
    var deviceWidth: Int? = null
    var osType: String? = null
    var osVersion: String? = null
    // Starts with all bits set; each key read clears its bit, from bit 0 for app_version_number to
    // bit 6 for os_version, and a bit still set tells the defaults constructor to use that
    // parameter's default. A JSON null still clears the bit, and a repeated key keeps its last
    // value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appVersionNumber = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          appVersionString = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          deviceHeight = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          deviceWidth = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          osType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          osVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low seven bits cleared, meaning every key was seen. Example: if
    // only app_version_number and os_type arrive, mask is 0xffffffde, bits 1 to 4 and 6 stay set,
    // and the else branch fills those five properties with null.
    if (mask == 0xffffff80.toInt()) {
      // All parameters specified: call the constructor directly.
      return ExtraDataInfoData(
          appVersionNumber,
          appVersionString,
          deviceHeight,
          deviceName,
          deviceWidth,
          osType,
          osVersion)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExtraDataInfoData> = this.constructorRef ?:
          ExtraDataInfoData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
              this.constructorRef = it}
      return localConstructor.newInstance(
          appVersionNumber,
          appVersionString,
          deviceHeight,
          deviceName,
          deviceWidth,
          osType,
          osVersion,
          mask,
          null)
    }
  }

  /**
   * Whether null properties show up in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ExtraDataInfoData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_version_number")
    nullableIntAdapter.toJson(writer, value.appVersionNumber)
    writer.name("app_version_string")
    nullableStringAdapter.toJson(writer, value.appVersionString)
    writer.name("height_pixels")
    nullableIntAdapter.toJson(writer, value.deviceHeight)
    writer.name("model_device")
    nullableStringAdapter.toJson(writer, value.deviceName)
    writer.name("width_pixels")
    nullableIntAdapter.toJson(writer, value.deviceWidth)
    writer.name("os_type")
    nullableStringAdapter.toJson(writer, value.osType)
    writer.name("os_version")
    nullableStringAdapter.toJson(writer, value.osVersion)
    writer.endObject()
  }
}
