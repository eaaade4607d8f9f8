/*
 * Converts ActualLevelData to and from a JSON object with snake_case keys, and every property is
 * nullable. fromJson matches each key against the options table by index and reads its value with
 * one of three shared adapters. It also clears that property's bit in a mask, and the mask then
 * decides whether the plain constructor or the Kotlin defaults constructor builds the result. The
 * defaults constructor is looked up by reflection once and kept in constructorRef. toJson writes
 * all fourteen keys in the same order as the options table.
 */
package com.galralia.calories.data.model.betterme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActualLevelDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActualLevelData>() {
  /**
   * Positions here are the indices selectName returns, so the key order must match the when
   * branches: the key at index n is read by branch n, which clears bit n of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bettercoins_donated_pass_level",
      "bettercoins_earned_pass_level", "bettercoins_limit", "code", "coverage_limit", "earn_rate",
      "icon", "id", "info_levels_url", "name", "name_en", "name_es", "name_pt", "order")

  /**
   * One adapter serves every Int? property, and the Double? and String? adapters below are shared
   * the same way.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bettercoinsDonatedPassLevel")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "bettercoinsLimit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<ActualLevelData>? = null

  /**
   * The capacity of 37 is the exact length of the result: 21 characters for the prefix, 15 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ActualLevelData").append(')')
  }

  override fun fromJson(reader: JsonReader): ActualLevelData {
    var bettercoinsDonatedPassLevel: Int? = null
    var bettercoinsEarnedPassLevel: Int? = null
    var bettercoinsLimit: Double? = null
    var code: String? = null
    var coverageLimit: Double? = null
    var earnRate: Double? = null
    var icon: String? = null
    var id: Int? = null
    var infoLevelsUrl: String? = null
    var name: String? = null
    var nameEn: String? = null
    var nameEs: String? = null
    var namePt: String? = null
    var order: Int? = null
    // All 32 bits start set, and each key seen clears its own bit, so a set bit among the low 14
    // marks a property absent from the JSON. A key given an explicit null still clears its bit. If
    // a key repeats, the last value wins.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bettercoinsDonatedPassLevel = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          bettercoinsEarnedPassLevel = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          bettercoinsLimit = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          coverageLimit = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          earnRate = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          infoLevelsUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          nameEn = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          nameEs = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          namePt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          order = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        -1 -> {
          // Keys outside the options table make selectName return -1 without consuming the name,
          // so both the name and its value must be skipped to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when all 14 low bits are cleared, meaning every key appeared, so the
    // primary constructor takes the values as read.
    if (mask == 0xffffc000.toInt()) {
      return ActualLevelData(
        bettercoinsDonatedPassLevel = bettercoinsDonatedPassLevel,
        bettercoinsEarnedPassLevel = bettercoinsEarnedPassLevel,
        bettercoinsLimit = bettercoinsLimit,
        code = code,
        coverageLimit = coverageLimit,
        earnRate = earnRate,
        icon = icon,
        id = id,
        infoLevelsUrl = infoLevelsUrl,
        name = name,
        nameEn = nameEn,
        nameEs = nameEs,
        namePt = namePt,
        order = order
      )
    } else {
      // Otherwise the defaults constructor takes the 14 values, the mask and a marker, and for
      // each bit still set it ignores the passed value and uses the class's default. Example: JSON
      // with only code and id clears bits 3 and 7, giving 0xffffff77, so the other twelve
      // properties get their defaults.
      val localConstructor: Constructor<ActualLevelData> = this.constructorRef ?:
          ActualLevelData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          bettercoinsDonatedPassLevel,
          bettercoinsEarnedPassLevel,
          bettercoinsLimit,
          code,
          coverageLimit,
          earnRate,
          icon,
          id,
          infoLevelsUrl,
          name,
          nameEn,
          nameEs,
          namePt,
          order,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null object rather than writing JSON null. Each property is written even when it
   * is null, and whether a null pair appears in the output follows the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: ActualLevelData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bettercoins_donated_pass_level")
    nullableIntAdapter.toJson(writer, value_.bettercoinsDonatedPassLevel)
    writer.name("bettercoins_earned_pass_level")
    nullableIntAdapter.toJson(writer, value_.bettercoinsEarnedPassLevel)
    writer.name("bettercoins_limit")
    nullableDoubleAdapter.toJson(writer, value_.bettercoinsLimit)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("coverage_limit")
    nullableDoubleAdapter.toJson(writer, value_.coverageLimit)
    writer.name("earn_rate")
    nullableDoubleAdapter.toJson(writer, value_.earnRate)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("info_levels_url")
    nullableStringAdapter.toJson(writer, value_.infoLevelsUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("name_en")
    nullableStringAdapter.toJson(writer, value_.nameEn)
    writer.name("name_es")
    nullableStringAdapter.toJson(writer, value_.nameEs)
    writer.name("name_pt")
    nullableStringAdapter.toJson(writer, value_.namePt)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
