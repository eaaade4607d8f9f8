/*
 * Reads and writes ResponseBenefitListData with Moshi, mapping six snake_case JSON keys onto its
 * properties through delegate adapters. fromJson walks the object once, stores each recognised
 * value and clears one bit of mask0 for each key it sees. The mask then decides whether the
 * primary constructor or a cached reflective defaults constructor builds the result. toJson writes
 * the same six keys in a fixed order.
 */
package com.galralia.calories.data.model.betterbenefit

import com.galralia.calories.data.model.common.LevelData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseBenefitListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBenefitListData>() {
  /**
   * The position of each key is the index that selectName returns, so the when branches and mask
   * bits in fromJson must follow this exact order; for example, index 5 is gobetterfly_store_url,
   * which is stored as goGarlalioStoreUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list_services_insured",
      "list_services_insured_order", "without_benefits_url", "available_btg_points", "level",
      "gobetterfly_store_url")

  private val nullableListOfBenefitDataAdapter: JsonAdapter<List<BenefitData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitData::class.java), emptySet(),
      "benefits")

  private val nullableListOfBenefitsOrderDataAdapter: JsonAdapter<List<BenefitsOrderData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitsOrderData::class.java),
      emptySet(), "categories")

  /**
   * Both string properties share this adapter: withoutBenefitsUrl and goGarlalioStoreUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "withoutBenefitsUrl")

  /**
   * The boxed Double type is requested so that a JSON null reads as a null property rather than
   * failing as a primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "availableBtgPoints")

  private val nullableLevelDataAdapter: JsonAdapter<LevelData?> = moshi.adapter(LevelData::class.java,
      emptySet(), "level")

  /**
   * Holds the defaults constructor after its first lookup; it is volatile so that other threads
   * see the stored value and skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseBenefitListData>? = null

  public override fun fromJson(reader: JsonReader): ResponseBenefitListData {
    var benefits: List<BenefitData?>? = null
    var categories: List<BenefitsOrderData?>? = null
    var withoutBenefitsUrl: String? = null
    var availableBtgPoints: Double? = null
    var level: LevelData? = null
    var goGarlalioStoreUrl: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null still clears its bit, so the property becomes
          // null rather than taking its default.
          benefits = nullableListOfBenefitDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          categories = nullableListOfBenefitsOrderDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          withoutBenefitsUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          availableBtgPoints = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          level = nullableLevelDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          goGarlalioStoreUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from all ones, the six keys clear bits 0 to 5, which leaves 0xffffffc0 only when
    // every key arrived; a repeated key clears the same bit again and its last value wins. If only
    // level is absent, bit 4 stays set and the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // Every property was read, so the primary constructor can be used
      return ResponseBenefitListData(
          benefits = benefits,
          categories = categories,
          withoutBenefitsUrl = withoutBenefitsUrl,
          availableBtgPoints = availableBtgPoints,
          level = level,
          goGarlalioStoreUrl = goGarlalioStoreUrl
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing properties
      val localConstructor: Constructor<ResponseBenefitListData> = this.constructorRef
          ?: ResponseBenefitListData::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, String::class.java, Double::class.javaObjectType, LevelData::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // After the six values comes mask0, whose set bits tell the constructor which parameters
      // take their declared defaults, followed by a null marker argument.
      return localConstructor.newInstance(
          benefits,
          categories,
          withoutBenefitsUrl,
          availableBtgPoints,
          level,
          goGarlalioStoreUrl,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseBenefitListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, in the same order as options; whether null values appear in
    // the output depends on the writer's serializeNulls setting.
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
    writer.name("gobetterfly_store_url")
    nullableStringAdapter.toJson(writer, value_.goGarlalioStoreUrl)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" + "ResponseBenefitListData" + ")"
}
