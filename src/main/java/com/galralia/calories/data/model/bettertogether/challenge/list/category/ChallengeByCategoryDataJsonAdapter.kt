/*
 * Converts between a JSON object and ChallengeByCategoryData. It reads 25 snake_case keys in any
 * order and writes them back in one fixed order. fromJson stores each value in a local and clears
 * one bit of mask0 for each key it meets. It then calls the constructor with every argument, or,
 * when some key was absent, a reflectively found constructor that lets Kotlin fill in the declared
 * defaults for the missing ones. The per-type adapters come from the Moshi instance passed in and
 * are shared by all properties of that type, and the reflective constructor is looked up once and
 * kept in constructorRef.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeByCategoryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChallengeByCategoryData>() {
  /**
   * Key table for selectName: a key's position here is the branch number in fromJson and the bit
   * it clears in mask0. Adding, removing or reordering a key means changing all three together,
   * plus the parameter lists below. The JSON keys suscriptable and objetive_value feed the
   * properties subscriptable and objectiveValue.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "image", "total_participants", "image_avatars",
      "is_challenge_group", "is_the_owner", "owner_avatar", "owner_username", "end_date",
      "days_to_end", "days_to_start", "is_athlete_in_challenge", "won_medal", "suscriptable",
      "aditional_challenge_was_unlocked", "can_leave_challenges", "btg_points",
      "end_date_timestamp", "objetive_value", "start_date", "start_date_timestamp",
      "current_medal", "advance_percentage", "index")

  /**
   * One adapter per value type serves every property of that type, so all Int properties, not only
   * id, are read and written through this one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageAvatars")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isChallengeGroup")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "btgPoints")

  @Volatile
  private var constructorRef: Constructor<ChallengeByCategoryData>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChallengeByCategoryData").append(')') }

  override fun fromJson(reader: JsonReader): ChallengeByCategoryData {
    var id: Int? = null
    var name: String? = null
    var image: String? = null
    var totalParticipants: Int? = null
    var imageAvatars: List<String>? = null
    var isChallengeGroup: Boolean? = null
    var isTheOwner: Boolean? = null
    var ownerAvatar: String? = null
    var ownerUsername: String? = null
    var endDate: String? = null
    var daysToEnd: Int? = null
    var daysToStart: Int? = null
    var isAthleteInChallenge: Boolean? = null
    var wonMedal: String? = null
    var suscriptable: Boolean? = null
    var aditionalChallengeWasUnlocked: Boolean? = null
    var canLeaveChallenges: Boolean? = null
    var btgPoints: Double? = null
    var endDateTimestamp: Double? = null
    var objetiveValue: Int? = null
    var startDate: String? = null
    var startDateTimestamp: Double? = null
    var currentMedal: String? = null
    var advancePercentage: Int? = null
    var index: Int? = null
    // Starts with all 32 bits set, and reading key number n clears bit n. A bit among 0 to 24 that
    // is still set at the end marks a parameter whose key never appeared. A key given as JSON null
    // still clears its bit, so that property receives null rather than its default. A repeated key
    // overwrites the earlier value and clears an already cleared bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalParticipants = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageAvatars = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isChallengeGroup = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isTheOwner = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ownerAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ownerUsername = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          daysToEnd = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          daysToStart = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isAthleteInChallenge = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          wonMedal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          suscriptable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          aditionalChallengeWasUnlocked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          canLeaveChallenges = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          btgPoints = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          endDateTimestamp = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          objetiveValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          startDateTimestamp = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          currentMedal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          advancePercentage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          index = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its whole
          // value, nested arrays and objects included, are skipped before the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -0x2000000 is 0xFE000000, with bits 0 to 24 all cleared, which happens only when all 25 keys
    // were read. In that case every argument is known and the plain constructor is called.
    // Example: an object holding only id leaves mask0 = -1 and 0xfffffffe = -2, so it takes the
    // reflective path below, and the other 24 parameters use their declared defaults.
    if (mask0 == -0x2000000) {
      return ChallengeByCategoryData(
        id = id,
        name = name,
        image = image,
        totalParticipants = totalParticipants,
        imageAvatars = imageAvatars,
        isChallengeGroup = isChallengeGroup,
        isTheOwner = isTheOwner,
        ownerAvatar = ownerAvatar,
        ownerUsername = ownerUsername,
        endDate = endDate,
        daysToEnd = daysToEnd,
        daysToStart = daysToStart,
        isAthleteInChallenge = isAthleteInChallenge,
        wonMedal = wonMedal,
        subscriptable = suscriptable,
        aditionalChallengeWasUnlocked = aditionalChallengeWasUnlocked,
        canLeaveChallenges = canLeaveChallenges,
        btgPoints = btgPoints,
        endDateTimestamp = endDateTimestamp,
        objectiveValue = objetiveValue,
        startDate = startDate,
        startDateTimestamp = startDateTimestamp,
        currentMedal = currentMedal,
        advancePercentage = advancePercentage,
        index = index,
      )
    } else {
      // Parameter types must match ChallengeByCategoryData's constructor in declaration order,
      // followed by the Int mask and the marker that Kotlin's default-argument constructor takes.
      // List is matched by its erased class. If any type is out of step, getDeclaredConstructor
      // throws NoSuchMethodException on the first call that lacks a key.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChallengeByCategoryData> = this.constructorRef ?:
          ChallengeByCategoryData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Double::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order as the types above. The constructor uses the declared
      // default for each parameter whose mask0 bit is still set and the passed value for the rest,
      // so the null locals left by absent keys are ignored.
      return localConstructor.newInstance(
          id,
          name,
          image,
          totalParticipants,
          imageAvatars,
          isChallengeGroup,
          isTheOwner,
          ownerAvatar,
          ownerUsername,
          endDate,
          daysToEnd,
          daysToStart,
          isAthleteInChallenge,
          wonMedal,
          suscriptable,
          aditionalChallengeWasUnlocked,
          canLeaveChallenges,
          btgPoints,
          endDateTimestamp,
          objetiveValue,
          startDate,
          startDateTimestamp,
          currentMedal,
          advancePercentage,
          index,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all 25 keys in the same order as options, taking the keys suscriptable and
   * objetive_value from the properties subscriptable and objectiveValue. A null object throws at
   * once. Null properties are handed to the shared adapters, and whether a key with a null value
   * appears in the output is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ChallengeByCategoryData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("total_participants")
    nullableIntAdapter.toJson(writer, value.totalParticipants)
    writer.name("image_avatars")
    nullableListOfStringAdapter.toJson(writer, value.imageAvatars)
    writer.name("is_challenge_group")
    nullableBooleanAdapter.toJson(writer, value.isChallengeGroup)
    writer.name("is_the_owner")
    nullableBooleanAdapter.toJson(writer, value.isTheOwner)
    writer.name("owner_avatar")
    nullableStringAdapter.toJson(writer, value.ownerAvatar)
    writer.name("owner_username")
    nullableStringAdapter.toJson(writer, value.ownerUsername)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("days_to_end")
    nullableIntAdapter.toJson(writer, value.daysToEnd)
    writer.name("days_to_start")
    nullableIntAdapter.toJson(writer, value.daysToStart)
    writer.name("is_athlete_in_challenge")
    nullableBooleanAdapter.toJson(writer, value.isAthleteInChallenge)
    writer.name("won_medal")
    nullableStringAdapter.toJson(writer, value.wonMedal)
    writer.name("suscriptable")
    nullableBooleanAdapter.toJson(writer, value.subscriptable)
    writer.name("aditional_challenge_was_unlocked")
    nullableBooleanAdapter.toJson(writer, value.aditionalChallengeWasUnlocked)
    writer.name("can_leave_challenges")
    nullableBooleanAdapter.toJson(writer, value.canLeaveChallenges)
    writer.name("btg_points")
    nullableDoubleAdapter.toJson(writer, value.btgPoints)
    writer.name("end_date_timestamp")
    nullableDoubleAdapter.toJson(writer, value.endDateTimestamp)
    writer.name("objetive_value")
    nullableIntAdapter.toJson(writer, value.objectiveValue)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("start_date_timestamp")
    nullableDoubleAdapter.toJson(writer, value.startDateTimestamp)
    writer.name("current_medal")
    nullableStringAdapter.toJson(writer, value.currentMedal)
    writer.name("advance_percentage")
    nullableIntAdapter.toJson(writer, value.advancePercentage)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value.index)
    writer.endObject()
  }
}
