/*
 * Reads and writes ResponseChallengesData as a JSON object whose key "home_challenges" holds an
 * array of ChallengeData. The list adapter comes from Moshi for the List<ChallengeData> type and
 * uses the ChallengeData adapter for each element. fromJson marks in a bitmask whether the key was
 * seen. It then chooses the plain constructor, or a cached reflective constructor that applies the
 * property's default.
 */
package com.galralia.calories.data.model.home.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseChallengesDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseChallengesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("home_challenges")

  private val nullableListOfChallengeDataAdapter: JsonAdapter<List<ChallengeData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeData::class.java),
      emptySet(), "listChallenges")

  @Volatile
  private var constructorRef: Constructor<ResponseChallengesData>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseChallengesData").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseChallengesData {
    var listChallenges: List<ChallengeData>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          listChallenges = this.nullableListOfChallengeDataAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means "home_challenges" was present, even as null; an object lacking it
    // keeps the mask at -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      ResponseChallengesData(
        listChallenges = listChallenges
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResponseChallengesData> = constructorRef ?:
          ResponseChallengesData::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      localConstructor.newInstance(
          listChallenges,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseChallengesData?) {
    // A null top-level value is refused here, so callers that need nulls must use the nullSafe()
    // form of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("home_challenges")
    // Whether a null list is written as JSON null or its key is dropped depends on the writer's
    // serializeNulls setting.
    this.nullableListOfChallengeDataAdapter.toJson(writer, value_.listChallenges)
    writer.endObject()
  }
}
