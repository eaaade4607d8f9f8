/*
 * Converts ResponseBenefitList to and from a JSON object with five keys. Each key uses its own
 * nullable Moshi adapter, fetched once when this adapter is built. fromJson records in a bit mask
 * which keys appeared. When all five were seen, it calls the constructor directly; otherwise it
 * calls Kotlin's synthetic defaults constructor by reflection, so absent keys take their declared
 * defaults. That constructor is looked up on first need and cached in a volatile field shared by
 * later calls. toJson writes every key in a fixed order and passes null values to the nullable
 * adapters.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * [kotlin.collections.List<BenefitData>?]
 * [kotlin.collections.List<BenefitsOrderData>?]
 * [kotlin.String?]
 * [kotlin.Double?]
 * [LevelData?]
 *    ```
 */
internal class ResponseBenefitListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBenefitList>() {
  /**
   * The positions of these names give selectName results 0 to 4, which the when branches below
   * depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list_services_insured", "list_services_insured_order",
      "without_benefits_url", "available_btg_points", "level")

  private val nullableListOfBenefitDataAdapter: JsonAdapter<List<BenefitData>?> =
      moshi.adapter<List<BenefitData>?>(Types.newParameterizedType(List::class.java,
      BenefitData::class.java), emptySet(), "benefits")

  private val nullableListOfBenefitsOrderDataAdapter: JsonAdapter<List<BenefitsOrderData>?> =
      moshi.adapter<List<BenefitsOrderData>?>(Types.newParameterizedType(List::class.java,
      BenefitsOrderData::class.java), emptySet(), "categories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "withoutBenefitsUrl")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "availableBtgPoints")

  private val nullableLevelDataAdapter: JsonAdapter<LevelData?> = moshi.adapter<LevelData?>(LevelData::class.java,
      emptySet(), "level")

  /**
   * Volatile, so a constructor cached by one thread is visible to other threads. Threads that race
   * may each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseBenefitList>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseBenefitList").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseBenefitList {
    var benefits: List<BenefitData>? = null
    var categories: List<BenefitsOrderData>? = null
    var withoutBenefitsUrl: String? = null
    var availableBtgPoints: Double? = null
    var level: LevelData? = null
    // Starts with every bit set. Reading a key clears its bit, bits 0 to 4 in key order, so any
    // bit still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is stored here and still clears the bit, so it counts as a
            // provided value rather than a default.
            benefits = nullableListOfBenefitDataAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            categories = nullableListOfBenefitsOrderDataAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            withoutBenefitsUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            availableBtgPoints = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            level = nullableLevelDataAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is the mask with only the low five bits cleared, meaning every key was read. For
    // example, if "level" is absent, mask0 is 0xfffffff0 and the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseBenefitList(
          benefits = benefits,
          categories = categories,
          withoutBenefitsUrl = withoutBenefitsUrl,
          availableBtgPoints = availableBtgPoints,
          level = level
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResponseBenefitList> =
          this.constructorRef ?:
          ResponseBenefitList::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, Double::class.javaObjectType, LevelData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          benefits,
          categories,
          withoutBenefitsUrl,
          availableBtgPoints,
          level,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value before writing anything; callers must wrap this adapter with nullSafe
   * to write nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: ResponseBenefitList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list_services_insured")
    nullableListOfBenefitDataAdapter.toJson(writer, value_.benefits)
    writer.name("list_services_insured_order")
    nullableListOfBenefitsOrderDataAdapter.toJson(writer, value_.categories)
    writer.name("without_benefits_url")
    nullableStringAdapter.toJson(writer, value_.withoutBenefitsUrl)
    writer.name("available_btg_points")
    nullableDoubleAdapter.toJson(writer, value_.availableBtgPoints)
    writer.name("level")
    nullableLevelDataAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
