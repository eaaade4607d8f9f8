/*
 * Converts between JSON objects with the keys athlete_list, pagination_info and
 * min_amount_of_characters_for_searching and ResponseChallengeInvitationListData, handing each
 * value to the Moshi adapter for its type. fromJson records which keys it met in a bit mask. It
 * then builds the object either through the plain constructor or through the Kotlin
 * default-argument constructor, which is looked up by reflection and cached. toJson writes the
 * three names in a fixed order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.invite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResponseChallengeInvitationListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseChallengeInvitationListData>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("athlete_list",
      "pagination_info",
      "min_amount_of_characters_for_searching")

  private val nullableListOfAthleteDataAdapter: JsonAdapter<List<AthleteData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AthleteData::class.java), emptySet(),
      "athleteList")

  private val nullablePaginationInfoDataAdapter: JsonAdapter<PaginationInfoData?> =
      moshi.adapter(PaginationInfoData::class.java, emptySet(), "paginationInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minAmountOfCharactersForSearching")

  @Volatile
  private var constructorRef: Constructor<ResponseChallengeInvitationListData>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ResponseChallengeInvitationListData").append(')') }

  override fun fromJson(reader: JsonReader): ResponseChallengeInvitationListData {
    var athleteList: List<AthleteData>? = null
    var paginationInfo: PaginationInfoData? = null
    var minAmountOfCharactersForSearching: Int? = null
    // Starts with every bit set; bits 0, 1 and 2 are cleared when athlete_list, pagination_info
    // and min_amount_of_characters_for_searching are read, even if the value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          athleteList = nullableListOfAthleteDataAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          paginationInfo = nullablePaginationInfoDataAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          minAmountOfCharactersForSearching = nullableIntAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next hasNext call would land on it instead of
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were present, so no defaults are
    // needed.
    if (mask == -8) {
      return ResponseChallengeInvitationListData(
          athleteList = athleteList,
          paginationInfo = paginationInfo,
          minAmountOfCharactersForSearching = minAmountOfCharactersForSearching)
    }
    // Only reached when at least one key is missing, for example when only athlete_list arrives
    // and the mask is -2.
    val localConstructorRef = this.constructorRef ?:
        ResponseChallengeInvitationListData::class.java.getDeclaredConstructor(
        List::class.java, PaginationInfoData::class.java, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with their declared
    // defaults; the trailing null fills the marker parameter.
    return localConstructorRef.newInstance(athleteList, paginationInfo,
        minAmountOfCharactersForSearching, mask, null)
  }

  /**
   * A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseChallengeInvitationListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("athlete_list")
    nullableListOfAthleteDataAdapter.toJson(writer, value_.athleteList)
    writer.name("pagination_info")
    nullablePaginationInfoDataAdapter.toJson(writer, value_.paginationInfo)
    writer.name("min_amount_of_characters_for_searching")
    nullableIntAdapter.toJson(writer, value_.minAmountOfCharactersForSearching)
    writer.endObject()
  }
}
