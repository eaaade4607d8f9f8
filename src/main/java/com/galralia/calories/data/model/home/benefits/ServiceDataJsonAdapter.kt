/*
 * Maps ServiceData to and from a JSON object with one "service" key. Its value is decoded and
 * encoded through the BenefitData adapter from Moshi, so the nested fields follow
 * BenefitDataJsonAdapter's rules.
 */
package com.galralia.calories.data.model.home.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("service")

  private val nullableBenefitDataAdapter: JsonAdapter<BenefitData?> =
      moshi.adapter(BenefitData::class.java, emptySet(), "service")

  override fun toString(): String = "GeneratedJsonAdapter(ServiceData)"

  override fun fromJson(reader: JsonReader): ServiceData {
    var service: BenefitData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "service" key that appears twice keeps only its last value.
        0 -> service = nullableBenefitDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceData(
        service = service
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceData?) {
    if (value_ == null) {
      // A null top-level value throws, while a null service is written through the delegate.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service")
    nullableBenefitDataAdapter.toJson(writer, value_.service)
    writer.endObject()
  }
}
