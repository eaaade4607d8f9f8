/*
 * Converts ResponseChallengeByCategoryData to and from JSON with Moshi's streaming reader and
 * writer. fromJson walks the object's keys and hands each known key to a delegate adapter built
 * once in the constructor. It also records in a bit mask which properties were seen, and that mask
 * decides whether the normal constructor or the reflected Kotlin defaults constructor builds the
 * result. toJson writes the same seven keys through the same delegates.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseChallengeByCategoryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseChallengeByCategoryData>() {
  /**
   * The key order here fixes the index that selectName returns, so the when branches in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenges",
      "total_challenges", "total_pages", "has_previous_page", "has_next_page", "category_id",
      "state")

  private val nullableListOfChallengeByCategoryDataAdapter:
      JsonAdapter<List<ChallengeByCategoryData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeByCategoryData::class.java), emptySet(),
      "challengeList")

  /**
   * This adapter is shared by total_challenges, total_pages and category_id; the boxed Integer
   * type lets a JSON null come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalChallenges")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPreviousPage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  /**
   * The reflective lookup is cached here after its first use; volatile makes the stored value
   * visible to other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseChallengeByCategoryData>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ResponseChallengeByCategoryData)"

  public override fun fromJson(reader: JsonReader): ResponseChallengeByCategoryData {
    var challengeList: List<ChallengeByCategoryData>? = null
    var totalChallenges: Int? = null
    var totalPages: Int? = null
    var hasPreviousPage: Boolean? = null
    var hasNextPage: Boolean? = null
    var categoryId: Int? = null
    var state: String? = null
    // The mask starts with every bit set, and each branch clears its property's bit, from bit 0
    // for challenges up to bit 6 for state.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          challengeList = nullableListOfChallengeByCategoryDataAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, and a repeated key overwrites the
          // earlier value.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }

        1 -> {
          totalChallenges = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }

        2 -> {
          totalPages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }

        3 -> {
          hasPreviousPage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }

        4 -> {
          hasNextPage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }

        5 -> {
          categoryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }

        6 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all seven keys were seen, only the upper 25 bits stay set (0xFFFFFF80), so the plain
    // constructor is used. If only challenges and state arrived, the mask is 0xFFFFFFBE and the
    // else branch runs.
    if (mask0 == 0xFFFFFF80.toInt()) {
      return ResponseChallengeByCategoryData(
          challengeList = challengeList,
          totalChallenges = totalChallenges,
          totalPages = totalPages,
          hasPreviousPage = hasPreviousPage,
          hasNextPage = hasNextPage,
          categoryId = categoryId,
          state = state,
      )
    } else {
      val localConstructorRef = this.constructorRef
      // Kotlin's synthetic defaults constructor takes the seven values, then the mask, whose set
      // bits select each parameter's declared default, then a marker passed as null.
      val constructorRef = localConstructorRef ?: ResponseChallengeByCategoryData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
          challengeList,
          totalChallenges,
          totalPages,
          hasPreviousPage,
          hasNextPage,
          categoryId,
          state,
          mask0,
          null,
      )
    }
  }

  /**
   * All seven names are always written in this order; whether a null property still appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ResponseChallengeByCategoryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenges")
    nullableListOfChallengeByCategoryDataAdapter.toJson(writer, value_.challengeList)
    writer.name("total_challenges")
    nullableIntAdapter.toJson(writer, value_.totalChallenges)
    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("has_previous_page")
    nullableBooleanAdapter.toJson(writer, value_.hasPreviousPage)
    writer.name("has_next_page")
    nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
