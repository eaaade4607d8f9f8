/*
 * Converts between ChallengeCategoryData and a JSON object with the keys id, title, count and
 * limit, and skips any other key. fromJson clears one bit of mask0 for each key it reads. It calls
 * the constructor directly when all four keys appeared, and otherwise uses a reflectively found
 * default-argument constructor cached in constructorRef. toJson writes the four keys in a fixed
 * order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeCategoryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChallengeCategoryData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "count", "limit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ChallengeCategoryData>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChallengeCategoryData").append(')') }

  override fun fromJson(reader: JsonReader): ChallengeCategoryData {
    var id: Int? = null
    var title: String? = null
    var count: Int? = null
    var limit: Int? = null
    // Bits 0 to 3 track id, title, count and limit. A bit still set when the object ends marks a
    // key that never appeared, while a key given as JSON null clears its bit and passes null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          limit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -0x10 is 0xFFFFFFF0, reached only when all four keys were read. Example:
    // {"id":1,"title":"a"} leaves mask0 = 0xFFFFFFFC = -4, so count and limit take their declared
    // defaults, which are null.
    if (mask0 == -0x10) {
      return ChallengeCategoryData(
        id = id,
        title = title,
        count = count,
        limit = limit,
      )
    } else {
      // Takes the four property types in declaration order, then the Int mask and the
      // default-argument marker. It is looked up on the first call that lacks a key and reused
      // afterwards.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChallengeCategoryData> = this.constructorRef ?:
          ChallengeCategoryData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          title,
          count,
          limit,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null object. Otherwise writes all four keys in order, passing any null property to
   * the shared adapters.
   */
  override fun toJson(writer: JsonWriter, value: ChallengeCategoryData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value.limit)
    writer.endObject()
  }
}
