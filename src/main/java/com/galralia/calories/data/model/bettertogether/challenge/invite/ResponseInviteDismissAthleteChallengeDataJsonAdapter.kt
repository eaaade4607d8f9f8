/*
 * Converts between JSON objects with success and athlete keys and
 * ResponseInviteDismissAthleteChallengeData, using the Boolean and AthleteData adapters for the
 * values. fromJson uses the same mask-and-constructor pattern as the other generated adapters:
 * each key read clears one bit, and the final mask picks the construction path.
 */
package com.galralia.calories.data.model.bettertogether.challenge.invite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResponseInviteDismissAthleteChallengeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseInviteDismissAthleteChallengeData>() {
  /**
   * Index 0 is success and index 1 is athlete, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "athlete")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableAthleteDataAdapter: JsonAdapter<AthleteData?> =
      moshi.adapter(AthleteData::class.java, emptySet(), "athlete")

  @Volatile
  private var constructorRef: Constructor<ResponseInviteDismissAthleteChallengeData>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ResponseInviteDismissAthleteChallengeData").append(')') }

  override fun fromJson(reader: JsonReader): ResponseInviteDismissAthleteChallengeData {
    var success: Boolean? = null
    var athlete: AthleteData? = null
    // Bit 0 stands for success and bit 1 for athlete; a key counts as present even when its value
    // is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          athlete = nullableAthleteDataAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits are cleared, so the primary constructor receives every value directly.
    if (mask == -4) {
      return ResponseInviteDismissAthleteChallengeData(
          success = success,
          athlete = athlete)
    }
    // Cached after the first missing-key parse. Its parameters are the two fields, the int mask
    // and the default-constructor marker.
    val localConstructorRef = this.constructorRef ?:
        ResponseInviteDismissAthleteChallengeData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        AthleteData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
        this.constructorRef = it }
    // If only success was read, the mask is -2, so bit 1 is still set and athlete takes its
    // default.
    return localConstructorRef.newInstance(success, athlete, mask, null)
  }

  /**
   * Always writes both names, delegating null handling of each value to its adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseInviteDismissAthleteChallengeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("athlete")
    nullableAthleteDataAdapter.toJson(writer, value_.athlete)
    writer.endObject()
  }
}
