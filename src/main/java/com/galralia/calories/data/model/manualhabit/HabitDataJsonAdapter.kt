/*
 * Reads and writes HabitData JSON through Moshi and maps the key habit_type onto habitType.
 * fromJson decodes each recognised key with a shared Boolean, Int or String adapter, skips unknown
 * keys along with their values, and clears one mask bit for each key it sees. When every key is
 * present the object is built directly; otherwise the mask goes to Kotlin's defaults-aware
 * constructor, found by reflection. toJson emits the five keys in a fixed order.
 */
package com.galralia.calories.data.model.manualhabit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HabitDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HabitData>() {
  /**
   * selectName returns a key's index in this list, or -1 if the key is not listed; the when
   * branches and the mask bits follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checked", "id", "name",
      "selected", "habit_type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "checked")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Looked up once, then reused for every later decode that misses a key.
   */
  @Volatile
  private var constructorRef: Constructor<HabitData>? = null

  /**
   * The capacity of 31 is the exact length of GeneratedJsonAdapter(HabitData).
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(")
      append("HabitData")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): HabitData {
    var checked: Boolean? = null
    var id: Int? = null
    var name: String? = null
    var selected: Boolean? = null
    var habitType: String? = null
    reader.beginObject()
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and its bit is simply cleared again.
        0 -> {
          // checked
          checked = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          // selected
          selected = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          // habit_type
          habitType = nullableStringAdapter.fromJson(reader)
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
    // 0xffffffe0 is -1 with its low five bits cleared, which means all five keys appeared. A
    // missing key ends up null on either path, because every declared default is null.
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters with default values are set
      HabitData(
        checked = checked,
        id = id,
        name = name,
        selected = selected,
        habitType = habitType
      )
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<HabitData> = this.constructorRef ?:
          HabitData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing mask tells the constructor which arguments to replace with their defaults,
      // and the final null fills the marker parameter.
      localConstructor.newInstance(
          checked,
          id,
          name,
          selected,
          habitType,
          mask,
          null
      )
    }
  }

  /**
   * Wrapping this adapter with nullSafe() lets callers write a null HabitData instead of hitting
   * this throw.
   */
  public override fun toJson(writer: JsonWriter, value_: HabitData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checked")
    nullableBooleanAdapter.toJson(writer, value_.checked)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("selected")
    nullableBooleanAdapter.toJson(writer, value_.selected)
    writer.name("habit_type")
    nullableStringAdapter.toJson(writer, value_.habitType)
    writer.endObject()
  }
}
