/*
 * Converts MedalItemData to and from a JSON object with the keys badge_name, total and icon.
 * fromJson reads the keys in any order and clears one mask bit per key seen. It uses the public
 * constructor only when all three keys appeared; otherwise it builds the object through the cached
 * Kotlin defaults constructor, so missing properties keep their null defaults. toJson writes the
 * three keys back in a fixed order.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalItemData>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName follow this order and match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badge_name",
        "total", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "badgeName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<MedalItemData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MedalItemData)"

    override fun fromJson(reader: JsonReader): MedalItemData {
        var badgeName: String? = null
        var total: Int? = null
        var icon: String? = null
        // Each bit cleared marks a property read from JSON; bits still set take the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped; a repeated key replaces the earlier value, and a JSON null
            // still counts as present.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    badgeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0x1, 0x2 and 0x4 cleared; JSON holding only badge_name leaves
        // 0xfffffffe and takes the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return MedalItemData(
                badgeName = badgeName,
                total = total,
                icon = icon
            )
        } else {
            // The lookup is cached after the first incomplete object; the mask selects the
            // defaulted parameters, and the marker slot is passed as null.
            val localConstructor: Constructor<MedalItemData> = this.constructorRef ?: MedalItemData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(badgeName, total, icon, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MedalItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge_name")
        nullableStringAdapter.toJson(writer, value.badgeName)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
