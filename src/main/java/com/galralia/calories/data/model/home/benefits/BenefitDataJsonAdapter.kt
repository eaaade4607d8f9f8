/*
 * Converts BenefitData to and from a JSON object with nine snake_case keys. fromJson reads each
 * recognised key into a local, skips any other key, and builds the object only after the closing
 * brace. toJson writes the same nine keys in a fixed order. Three delegate adapters, for Int,
 * String and Long values, are taken from the Moshi instance once at construction and shared by the
 * properties of each type.
 */
package com.galralia.calories.data.model.home.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitData>() {
  /**
   * A name's position in this list is the number selectName returns in fromJson. For example,
   * "insured_plan" is 4, so reordering the list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service_id", "name",
      "provider_code", "code", "insured_plan", "provider_by_service", "icon", "background_color",
      "text_color")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null. Both serviceId and
   * providerByService use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "serviceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * insuredPlan is the only Long property, so this adapter has a single user.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "insuredPlan")

  override fun toString(): String = "GeneratedJsonAdapter(BenefitData)"

  override fun fromJson(reader: JsonReader): BenefitData {
    // Each local stays null unless its key appears. If a key appears twice, the later value
    // overwrites the earlier one.
    var serviceId: Int? = null
    var name: String? = null
    var providerCode: String? = null
    var code: String? = null
    var insuredPlan: Long? = null
    var providerByService: Int? = null
    var icon: String? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options.
      when (reader.selectName(options)) {
        0 -> serviceId = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> providerCode = nullableStringAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        4 -> insuredPlan = nullableLongAdapter.fromJson(reader)
        5 -> providerByService = nullableIntAdapter.fromJson(reader)
        6 -> icon = nullableStringAdapter.fromJson(reader)
        7 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        8 -> textColor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key, so
          // the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed only after the loop has drained every key, which leaves the
    // reader ready for any enclosing value.
    reader.endObject()
    return BenefitData(
        serviceId = serviceId,
        name = name,
        providerCode = providerCode,
        code = code,
        insuredPlan = insuredPlan,
        providerByService = providerByService,
        icon = icon,
        backgroundColor = backgroundColor,
        textColor = textColor
    )
  }

  override fun toJson(writer: JsonWriter, value_: BenefitData?) {
    if (value_ == null) {
      // A null top-level value is rejected here. Callers that need null must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service_id")
    // A null property is passed on as a JSON null. Whether its key then appears depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.serviceId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("provider_code")
    nullableStringAdapter.toJson(writer, value_.providerCode)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("insured_plan")
    nullableLongAdapter.toJson(writer, value_.insuredPlan)
    writer.name("provider_by_service")
    nullableIntAdapter.toJson(writer, value_.providerByService)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }
}
