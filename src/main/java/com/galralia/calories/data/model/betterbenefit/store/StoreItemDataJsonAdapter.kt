/*
 * Reads and writes StoreItemData as a JSON object with nine snake_case keys, each mapped to a
 * nullable Int or String property. fromJson matches each key by its position in options and reads
 * the value through one of two shared nullable adapters. It clears a bit in a mask to record that
 * the key was present. When every key was seen it calls the plain constructor; otherwise it calls
 * the defaults constructor, cached in constructorRef, so absent keys take the class's declared
 * defaults. toJson writes all nine keys in one fixed order.
 */
package com.galralia.calories.data.model.betterbenefit.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<StoreItemData>() {

    /**
     * Order matters: selectName returns the index in this list, and that index picks both the
     * branch in fromJson and the mask bit cleared (id_plan is bit 0, url_store_login is bit 8).
     */
    private val options = JsonReader.Options.of("id_plan", "id_product", "title", "price_tag",
            "description", "insured_capital", "image", "url_store", "url_store_login")

    /**
     * Shared by both Int properties; the trailing name only labels the adapter lookup, and the
     * String adapter below is likewise shared by all seven String properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "idPlan")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<StoreItemData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StoreItemData)"

    override fun fromJson(reader: JsonReader): StoreItemData? {
        var idPlan: Int? = null
        var idProduct: Int? = null
        var title: String? = null
        var priceTag: String? = null
        var description: String? = null
        var insuredCapital: String? = null
        var image: String? = null
        var urlStore: String? = null
        var urlStoreLogin: String? = null
        // Starts as -1, with all 32 bits set; a bit still set at the end means that parameter was
        // never read and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idPlan = nullableIntAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // rather than falling back to it.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    idProduct = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    priceTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    insuredCapital = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    urlStore = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    urlStoreLogin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                -1 -> {
                    // selectName gives -1 for any key outside options; both name and value are
                    // skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with bits 0 to 8 cleared, which holds only when all nine keys were
        // present. Example: an object with only title clears just bit 2, leaving 0xfffffffb, so
        // the else branch runs.
        return if (mask0 == 0xfffffe00.toInt()) {
            StoreItemData(
                idPlan,
                idProduct,
                title,
                priceTag,
                description,
                insuredCapital,
                image,
                urlStore,
                urlStoreLogin)
        } else {
            // Looks up the constructor that takes the nine values plus an int mask and a marker
            // argument; Kotlin fills each parameter whose mask bit is set with its declared
            // default.
            val localConstructor: Constructor<StoreItemData> = this.constructorRef ?:
                    StoreItemData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed unchanged, including its high bits, and the trailing null fills the
            // marker slot.
            localConstructor.newInstance(idPlan,
                    idProduct,
                    title,
                    priceTag,
                    description,
                    insuredCapital,
                    image,
                    urlStore,
                    urlStoreLogin,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, whatever order they arrived in.
        writer.beginObject()
        writer.name("id_plan")
        // Null properties go through the nullable adapters as JSON null; whether the name and null
        // appear in the output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.idPlan)

        writer.name("id_product")
        nullableIntAdapter.toJson(writer, value_.idProduct)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("price_tag")
        nullableStringAdapter.toJson(writer, value_.priceTag)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("insured_capital")
        nullableStringAdapter.toJson(writer, value_.insuredCapital)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)

        writer.name("url_store")
        nullableStringAdapter.toJson(writer, value_.urlStore)

        writer.name("url_store_login")
        nullableStringAdapter.toJson(writer, value_.urlStoreLogin)

        writer.endObject()
    }
}
