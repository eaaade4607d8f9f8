/*
 * Converts LevelLastYearData to and from JSON through Moshi readers and writers. fromJson walks
 * the object's keys and matches each one against the options table. It decodes the value with the
 * shared Int, String or Float adapter and clears that field's bit in a mask. When the object ends,
 * the mask decides between the primary constructor and a defaults constructor that is looked up
 * once and then cached. toJson writes all twelve keys in one fixed order.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LevelLastYearDataJsonAdapter(moshi: Moshi) : JsonAdapter<LevelLastYearData>() {
  /**
   * selectName returns the index of the matching name in this table, or -1 if there is none, so
   * this order must match the when branches in fromJson: 0 is id and 11 is info_levels_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "order", "name",
      "icon", "disabled_icon", "bettercoins_limit", "coverage_limit", "earn_rate",
      "bettercoins_donated_pass_level", "bettercoins_earned_pass_level", "info_levels_url")

  /**
   * Each value type has one adapter, shared by every field of that type; the boxed Integer type
   * lets it return null for a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "bettercoinsLimit")

  @Volatile
  private var constructorRef: Constructor<LevelLastYearData>? = null

  /**
   * The capacity of 39 is the exact length of GeneratedJsonAdapter(LevelLastYearData): 21 plus 17
   * plus 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LevelLastYearData").append(')') }

  override fun fromJson(reader: JsonReader): LevelLastYearData {
    var id: Int? = null
    var code: String? = null
    var order: Int? = null
    var name: String? = null
    var icon: String? = null
    var disabledIcon: String? = null
    var bettercoinsLimit: Float? = null
    var coverageLimit: Float? = null
    var earnRate: Float? = null
    var bettercoinsDonatedPassLevel: Int? = null
    var bettercoinsEarnedPassLevel: Int? = null
    var infoLevelsUrl: String? = null
    // All bits start set, and reading field n clears bit n, so any bits still set among the low 12
    // mark keys that were absent from the input.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          order = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          disabledIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          bettercoinsLimit = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          coverageLimit = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          earnRate = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          bettercoinsDonatedPassLevel = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          bettercoinsEarnedPassLevel = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          infoLevelsUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be consumed as well, or the next selectName would find a value where
          // it expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means all twelve low bits were cleared, so every key appeared, possibly as null,
    // and the plain constructor can be called directly.
    if (mask == 0xfffff000.toInt()) {
      return LevelLastYearData(
        id = id,
        code = code,
        order = order,
        name = name,
        icon = icon,
        disabledIcon = disabledIcon,
        bettercoinsLimit = bettercoinsLimit,
        coverageLimit = coverageLimit,
        earnRate = earnRate,
        bettercoinsDonatedPassLevel = bettercoinsDonatedPassLevel,
        bettercoinsEarnedPassLevel = bettercoinsEarnedPassLevel,
        infoLevelsUrl = infoLevelsUrl
      )
    } else {
      // For example, input with only id and name leaves the mask at 0xfffffff6. It comes here,
      // where Kotlin's synthetic defaults constructor takes the twelve boxed values, an int mask
      // and a DefaultConstructorMarker, and gives each set bit its null default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LevelLastYearData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
          Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter, which only keeps this signature apart from
      // the primary one.
      return localConstructor.newInstance(
          id,
          code,
          order,
          name,
          icon,
          disabledIcon,
          bettercoinsLimit,
          coverageLimit,
          earnRate,
          bettercoinsDonatedPassLevel,
          bettercoinsEarnedPassLevel,
          infoLevelsUrl,
          mask, /* DefaultConstructorMarker */null)
    }
  }

  /**
   * Writes every field under its JSON key, null ones included, and the writer's serializeNulls
   * setting decides whether null entries appear. A null value is rejected, so callers who need to
   * write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: LevelLastYearData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value.order)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("disabled_icon")
    nullableStringAdapter.toJson(writer, value.disabledIcon)
    writer.name("bettercoins_limit")
    nullableFloatAdapter.toJson(writer, value.bettercoinsLimit)
    writer.name("coverage_limit")
    nullableFloatAdapter.toJson(writer, value.coverageLimit)
    writer.name("earn_rate")
    nullableFloatAdapter.toJson(writer, value.earnRate)
    writer.name("bettercoins_donated_pass_level")
    nullableIntAdapter.toJson(writer, value.bettercoinsDonatedPassLevel)
    writer.name("bettercoins_earned_pass_level")
    nullableIntAdapter.toJson(writer, value.bettercoinsEarnedPassLevel)
    writer.name("info_levels_url")
    nullableStringAdapter.toJson(writer, value.infoLevelsUrl)
    writer.endObject()
  }
}
