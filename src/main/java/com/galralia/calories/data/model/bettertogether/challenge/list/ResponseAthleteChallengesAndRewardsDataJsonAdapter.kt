/*
 * Reads and writes ResponseAthleteChallengesAndRewardsData as a JSON object with eight snake_case
 * keys. fromJson walks the object once and matches each key against a fixed option table. It
 * decodes each value with a shared nullable Int or Boolean adapter and clears one bit per key in a
 * mask. When every key was seen, the plain constructor builds the object. Otherwise the Kotlin
 * defaults constructor is found by reflection, cached in constructorRef and given the mask, so
 * absent fields take their declared defaults. toJson writes all eight keys in the same order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAthleteChallengesAndRewardsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseAthleteChallengesAndRewardsData>() {
    /**
     * The order here sets the index that selectName returns, and the when branches and mask bits
     * in fromJson depend on it; reordering one without the others assigns values to the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "active_challenges",
            "future_challenges",
            "finish_challenges",
            "total_rewards",
            "can_create_challenges",
            "total_active_and_future_groups",
            "show_group_card",
            "show_new_challenge_banner",
        )

    /**
     * One adapter is shared by all five Int fields and another by all three Boolean fields; a JSON
     * null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "activeChallenges",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "canCreateChallenges",
        )

    @Volatile
    private var constructorRef: Constructor<ResponseAthleteChallengesAndRewardsData>? = null

    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(")
            append("ResponseAthleteChallengesAndRewardsData").append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseAthleteChallengesAndRewardsData {
        var activeChallenges: Int? = null
        var futureChallenges: Int? = null
        var finishChallenges: Int? = null
        var totalRewards: Int? = null
        var canCreateChallenges: Boolean? = null
        var totalGroupChallenges: Int? = null
        var showGroupCard: Boolean? = null
        var showNewChallengeBanner: Boolean? = null
        // A set bit i means the key at option index i was not seen. Starting from -1 sets every
        // bit, and each branch clears its own, so a key present with a JSON null value still
        // counts as seen.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra keys in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is already clear.
                    activeChallenges = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    futureChallenges = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    finishChallenges = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    totalRewards = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    canCreateChallenges = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    totalGroupChallenges = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    showGroupCard = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    showNewChallengeBanner = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all eight low bits leaves 0xFFFFFF00, which means every key appeared and no
        // default is needed. For example, if only total_rewards is present, the mask is -1 and
        // 8.inv() = 0xFFFFFFF7. The else branch then runs with the bits for the other seven fields
        // still set.
        if (mask == 0xFFFFFF00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ResponseAthleteChallengesAndRewardsData(
                activeChallenges = activeChallenges,
                futureChallenges = futureChallenges,
                finishChallenges = finishChallenges,
                totalRewards = totalRewards,
                canCreateChallenges = canCreateChallenges,
                totalGroupChallenges = totalGroupChallenges,
                showGroupCard = showGroupCard,
                showNewChallengeBanner = showNewChallengeBanner,
            )
        } else {
            // getDeclaredConstructor asks for the eight boxed field types plus an int mask and a
            // marker, which is the signature Kotlin uses for a constructor with default arguments.
            val localConstructor: Constructor<ResponseAthleteChallengesAndRewardsData> =
                this.constructorRef ?: kotlin.run {
                    val constructorRefFromKotlin:
                        Constructor<ResponseAthleteChallengesAndRewardsData> = ResponseAthleteChallengesAndRewardsData::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    this.constructorRef = constructorRefFromKotlin
                    constructorRefFromKotlin
                }
            // The mask tells that constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                /* p0 = */
                activeChallenges,
                /* p1 = */
                futureChallenges,
                /* p2 = */
                finishChallenges,
                /* p3 = */
                totalRewards,
                /* p4 = */
                canCreateChallenges,
                /* p5 = */
                totalGroupChallenges,
                /* p6 = */
                showGroupCard,
                /* p7 = */
                showNewChallengeBanner,
                /* p8 = */
                mask,
                /* p9 = */
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseAthleteChallengesAndRewardsData?,
    ) {
        // A null instance is rejected here; callers that need null support must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether null values reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("active_challenges")
        this.nullableIntAdapter.toJson(writer, value_.activeChallenges)
        writer.name("future_challenges")
        this.nullableIntAdapter.toJson(writer, value_.futureChallenges)
        writer.name("finish_challenges")
        this.nullableIntAdapter.toJson(writer, value_.finishChallenges)
        writer.name("total_rewards")
        this.nullableIntAdapter.toJson(writer, value_.totalRewards)
        writer.name("can_create_challenges")
        this.nullableBooleanAdapter.toJson(writer, value_.canCreateChallenges)
        writer.name("total_active_and_future_groups")
        this.nullableIntAdapter.toJson(writer, value_.totalGroupChallenges)
        writer.name("show_group_card")
        this.nullableBooleanAdapter.toJson(writer, value_.showGroupCard)
        writer.name("show_new_challenge_banner")
        this.nullableBooleanAdapter.toJson(writer, value_.showNewChallengeBanner)
        writer.endObject()
    }
}
