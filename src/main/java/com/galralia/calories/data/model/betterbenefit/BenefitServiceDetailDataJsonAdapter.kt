/*
 * Converts BenefitServiceDetailData to and from a JSON object. fromJson accepts the keys in any
 * order and records in a bitmask which ones appeared. If all three appeared, it calls the plain
 * constructor. Otherwise it calls the Kotlin defaults constructor, which is looked up by
 * reflection and then kept in constructorRef. toJson writes the keys in a fixed order.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitServiceDetailDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BenefitServiceDetailData>() {
    /**
     * selectName returns the position of the key in this list, so this order must match the when
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subtitle", "icon",
        "colorbackgroundicon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subtitle")

    /**
     * It is set by the first fromJson call that needs defaults and reused by later calls, which
     * then skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitServiceDetailData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BenefitServiceDetailData)"

    override fun fromJson(reader: JsonReader): BenefitServiceDetailData {
        var subtitle: String? = null
        var icon: String? = null
        var colorBackgroundIcon: String? = null
        // All bits start set. Reading subtitle, icon or colorbackgroundicon clears bit 0, 1 or 2,
        // so a bit still set marks a parameter that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so that null is passed as a
                    // given value rather than as a default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    colorBackgroundIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys were read, bits 0 to 2 are cleared from -1, which leaves 0xfffffff8.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BenefitServiceDetailData(
                subtitle = subtitle,
                icon = icon,
                colorBackgroundIcon = colorBackgroundIcon
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BenefitServiceDetailData> =
                this.constructorRef ?: BenefitServiceDetailData::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For example, input holding only icon leaves mask0 at 0xfffffffd, so subtitle and
            // colorBackgroundIcon take their defaults. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                subtitle,
                icon,
                colorBackgroundIcon,
                mask0,
            null )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BenefitServiceDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written even for null values, and the writer's serializeNulls
        // setting decides whether those null entries appear in the output.
        writer.beginObject()
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("colorbackgroundicon")
        nullableStringAdapter.toJson(writer, value_.colorBackgroundIcon)
        writer.endObject()
    }
}
