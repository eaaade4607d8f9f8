/*
 * Maps MedalsData to and from a JSON object with the keys metric and badges. The badges array is
 * handled by a List<BadgesData> adapter that Moshi builds from the element type, so the adapter
 * Moshi has for BadgesData decodes each element. fromJson marks the keys it sees in mask0 and then
 * chooses between the direct constructor and a cached reflective defaults constructor.
 */
package com.galralia.calories.data.model.betterme.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class MedalsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MedalsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metric", "badges")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "metric")

    /**
     * newParameterizedType keeps the element type, which List::class.java on its own would lose to
     * erasure.
     */
    private val nullableListOfBadgesDataAdapter: JsonAdapter<List<BadgesData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BadgesData::class.java),
            emptySet(), "badges")

    @Volatile
    private var constructorRef: Constructor<MedalsData>? = null

    /**
     * The capacity is 32 characters: 21 for the prefix, 10 for MedalsData and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MedalsData").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MedalsData {
        var metric: String? = null
        var badges: List<BadgesData>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metric = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    badges = nullableListOfBadgesDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> {  }
            }
        }
        reader.endObject()
        // Both keys present gives 0xfffffffc. A body with only badges leaves 0xfffffffd, so metric
        // falls back to its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return MedalsData(
                metric = metric,
                badges = badges,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            MedalsData::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                metric,
                badges,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MedalsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metric")
        nullableStringAdapter.toJson(writer, value_.metric)
        writer.name("badges")
        nullableListOfBadgesDataAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }
}
