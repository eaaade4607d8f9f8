package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseBenefitDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseBenefitDetailData>() {
  /**
   * selectName returns the position of a key in this list, which is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detail_service")

  private val nullableBenefitDetailServiceDataAdapter: JsonAdapter<BenefitDetailServiceData?> = moshi.adapter(BenefitDetailServiceData::class.java, emptySet(),
      "detailService")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResponseBenefitDetailData").append(')')
  }

  /**
   * Every property defaults to null, so a missing key and a JSON null give the same value and
   * the primary constructor is always used.
   */
  override fun fromJson(reader: JsonReader): ResponseBenefitDetailData {
    var detailService: BenefitDetailServiceData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> detailService = nullableBenefitDetailServiceDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseBenefitDetailData(
        detailService = detailService
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseBenefitDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detail_service")
    nullableBenefitDetailServiceDataAdapter.toJson(writer, value_.detailService)
    writer.endObject()
  }
}
