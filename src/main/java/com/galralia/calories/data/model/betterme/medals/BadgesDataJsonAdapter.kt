/*
 * Turns a JSON object with the keys name, icon and quantity into BadgesData, and back again. The
 * two string keys share one nullable String adapter and quantity uses a nullable Int adapter, all
 * fetched from Moshi when the adapter is built. fromJson tracks in mask0 which keys appeared. It
 * uses the plain constructor when all three did, and otherwise a defaults constructor that is
 * looked up once and cached.
 */
package com.galralia.calories.data.model.betterme.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class BadgesDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BadgesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "quantity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * The boxed Int type lets a JSON null decode as null instead of failing the way a primitive
     * read would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "quantity")

    @Volatile
    private var constructorRef: Constructor<BadgesData>? = null

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("BadgesData").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BadgesData {
        var name: String? = null
        var icon: String? = null
        var quantity: Int? = null
        // Bits 0 to 2 stand for name, icon and quantity, and each read clears one of them. For
        // example, reading name and quantity leaves 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                else -> {  }
            }
        }
        reader.endObject()
        // Any other mask goes down the reflective path, where each bit still set selects a
        // default.
        if (mask0 == 0xfffffff8.toInt()) {
            return BadgesData(
                name = name,
                icon = icon,
                quantity = quantity,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            BadgesData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                icon,
                quantity,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BadgesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        // A null quantity reaches the writer as a null value, and Moshi's writer either emits it
        // or drops it along with the name, depending on its serializeNulls setting.
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
