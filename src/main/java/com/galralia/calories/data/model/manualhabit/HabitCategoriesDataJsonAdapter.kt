/*
 * Converts HabitCategoriesData to and from JSON with Moshi. fromJson reads each key, matches it
 * against the options table and decodes the value with the matching delegate adapter. It also
 * records in a bit mask which keys appeared, and that mask then picks between a direct constructor
 * call and a reflective one that lets absent properties take their declared defaults. toJson
 * writes all five names in a fixed order through the same delegates, which are resolved once when
 * the adapter is built.
 */
package com.galralia.calories.data.model.manualhabit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HabitCategoriesDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HabitCategoriesData>() {
  /**
   * The order here sets the branch and the bit each key maps to in fromJson: code is index 0 and
   * bit 0x1, and name is index 4 and bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "habits", "icon", "id",
      "name")

  /**
   * Shared by code, icon and name, even though it is looked up under the name code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableListOfHabitDataAdapter: JsonAdapter<List<HabitData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HabitData::class.java), emptySet(),
      "habits")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Filled the first time an object with missing keys is decoded. It is volatile so that a
   * reference stored by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<HabitCategoriesData>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("HabitCategoriesData")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): HabitCategoriesData {
    var code: String? = null
    var habits: List<HabitData?>? = null
    var icon: String? = null
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    // -1 has every bit set, and each key read clears its own bit, even when its value is JSON
    // null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          // habits
          habits = nullableListOfHabitDataAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          // icon
          icon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"name":"x"} leaves mask 0xffffffe7 rather than 0xffffffe0. The reflective
    // path then runs with the bits for code, habits and icon still set, so those three get their
    // null defaults.
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters with default values are set
      HabitCategoriesData(
        code = code,
        habits = habits,
        icon = icon,
        id = id,
        name = name
      )
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<HabitCategoriesData> = this.constructorRef ?:
          HabitCategoriesData::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          code,
          habits,
          icon,
          id,
          name,
          mask,
          null
      )
    }
  }

  /**
   * Null properties are still passed to the writer, so whether they show up in the output depends
   * on the writer's null-serialization setting.
   */
  public override fun toJson(writer: JsonWriter, value_: HabitCategoriesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("habits")
    nullableListOfHabitDataAdapter.toJson(writer, value_.habits)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
