/*
 * Converts BannerDetailData to and from a JSON object whose keys are the snake_case names in
 * options. fromJson reads keys in any order, skips unknown ones, and records in a bit mask which
 * of the five keys appeared. toJson writes all five in a fixed order. When every key appeared, the
 * constructor is called directly. Otherwise a reflective constructor that takes the mask is looked
 * up once, cached in constructorRef, and used so that absent properties receive their declared
 * defaults.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDetailData>() {
  /**
   * Volatile so that a constructor cached by one thread is seen by others; two threads may still
   * both look it up, and the last write stands.
   */
  @Volatile
  private var constructorRef: Constructor<BannerDetailData>? = null

  /**
   * selectName returns the index of a matched key in this order, so the indices in fromJson's
   * branches and the mask bit each one clears depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("won_medal_name", "won_medal_icon",
      "current_medal_name", "remaining_amount", "remaining_amount_float")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "wonMedalName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "remainingAmount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "remainingAmountFloat")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("BannerDetailData").append(')')
  }

  override fun fromJson(reader: JsonReader): BannerDetailData {
    var wonMedalName: String? = null
    var wonMedalIcon: String? = null
    var currentMedalName: String? = null
    var remainingAmount: Int? = null
    var remainingAmountFloat: Double? = null
    // Starts with every bit set; key i clears bit 1 shl i even when its JSON value is null, so a
    // low bit still set afterwards means that key was absent.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          wonMedalName = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          wonMedalIcon = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          currentMedalName = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          remainingAmount = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          remainingAmountFloat = this.nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // -32 has every bit cleared except the low five, meaning all five keys were seen. Example: if
    // only won_medal_name and remaining_amount are present, the mask is -1 and ~1 and ~8 = -10, so
    // the reflective path below is taken.
    if (mask == -32) {
      return BannerDetailData(
          wonMedalName = wonMedalName,
          wonMedalIcon = wonMedalIcon,
          currentMedalName = currentMedalName,
          remainingAmount = remainingAmount,
          remainingAmountFloat = remainingAmountFloat)
    }
    var localConstructorRef: Constructor<BannerDetailData>? = this.constructorRef
    if (localConstructorRef == null) {
      // The parameter list is the five properties followed by the int mask and the marker that
      // Kotlin adds to constructors with default arguments; each mask bit still set makes that
      // parameter take its declared default.
      localConstructorRef =
          BannerDetailData::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              Double::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        wonMedalName,
        wonMedalIcon,
        currentMedalName,
        remainingAmount,
        remainingAmountFloat,
        mask,
        null)
  }

  /**
   * Null properties are passed to the nullable adapters; whether they appear as JSON null depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BannerDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("won_medal_name")
    this.nullableStringAdapter.toJson(writer, value_.wonMedalName)
    writer.name("won_medal_icon")
    this.nullableStringAdapter.toJson(writer, value_.wonMedalIcon)
    writer.name("current_medal_name")
    this.nullableStringAdapter.toJson(writer, value_.currentMedalName)
    writer.name("remaining_amount")
    this.nullableIntAdapter.toJson(writer, value_.remainingAmount)
    writer.name("remaining_amount_float")
    this.nullableDoubleAdapter.toJson(writer, value_.remainingAmountFloat)
    writer.endObject()
  }
}
