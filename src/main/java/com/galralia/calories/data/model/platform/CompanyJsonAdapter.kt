/*
 * Reads and writes Company JSON objects through Moshi, reusing one nullable String adapter for
 * both properties. fromJson skips unknown names and marks each known name it finds in a bit mask.
 * It calls the plain constructor when both names appeared; otherwise it uses a defaults
 * constructor found by reflection and cached in constructorRef.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CompanyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Company>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Company>? = null

  /**
   * Capacity 29 matches "GeneratedJsonAdapter(Company)": 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Company").append(')')
    }

  public override fun fromJson(reader: JsonReader): Company {
    var id: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so id and name were both present. With
    // {"id":"a"} alone the mask is 0xfffffffd and the reflective path runs instead.
    if (mask0 == 0xfffffffc.toInt()) {
      return Company(
        id = id,
        name = name
      )
    }
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = Company::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The mask tells the constructor which parameters to replace with defaults; the final null
    // fills the marker parameter.
    return localConstructorRef.newInstance(id, name, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
