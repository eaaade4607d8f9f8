/*
 * Reads and writes DeactivationResponseData JSON objects under the names code and message, both
 * through one nullable String adapter. fromJson records which names appeared in mask0 and calls
 * the primary constructor directly only when both did. Otherwise it passes the mask to the
 * defaults constructor, which is looked up once by reflection and kept in constructorRef.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeactivationResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeactivationResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<DeactivationResponseData>? = null

  /**
   * Capacity 46 equals 21 prefix characters, 24 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeactivationResponseData").append(')')
    }

  public override fun fromJson(reader: JsonReader): DeactivationResponseData {
    var code: String? = null
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for code, 1 for message and -1 for any other name; for -1, both the
      // name and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // For example, a body with only message clears bit 1 and leaves 0xfffffffe, so code takes its
    // default of null through the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      return DeactivationResponseData(
        code = code,
        message = message
      )
    }
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = DeactivationResponseData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(code, message, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: DeactivationResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
