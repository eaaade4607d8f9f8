/*
 * Reads and writes BenefitServiceData as a JSON object. fromJson matches keys against six names
 * and fills locals through a Long, a String or a BenefitServiceDetailData adapter, clearing one
 * mask bit per key read. It calls the plain constructor when all six keys appeared, and otherwise
 * passes the mask to a reflectively found defaults constructor that is cached after first use.
 * toJson writes the six keys in the same order as the options list.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier", "LocalVariableName", "SpellCheckingInspection", 
    "LocalVariableName", "RemoveRedundantQualifierName", "unused", "REDUNDANT_PROJECTION",
    "ReplaceJavaStaticMethodWithKotlinAnalog", "DEPRECATION_ERROR")
public class BenefitServiceDataJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitServiceData>() {
  /**
   * The index order here matches the when branches and mask bits in fromJson, so any change must
   * be made in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider_by_service",
      "insured_plan", "name", "partner_code", "code", "detail")

  /**
   * Long is requested as the boxed type so both id fields can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "providerByServiceId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBenefitServiceDetailDataAdapter: JsonAdapter<BenefitServiceDetailData?> =
      moshi.adapter(BenefitServiceDetailData::class.java, emptySet(), "detail")

  @Volatile
  private var constructorRef: Constructor<BenefitServiceData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BenefitServiceData").append(')') }

  public override fun fromJson(reader: JsonReader): BenefitServiceData {
    var providerByServiceId: Long? = null
    var insuredPlanId: Long? = null
    var name: String? = null
    var partnerCode: String? = null
    var code: String? = null
    var detail: BenefitServiceDetailData? = null
    // Bit i is cleared when key i is read, including when its value is JSON null. Every default in
    // BenefitServiceData is null, so an absent key and an explicit null give the same property
    // value; the mask only decides which constructor runs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          providerByServiceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          insuredPlanId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          partnerCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          detail = nullableBenefitServiceDetailDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Only the low six bits are ever cleared, so 0xffffffc0 means all keys were present. With just
    // "name" and "detail" in the body, bits 2 and 5 are cleared, giving 0xffffffdb and the
    // reflective path.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BenefitServiceData(
          providerByServiceId,
          insuredPlanId,
          name,
          partnerCode,
          code,
          detail
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached as it's invoked reflectively)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BenefitServiceData> = this.constructorRef ?:
          BenefitServiceData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              BenefitServiceDetailData::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
      // Slots 0 to 5 hold the values, slot 6 holds the mask whose set bits mark parameters to
      // default, and slot 7 holds null for the DefaultConstructorMarker parameter.
      val arguments: Array<Any?> = arrayOfNulls<Any?>(8).apply {
        this[0] = providerByServiceId
        this[1] = insuredPlanId
        this[2] = name
        this[3] = partnerCode
        this[4] = code
        this[5] = detail
        this[6] = mask0
        this[7] = null
      }
      val newInstance = localConstructor.newInstance(*arguments)
      return newInstance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BenefitServiceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All six keys are written even when their values are null. A null is written as JSON null or
    // dropped, according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("provider_by_service")
    nullableLongAdapter.toJson(writer, value_.providerByServiceId)

    writer.name("insured_plan")
    nullableLongAdapter.toJson(writer, value_.insuredPlanId)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("partner_code")
    nullableStringAdapter.toJson(writer, value_.partnerCode)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)

    writer.name("detail")
    nullableBenefitServiceDetailDataAdapter.toJson(writer, value_.detail)

    writer.endObject()
  }
}
