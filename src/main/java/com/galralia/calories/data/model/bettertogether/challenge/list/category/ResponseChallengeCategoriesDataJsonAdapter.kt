/*
 * Reads and writes ResponseChallengeCategoriesData with the same bit-mask scheme as the
 * by-category adapter. Known keys go to delegate adapters, and unknown keys are skipped. If any
 * key is missing, the object is built through the cached Kotlin defaults constructor.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseChallengeCategoriesDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseChallengeCategoriesData>() {
  /**
   * Index 0 is categories and index 1 is state; the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "state")

  private val nullableListOfChallengeCategoryDataAdapter:
      JsonAdapter<List<ChallengeCategoryData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeCategoryData::class.java),
      emptySet(), "categories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  @Volatile
  private var constructorRef: Constructor<ResponseChallengeCategoriesData>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ResponseChallengeCategoriesData)"

  public override fun fromJson(reader: JsonReader): ResponseChallengeCategoriesData {
    var categories: List<ChallengeCategoryData>? = null
    var state: String? = null
    // Bit 0 tracks categories and bit 1 tracks state; a bit still set after the loop means that
    // key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categories = nullableListOfChallengeCategoryDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }

        1 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both keys leaves 0xFFFFFFFC. With only categories present the mask stays 0xFFFFFFFD,
    // so the defaults constructor supplies null for state.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return ResponseChallengeCategoriesData(
          categories = categories,
          state = state,
      )
    } else {
      val localConstructorRef = this.constructorRef
      // The parameters are the two values, the int mask and the marker type; the constructor found
      // here is stored for later calls.
      val constructorRef = localConstructorRef ?: ResponseChallengeCategoriesData::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
          categories,
          state,
          mask0,
          null,
      )
    }
  }

  /**
   * A null value is rejected rather than written, and both names are always written, categories
   * first.
   */
  public override fun toJson(writer: JsonWriter, value_: ResponseChallengeCategoriesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfChallengeCategoryDataAdapter.toJson(writer, value_.categories)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
