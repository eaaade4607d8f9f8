/*
 * Reads and writes ChallengeLeaderboardData as a JSON object through Moshi. fromJson matches each
 * key to an index in options, decodes its value with one of three shared nullable delegate
 * adapters, and clears that key's bit in mask0. The final mask decides whether the plain
 * constructor or a cached reflective defaults constructor builds the result. toJson writes the
 * seven keys in options order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeLeaderboardDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLeaderboardData>() {
  /**
   * The key order here fixes the indexes in fromJson's when branches, from 0 for arrow_up to 6 for
   * sum_metric, so reordering this list sends values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("arrow_up", "avatar", "id",
      "level_icon", "name", "position", "sum_metric")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "arrowUp")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ChallengeLeaderboardData>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ChallengeLeaderboardData").append(')') }

  override fun fromJson(reader: JsonReader): ChallengeLeaderboardData {
    // Starts with all bits set, and reading key n clears bit n. A repeated key overwrites the
    // variable and clears the same bit again, and an explicit JSON null still counts as present.
    var mask0 = -1
    var arrowUp: Boolean? = null
    var avatar: String? = null
    var id: Int? = null
    var levelIcon: String? = null
    var name: String? = null
    var position: Int? = null
    var sumMetric: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arrowUp = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          levelIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sumMetric = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 6 are all cleared only when every key appeared. Example: JSON with only id and
    // name clears bits 2 and 4, giving 0xffffffeb, so the defaults constructor runs instead.
    return if (mask0 == 0xffffff80.toInt()) {
      ChallengeLeaderboardData(
        arrowUp = arrowUp,
        avatar = avatar,
        id = id,
        levelIcon = levelIcon,
        name = name,
        position = position,
        sumMetric = sumMetric
      )
    } else {
      // Kotlin's defaults constructor takes the seven fields, then the int mask, whose set bits
      // mark parameters to fill from their defaults, then a marker passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ChallengeLeaderboardData::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      localConstructor.newInstance(
          arrowUp,
          avatar,
          id,
          levelIcon,
          name,
          position,
          sumMetric,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; fields go out in the same key order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeLeaderboardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrow_up")
    nullableBooleanAdapter.toJson(writer, value_.arrowUp)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("level_icon")
    nullableStringAdapter.toJson(writer, value_.levelIcon)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("sum_metric")
    nullableIntAdapter.toJson(writer, value_.sumMetric)
    writer.endObject()
  }
}
