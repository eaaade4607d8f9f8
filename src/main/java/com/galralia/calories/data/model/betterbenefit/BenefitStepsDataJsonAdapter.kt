/*
 * Converts BenefitStepsData to and from a JSON object. fromJson reads the four keys in any order
 * and skips unknown keys. It clears one mask bit per key it reads. When every key was seen, it
 * builds the object directly. Otherwise it passes the mask to the cached reflective defaults
 * constructor, so unseen fields get their defaults. toJson writes id, service_by_provider,
 * description and order in that order.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitStepsDataJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitStepsData>() {
    /**
     * The indexes 0 to 3 returned by selectName follow this list, so a reordering here must be
     * matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "service_by_provider",
        "description", "order")

    /**
     * The boxed Long type lets a JSON null become null. One adapter instance decodes id,
     * service_by_provider and order.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * It is filled by the first fromJson call that needs defaults and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitStepsData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BenefitStepsData)"

    override fun fromJson(reader: JsonReader): BenefitStepsData {
        var id: Long? = null
        var serviceByProvider: Long? = null
        var description: String? = null
        var order: Long? = null
        // Bits 0 to 3 stand for id, serviceByProvider, description and order. Each one is cleared
        // when its key is read, including when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    serviceByProvider = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    order = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all four low bits from -1 gives 0xfffffff0, which means no parameter needs its
        // default.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BenefitStepsData(
                id = id,
                serviceByProvider = serviceByProvider,
                description = description,
                order = order
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BenefitStepsData> =
                this.constructorRef ?: BenefitStepsData::class.java.getDeclaredConstructor(
                        java.lang.Long::class.javaObjectType, java.lang.Long::class.javaObjectType, String::class.java, java.lang.Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For example, JSON holding id and order leaves mask0 at 0xfffffff9. Bits 1 and 2 stay
            // set, so serviceByProvider and description take their defaults.
            return localConstructor.newInstance(
                id,
                serviceByProvider,
                description,
                order,
                mask0,
            null )
        }
    }

    /**
     * A null value is rejected, so writing a nullable value needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BenefitStepsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written for null fields as well, and the writer's serializeNulls setting
        // decides whether they are emitted.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("service_by_provider")
        nullableLongAdapter.toJson(writer, value_.serviceByProvider)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("order")
        nullableLongAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
