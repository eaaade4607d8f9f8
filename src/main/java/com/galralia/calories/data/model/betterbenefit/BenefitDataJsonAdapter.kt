/*
 * Converts BenefitData to and from a JSON object whose only required key is service, handing the
 * nested value to Moshi's adapter for BenefitServiceData. Reading skips unknown keys and fails if
 * service is null or missing. Writing rejects a null root value.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("service")

    private val benefitServiceDataAdapter: JsonAdapter<BenefitServiceData> =
        moshi.adapter(BenefitServiceData::class.java, emptySet(), "service")

    override fun fromJson(reader: JsonReader): BenefitData? {
        var service: BenefitServiceData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for service throws right away, instead of leaving the
                    // local null and later reporting the key as missing.
                    service = benefitServiceDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("service", "service", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If service is still null here, the key never appeared; if the key appears more than
        // once, the last value read is kept.
        return BenefitData(
            service = service ?: throw Util.missingProperty("service", "service", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service")
        benefitServiceDataAdapter.toJson(writer, value.service)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BenefitData)"
}
