/*
 * Converts AgreementData to and from JSON with Moshi, passing each field's value to a nested
 * adapter taken from the Moshi instance. While reading, a bit mask records which keys appeared. If
 * both appeared, the data class constructor is called directly. Otherwise a cached reflective
 * constructor is used, so absent fields get their Kotlin defaults.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgreementDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreementData>() {
    /**
     * Key order fixes the indexes selectName returns: 0 for name, 1 for organization, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "organization")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableOrganizationDataAdapter: JsonAdapter<OrganizationData?> =
            moshi.adapter(OrganizationData::class.java, emptySet(), "organization")

    @Volatile
    private var constructorRef: Constructor<AgreementData>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("AgreementData").append(')') }

    override fun fromJson(reader: JsonReader): AgreementData {
        var name: String? = null
        var organization: OrganizationData? = null
        // Starts with every bit set, and each key read clears its own bit, so a set bit means that
        // parameter takes its default. A key given as JSON null still clears its bit and passes
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    organization = nullableOrganizationDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 and 1 are both cleared, that is, when both keys were read.
        if (mask0 == 0xfffffffc.toInt()) {
            return AgreementData(
                name = name,
                organization = organization,
            )
        } else {
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<AgreementData> = constructorRef ?:
                    AgreementData::class.java.getDeclaredConstructor(String::class.java,
                    OrganizationData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For example, if only name is present the mask is 0xfffffffe, and the set bit 1 makes
            // organization take its default of null; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                name,
                organization,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AgreementData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("organization")
        nullableOrganizationDataAdapter.toJson(writer, value_.organization)
        writer.endObject()
    }
}
