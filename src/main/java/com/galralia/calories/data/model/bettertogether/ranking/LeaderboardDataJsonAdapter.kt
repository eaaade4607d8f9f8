/*
 * Reads and writes LeaderboardData as a JSON object with seven keys. fromJson matches keys by
 * index, decodes each value through a nullable adapter, and records each key it sees by clearing a
 * mask bit. A full set of keys goes straight to the primary constructor. A partial set goes
 * through a cached reflective constructor, which gives absent fields their null defaults. toJson
 * writes all seven keys in declaration order.
 */
package com.galralia.calories.data.model.bettertogether.ranking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeaderboardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaderboardData>() {
    /**
     * Indices 0 to 6 in this list drive the when branches and the mask bits 0x01 through 0x40, so
     * the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrow_up", "avatar", "id",
            "level_icon", "name", "position", "sum_metric")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "arrowUp")

    /**
     * avatar, level_icon and name share this adapter, just as id and position share the Int
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "avatar")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "sumMetric")


    
    @Volatile
    private var constructorRef: Constructor<LeaderboardData>? = null
    
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("LeaderboardData").append(')') }

    override fun fromJson(reader: JsonReader): LeaderboardData {
        var arrowUp: Boolean? = null
        var avatar: String? = null
        var id: Int? = null
        var levelIcon: String? = null
        var name: String? = null
        var position: Int? = null
        var sumMetric: Double? = null
        // Each key found clears bit (1 shl index), and an explicit JSON null still counts as
        // found.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arrowUp = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x01.inv())
                }
                1 -> {
                    avatar = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x02.inv())
                }
                2 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x04.inv())
                }
                3 -> {
                    levelIcon = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x08.inv())
                }
                4 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    position = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    sumMetric = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFF80 only when all seven low bits are clear, that is, when every
        // key appeared. For example, an entry with only id and name gives -1 and not 0x04 and not
        // 0x10 = 0xFFFFFFEB, so the reflective branch runs.
        if (mask == 0xFFFFFF80.toInt()) {
            return LeaderboardData(
                arrowUp = arrowUp,
                avatar = avatar,
                id = id,
                levelIcon = levelIcon,
                name = name,
                position = position,
                sumMetric = sumMetric,
            )
        } else {
            // The synthetic defaults constructor takes the seven field types, an Int mask and a
            // marker. It is looked up once and then reused from constructorRef.
            val localConstructor = this.constructorRef
                ?: LeaderboardData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // In the example, the bits for arrowUp, avatar, levelIcon, position and sumMetric
            // remain set, so those five take their null defaults. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(arrowUp, avatar, id, levelIcon, name, position, sumMetric,
                mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null, so nullable values need nullSafe(). Null
     * fields are still passed to the adapters, so the writer's serializeNulls setting decides
     * whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: LeaderboardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrow_up")
        this.nullableBooleanAdapter.toJson(writer, value_.arrowUp)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("level_icon")
        this.nullableStringAdapter.toJson(writer, value_.levelIcon)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        this.nullableIntAdapter.toJson(writer, value_.position)
        writer.name("sum_metric")
        this.nullableDoubleAdapter.toJson(writer, value_.sumMetric)
        writer.endObject()
    }
}
