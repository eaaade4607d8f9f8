/*
 * Reads and writes ResponseBenefitData as a JSON object with the single key "available_benefits".
 * Decoding that key's value is delegated to the AvailableBenefitsData adapter that Moshi supplies.
 * Any other keys are skipped, and a missing key yields null.
 */
package com.galralia.calories.data.model.home.benefits

import com.galralia.calories.data.model.home.athleteprofile.AvailableBenefitsData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseBenefitDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBenefitData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available_benefits")

  private val nullableAvailableBenefitsDataAdapter: JsonAdapter<AvailableBenefitsData?> =
      moshi.adapter(AvailableBenefitsData::class.java, emptySet(), "benefitsList")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseBenefitData)"

  override fun fromJson(reader: JsonReader): ResponseBenefitData {
    var benefitsList: AvailableBenefitsData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested object is decoded entirely by the delegate. Any failure inside it propagates
        // out of this call.
        0 -> benefitsList = nullableAvailableBenefitsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseBenefitData(
        benefitsList = benefitsList
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseBenefitData?) {
    if (value_ == null) {
      // A null top-level value throws. A null benefitsList, however, is passed on to the writer.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_benefits")
    nullableAvailableBenefitsDataAdapter.toJson(writer, value_.benefitsList)
    writer.endObject()
  }
}
