/*
 * Converts ChallengeData to and from a JSON object with the keys "id", "name", "medal_icon" and
 * "advance". One Int adapter serves both integer fields and one String adapter serves both text
 * fields. fromJson records each key it meets as a cleared bit in a mask. When some key was absent,
 * it calls a reflective constructor that fills defaults, looked up once and kept in
 * constructorRef; otherwise it calls the constructor directly. toJson writes all four keys in a
 * fixed order.
 */
package com.galralia.calories.data.model.home.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChallengeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medal_icon",
      "advance")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ChallengeData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ChallengeData").append(')')
  }

  override fun fromJson(reader: JsonReader): ChallengeData {
    var id: Int? = null
    var name: String? = null
    var medalIcon: String? = null
    var advancePercentage: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key, whose name and
      // value are both skipped; a repeated key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          medalIcon = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          advancePercentage = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only "id" and "name" leaves the mask at 0xfffffffc, with bits 2 and 3
    // still set, so the else branch has the constructor default medalIcon and advancePercentage.
    return if (mask0 == 0xfffffff0.toInt()) {
      ChallengeData(
        id = id,
        name = name,
        medalIcon = medalIcon,
        advancePercentage = advancePercentage
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChallengeData> = constructorRef ?:
          ChallengeData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // The trailing null fills the marker parameter that sets this constructor apart from the
      // public one.
      localConstructor.newInstance(
          id,
          name,
          medalIcon,
          advancePercentage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("medal_icon")
    this.nullableStringAdapter.toJson(writer, value_.medalIcon)
    writer.name("advance")
    this.nullableIntAdapter.toJson(writer, value_.advancePercentage)
    writer.endObject()
  }
}
