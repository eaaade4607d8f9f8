/*
 * Converts OrganizationData to and from a JSON object keyed name, icon, holding_code and
 * is_cobranding. One String adapter handles the three text fields and one Boolean adapter handles
 * the flag. fromJson tracks the keys it sees in a bitmask. It calls the plain constructor when all
 * four keys are present, and otherwise the cached default-argument constructor. toJson writes all
 * four keys in the same order.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrganizationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrganizationData>() {
    /**
     * Option indices 0 to 3 drive both the when branches and the bits 1, 2, 4 and 8 cleared in
     * fromJson, so the order must stay in sync.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "icon", "holding_code", "is_cobranding")

    /**
     * Shared by name, icon and holding_code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCoBranding")

    @Volatile
    private var constructorRef: Constructor<OrganizationData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrganizationData)"

    override fun fromJson(reader: JsonReader): OrganizationData {
        var name: String? = null
        var icon: String? = null
        var holdingCode: String? = null
        var isCoBranding: Boolean? = null
        // Bits left set mark properties missing from the JSON; the synthetic constructor defaults them.
        var bitCleaner = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // A key that is present but null still clears its bit, so the parsed null is
                    // passed rather than the default.
                    bitCleaner = bitCleaner and 1.inv()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    bitCleaner = bitCleaner and 2.inv()
                }
                2 -> {
                    holdingCode = nullableStringAdapter.fromJson(reader)
                    bitCleaner = bitCleaner and 4.inv()
                }
                3 -> {
                    isCoBranding = nullableBooleanAdapter.fromJson(reader)
                    bitCleaner = bitCleaner and 8.inv()
                }
                -1 -> {
                    // Skipping both name and value keeps the reader positioned correctly after an
                    // unrecognized key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // All four bits cleared from -1 gives -16. If "icon" is missing, for instance, the mask is
        // -14 and the reflective constructor is used.
        if (bitCleaner == -16) {
            return OrganizationData(name, icon, holdingCode, isCoBranding)
        }
        // Cached in the volatile field so the reflective lookup is normally done once.
        var localCtor = constructorRef
        if (localCtor == null) {
            localCtor = OrganizationData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = localCtor
        }
        // The mask marks which parameters take their defaults; null fills the marker parameter.
        return localCtor.newInstance(name, icon, holdingCode, isCoBranding, bitCleaner, null)
    }

    override fun toJson(writer: JsonWriter, value_: OrganizationData?) {
        // Null values are refused; wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed here, independent of the order keys arrived in during parsing.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)

        writer.name("holding_code")
        nullableStringAdapter.toJson(writer, value_.holdingCode)

        writer.name("is_cobranding")
        nullableBooleanAdapter.toJson(writer, value_.isCoBranding)
        writer.endObject()
    }
}
