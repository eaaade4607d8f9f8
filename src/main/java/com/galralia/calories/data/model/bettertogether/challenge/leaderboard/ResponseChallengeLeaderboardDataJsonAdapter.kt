/*
 * Reads and writes ResponseChallengeLeaderboardData through Moshi, decoding both list properties
 * with one List<ChallengeLeaderboardData> adapter resolved from the given Moshi. fromJson records
 * which of the four keys it saw in bits 0 to 3 of mask0, then builds the result with the plain
 * constructor or a cached reflective defaults constructor. toJson writes the four keys in options
 * order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseChallengeLeaderboardDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseChallengeLeaderboardData>() {
  /**
   * The list order fixes the when indexes: 0 is array_previus_next, 1 challenge_name, 2
   * leaderboard and 3 rest_of_paricipants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("array_previus_next",
      "challenge_name", "leaderboard", "rest_of_paricipants")

  /**
   * One adapter instance serves both list properties, even though it was requested under the name
   * arrayPreviousNext.
   */
  private val nullableListOfChallengeLeaderboardDataAdapter:
      JsonAdapter<List<ChallengeLeaderboardData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeLeaderboardData::class.java),
      emptySet(), "arrayPreviousNext")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "challengeName")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "restOfParticipants")

  @Volatile
  private var constructorRef: Constructor<ResponseChallengeLeaderboardData>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ResponseChallengeLeaderboardData").append(')') }

  override fun fromJson(reader: JsonReader): ResponseChallengeLeaderboardData {
    // Each of bits 0 to 3 is cleared when its key is read; unknown keys are skipped and leave the
    // mask unchanged.
    var mask0 = -1
    var arrayPreviousNext: List<ChallengeLeaderboardData>? = null
    var challengeName: String? = null
    var leaderboard: List<ChallengeLeaderboardData>? = null
    var restOfParticipants: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arrayPreviousNext = nullableListOfChallengeLeaderboardDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          challengeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          leaderboard = nullableListOfChallengeLeaderboardDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          restOfParticipants = nullableIntAdapter.fromJson(reader)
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
    // The mask equals 0xfffffff0 only when all four keys appeared. Example: a body with only
    // leaderboard clears bit 2, leaving 0xfffffffb, so the defaults constructor fills the other
    // three with null.
    return if (mask0 == 0xfffffff0.toInt()) {
      ResponseChallengeLeaderboardData(
        arrayPreviousNext = arrayPreviousNext,
        challengeName = challengeName,
        leaderboard = leaderboard,
        restOfParticipants = restOfParticipants
      )
    } else {
      // The parameters are the four fields, then the int mask, then the marker; their order must
      // match the property order in the data class.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ResponseChallengeLeaderboardData::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      localConstructor.newInstance(
          arrayPreviousNext,
          challengeName,
          leaderboard,
          restOfParticipants,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; keys go out in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseChallengeLeaderboardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("array_previus_next")
    nullableListOfChallengeLeaderboardDataAdapter.toJson(writer, value_.arrayPreviousNext)
    writer.name("challenge_name")
    nullableStringAdapter.toJson(writer, value_.challengeName)
    writer.name("leaderboard")
    nullableListOfChallengeLeaderboardDataAdapter.toJson(writer, value_.leaderboard)
    writer.name("rest_of_paricipants")
    nullableIntAdapter.toJson(writer, value_.restOfParticipants)
    writer.endObject()
  }
}
