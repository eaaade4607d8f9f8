/*
 * Converts BenefitsOrderData to and from JSON with the keys category and services. fromJson
 * requires category to be present and non-null. services maps to benefits and may be missing, in
 * which case the reflective defaults constructor supplies the default. toJson writes category
 * first and then services.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitsOrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsOrderData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category", "services")

    private val categoryDataAdapter: JsonAdapter<CategoryData> =
        moshi.adapter(CategoryData::class.java, emptySet(), "category")

    /**
     * The list is built as a parameterized List of BenefitData, so Moshi decodes each element with
     * the BenefitData adapter.
     */
    private val nullableListOfBenefitDataAdapter: JsonAdapter<List<BenefitData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BenefitData::class.java), emptySet(), "benefits")

    @Volatile
    private var constructorRef: Constructor<BenefitsOrderData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BenefitsOrderData)"

    override fun fromJson(reader: JsonReader): BenefitsOrderData {
        var category: CategoryData? = null
        var benefits: List<BenefitData>? = null
        // Only bit 1 matters, and it tracks benefits. category has no default, so reading it
        // clears no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = categoryDataAdapter.fromJson(reader)
                    // An explicit JSON null for category fails here, while an absent category
                    // fails later with missingProperty.
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                1 -> {
                    benefits = nullableListOfBenefitDataAdapter.fromJson(reader)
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
        // This value means services was read. If services was absent, mask0 stays at -1 and the
        // else branch supplies the default for benefits.
        if (mask0 == 0xfffffffd.toInt()) {
            return BenefitsOrderData(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                benefits = benefits
            )
        } else {
            val localConstructor: Constructor<BenefitsOrderData> =
                this.constructorRef ?: BenefitsOrderData::class.java.getDeclaredConstructor(
                        CategoryData::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // category is still checked before the call, so a missing category throws instead of
            // reaching the constructor.
            return localConstructor.newInstance(
                category ?: throw Util.missingProperty("category", "category", reader),
                benefits,
                mask0,
            null )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BenefitsOrderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        categoryDataAdapter.toJson(writer, value_.category)
        // The JSON key is services even though the property is named benefits.
        writer.name("services")
        nullableListOfBenefitDataAdapter.toJson(writer, value_.benefits)
        writer.endObject()
    }
}
