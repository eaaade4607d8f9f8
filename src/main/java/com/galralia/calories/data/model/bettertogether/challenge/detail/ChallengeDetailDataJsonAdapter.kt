/*
 * Converts challenge-detail JSON objects to ChallengeDetailData and back, mapping the server's
 * snake_case keys to the model's properties. fromJson walks the object once. It sends each key, by
 * its position in options, to one of six shared per-type adapters, and records in a bitmask which
 * of the 26 properties appeared. After the object closes, the mask picks how the model is built:
 * the ordinary constructor when every key was seen, otherwise a reflective call to the
 * default-argument constructor, cached in constructorRef after its first lookup. toJson writes all
 * 26 keys in the same order under the same names that fromJson reads.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeDetailData>() {
    /**
     * Key order matters: selectName returns a key's position in this list, and fromJson's when
     * branches and mask bits use the same positions, so inserting or reordering a key shifts every
     * later case. Keys keep the server's spelling, such as objetive_value and won. A key that does
     * not match one of these strings exactly is skipped as unknown, and its property is left
     * unset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "state", "image", "start_date",
            "end_date", "goal_metric", "objetive_value", "sum_objetive_value", "btg_points",
            "total_participants", "image_avatars", "days_to_end", "days_to_start", "advance_percentage",
            "created_by", "is_athlete_in_challenge", "current_medal", "current_medal_image", "won",
            "is_challenge_group", "description", "sum_objetive_value_float", "is_the_owner", "ranking", "user_was_uninvited")

    /**
     * One adapter per value type is shared by every property of that type, so all Int fields below
     * go through this one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "btgPoints")

    /**
     * Built with Types.newParameterizedType so the String element type survives erasure; a plain
     * List class would lose it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "imageAvatars")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAthleteInChallenge")

    /**
     * The nested ranking object is parsed through RankingResumeData's own adapter, obtained from
     * the same Moshi instance.
     */
    private val nullableRankingResumeDataAdapter: JsonAdapter<RankingResumeData?> =
            moshi.adapter(RankingResumeData::class.java, emptySet(), "ranking")

    @Volatile
    private var constructorRef: Constructor<ChallengeDetailData>? = null

    /**
     * Capacity 41 is the exact length of the result: 21 prefix characters, 19 for the class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChallengeDetailData").append(')')
    }

    /**
     * Reads one JSON object and never returns null itself; a value that is not an object makes
     * beginObject throw. Each local starts null, so a property whose key never appears stays unset
     * until construction.
     */
    override fun fromJson(reader: JsonReader): ChallengeDetailData? {
        var id: Int? = null
        var name: String? = null
        var state: String? = null
        var image: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var goalMetric: String? = null
        var objetiveValue: Int? = null
        var sumObjetiveValue: Int? = null
        var btgPoints: Double? = null
        var totalParticipants: Int? = null
        var imageAvatars: List<String>? = null
        var days_to_end: Int? = null
        var days_to_start: Int? = null
        var advancePercentage: Int? = null
        var createdBy: String? = null
        var isAthleteInChallenge: Boolean? = null
        var currentMedal: String? = null
        var currentMedalImage: String? = null
        var wonChallenge: Boolean? = null
        var isChallengeGroup: Boolean? = null
        var description: String? = null
        var sumObjectiveValueFloat: Double? = null
        var isTheOwner: Boolean? = null
        var ranking: RankingResumeData? = null
        var userWasUnInvited: Boolean? = null
        // All bits start set, and each recognised key clears its own bit, from 0 for id up to 25
        // for user_was_uninvited. The bit is cleared even when the JSON value is null, so an
        // explicit null still overrides the constructor default. A repeated key keeps its last
        // value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are the key positions in options, and -1 covers any name not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Example: for id, ANDing with 0xfffffffe clears bit 0, turning -1 into
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    goalMetric = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    objetiveValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    sumObjetiveValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    btgPoints = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    totalParticipants = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    imageAvatars = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    days_to_end = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    days_to_start = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    advancePercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    isAthleteInChallenge = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    currentMedal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    currentMedalImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    wonChallenge = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    isChallengeGroup = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    sumObjectiveValueFloat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    isTheOwner = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    // The nested object is consumed entirely by the ranking adapter, which leaves
                    // the reader at the next key.
                    ranking = nullableRankingResumeDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    userWasUnInvited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested object or array whole, so unknown structured fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject needs the reader at the closing brace, which holds here because the loop ends
        // only when hasNext is false.
        reader.endObject()
        // Bits 26 to 31 are never cleared, so 0xfc000000 means all 26 keys were seen and every
        // parameter can be passed directly. Example: JSON lacking only ranking leaves bit 24 set,
        // so mask0 is 0xfd000000 and control goes to the reflective branch.
        if (mask0 == 0xfc000000.toInt()) {
            return ChallengeDetailData(
                id = id,
                name = name,
                state = state,
                image = image,
                startDate = startDate,
                endDate = endDate,
                goalMetric = goalMetric,
                objectiveValue = objetiveValue,
                sumObjectiveValue = sumObjetiveValue,
                btgPoints = btgPoints,
                totalParticipants = totalParticipants,
                imageAvatars = imageAvatars,
                daysToEnd = days_to_end,
                daysToStart = days_to_start,
                advancePercentage = advancePercentage,
                createdBy = createdBy,
                isAthleteInChallenge = isAthleteInChallenge,
                currentMedal = currentMedal,
                currentMedalImage = currentMedalImage,
                wonChallenge = wonChallenge,
                isChallengeGroup = isChallengeGroup,
                description = description,
                sumObjectiveValueFloat = sumObjectiveValueFloat,
                isTheOwner = isTheOwner,
                ranking = ranking,
                userWasUnInvited = userWasUnInvited
            )
        } else {
            // Looks up the constructor Kotlin emits for default arguments: the 26 property types,
            // then an Int mask and a DefaultConstructorMarker. These parameter types must match
            // the class's constructor exactly and in order. Adding, removing or retyping a
            // property without updating this list makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<ChallengeDetailData> = this.constructorRef ?:
                    ChallengeDetailData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                            Double::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                            Boolean::class.javaObjectType, RankingResumeData::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { ChallengeDetailData -> this.constructorRef = ChallengeDetailData }
            // Passes mask0 as the mask, so each parameter whose bit is still set takes its
            // declared default instead of the null passed here; the marker argument is always
            // null.
            return localConstructor.newInstance(
                id,
                name,
                state,
                image,
                startDate,
                endDate,
                goalMetric,
                objetiveValue,
                sumObjetiveValue,
                btgPoints,
                totalParticipants,
                imageAvatars,
                days_to_end,
                days_to_start,
                advancePercentage,
                createdBy,
                isAthleteInChallenge,
                currentMedal,
                currentMedalImage,
                wonChallenge,
                isChallengeGroup,
                description,
                sumObjectiveValueFloat,
                isTheOwner,
                ranking,
                userWasUnInvited,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in options order under its JSON key. Null properties go through the
     * nullable adapters, and whether they appear as null or are dropped follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeDetailData?) {
        if (value_ == null) {
            // Unlike the properties, a null model is rejected here; writing one needs the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("goal_metric")
        nullableStringAdapter.toJson(writer, value_.goalMetric)
        writer.name("objetive_value")
        nullableIntAdapter.toJson(writer, value_.objectiveValue)
        writer.name("sum_objetive_value")
        nullableIntAdapter.toJson(writer, value_.sumObjectiveValue)
        writer.name("btg_points")
        nullableDoubleAdapter.toJson(writer, value_.btgPoints)
        writer.name("total_participants")
        nullableIntAdapter.toJson(writer, value_.totalParticipants)
        writer.name("image_avatars")
        nullableListOfStringAdapter.toJson(writer, value_.imageAvatars)
        writer.name("days_to_end")
        nullableIntAdapter.toJson(writer, value_.daysToEnd)
        writer.name("days_to_start")
        nullableIntAdapter.toJson(writer, value_.daysToStart)
        writer.name("advance_percentage")
        nullableIntAdapter.toJson(writer, value_.advancePercentage)
        writer.name("created_by")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("is_athlete_in_challenge")
        nullableBooleanAdapter.toJson(writer, value_.isAthleteInChallenge)
        writer.name("current_medal")
        nullableStringAdapter.toJson(writer, value_.currentMedal)
        writer.name("current_medal_image")
        nullableStringAdapter.toJson(writer, value_.currentMedalImage)
        // The property wonChallenge is written under the key won, matching the read side.
        writer.name("won")
        nullableBooleanAdapter.toJson(writer, value_.wonChallenge)
        writer.name("is_challenge_group")
        nullableBooleanAdapter.toJson(writer, value_.isChallengeGroup)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("sum_objetive_value_float")
        nullableDoubleAdapter.toJson(writer, value_.sumObjectiveValueFloat)
        writer.name("is_the_owner")
        nullableBooleanAdapter.toJson(writer, value_.isTheOwner)
        writer.name("ranking")
        // The nested ranking is written as a full object by its own adapter.
        nullableRankingResumeDataAdapter.toJson(writer, value_.ranking)
        writer.name("user_was_uninvited")
        nullableBooleanAdapter.toJson(writer, value_.userWasUnInvited)
        writer.endObject()
    }
}
