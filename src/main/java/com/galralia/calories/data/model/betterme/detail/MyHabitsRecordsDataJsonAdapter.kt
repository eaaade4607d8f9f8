/*
 * Converts MyHabitsRecordsData to and from a JSON object whose only key, athlete_integrations, is
 * read and written through a nullable adapter from Moshi. While reading, a single mask bit records
 * whether that key appeared. If it did, the plain constructor is called; if not, a cached
 * reflective defaults constructor is called. toJson always emits the one key.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyHabitsRecordsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyHabitsRecordsData>() {

    /**
     * Its single entry makes selectName return 0 for athlete_integrations and -1 for any other
     * key, which is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("athlete_integrations")

    private val nullableAthleteIntegrationsDataAdapter: JsonAdapter<AthleteIntegrationsData?> =
            moshi.adapter(AthleteIntegrationsData::class.java, emptySet(), "athleteIntegrations")

    @Volatile
    private var constructorRef: Constructor<MyHabitsRecordsData>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MyHabitsRecordsData").append(')')
        }

    override fun fromJson(reader: JsonReader): MyHabitsRecordsData {
        var athleteIntegrations: AthleteIntegrationsData? = null
        // Bit 0x1 stays set only if athlete_integrations never appears; a JSON null value still
        // clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    0 -> {
                        athleteIntegrations = nullableAthleteIntegrationsDataAdapter.fromJson(reader)
                        mask0 = mask0 and 0x1.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // -2 is -1 with 0x1 cleared, meaning the key was read. An empty object {} leaves mask0 at
        // -1, so the defaults constructor supplies the declared null.
        if (mask0 == -2) {
            return MyHabitsRecordsData(
                athleteIntegrations = athleteIntegrations,
            )
        } else {
            // The lookup runs once and is then reused; its parameters are the property type, an
            // int mask and the marker type.
            val localConstructor: Constructor<MyHabitsRecordsData> = this.constructorRef ?:
                    MyHabitsRecordsData::class.java.getDeclaredConstructor(AthleteIntegrationsData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                athleteIntegrations,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. A null property is written or dropped
     * according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MyHabitsRecordsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("athlete_integrations")
        nullableAthleteIntegrationsDataAdapter.toJson(writer, value_.athleteIntegrations)
        writer.endObject()
    }
}
