/*
 * Converts PaginationInfoData to and from JSON objects with Moshi. fromJson records each
 * recognised key by clearing a bit in mask0. It builds the object directly when all four keys were
 * read; otherwise it uses the Kotlin defaults constructor, which is found by reflection once and
 * cached in constructorRef. toJson writes the same four keys in options order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.invite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@JvmSuppressWildcards
class PaginationInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationInfoData>() {
    /**
     * selectName returns indexes 0 to 3 in this order, and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_pages",
        "has_previous_page", "has_next_page", "total_athletes")

    /**
     * Shared by totalPages and totalAthletes, although it is requested under the first name only.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalPages")

    /**
     * Shared by hasPreviousPage and hasNextPage, and returns null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPreviousPage")

    @Volatile
    private var constructorRef: Constructor<PaginationInfoData>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PaginationInfoData").append(')') }

    override fun fromJson(reader: JsonReader): PaginationInfoData {
        var totalPages: Int? = null
        var hasPreviousPage: Boolean? = null
        var hasNextPage: Boolean? = null
        var totalAthletes: Int? = null
        // Starts with every bit set. Bit n is cleared when the key at options index n is read, and
        // a JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are consumed so that the loop can read
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalPages = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    hasPreviousPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    hasNextPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    totalAthletes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were present; otherwise the defaults constructor fills the missing ones
        if (mask0 == 0xfffffff0.toInt()) {
            return PaginationInfoData(totalPages, hasPreviousPage, hasNextPage, totalAthletes)
        } else {
            // Example: {"total_pages":3,"has_next_page":true} gives mask0 = -1 and ~1 and ~4 =
            // 0xfffffffa. Bits 1 and 3 stay set, so hasPreviousPage and totalAthletes take their
            // null defaults.
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<PaginationInfoData>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = PaginationInfoData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    java.lang.Boolean::class.javaObjectType, java.lang.Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // mask0 is passed as the bit mask of the defaults constructor; the final null fills
            // its marker parameter.
            return localConstructor.newInstance(totalPages,
                hasPreviousPage,
                hasNextPage,
                totalAthletes,
                mask0,
                null)

        }
    }

    /**
     * A null value throws instead of writing JSON null, so nullable call sites need nullSafe. Null
     * properties are still passed to their adapters under their keys.
     */
    override fun toJson(writer: JsonWriter, value_: PaginationInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("total_pages")
            nullableIntAdapter.toJson(writer, value_.totalPages)
            writer.name("has_previous_page")
            nullableBooleanAdapter.toJson(writer, value_.hasPreviousPage)
            writer.name("has_next_page")
            nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
            writer.name("total_athletes")
            nullableIntAdapter.toJson(writer, value_.totalAthletes)
            writer.endObject()
        }
    }
}
