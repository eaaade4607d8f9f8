/*
 * Converts InitConfigData to and from JSON with Moshi, handing nested level and coverage objects
 * to their own adapters. fromJson skips unknown names and clears one mask bit for each defaulted
 * property it reads. If all six appeared it uses the primary constructor; otherwise it uses a
 * cached reflected constructor that applies defaults for the unset bits. A repeated name
 * overwrites the earlier value. toJson writes all seven names in a fixed order.
 */
package com.galralia.calories.data.model.init

import com.galralia.calories.data.model.common.LevelData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InitConfigDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitConfigData>() {
  /**
   * The index order must match the when branches, from 0 is_free to 6 show_banners.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_free", "level", "primary_cla",
      "secondary_cla", "total_bettercoins_available", "total_coverage", "show_banners")

  /**
   * One Boolean adapter serves is_free, primary_cla, secondary_cla and show_banners.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFreeUser")

  private val nullableLevelDataAdapter: JsonAdapter<LevelData?> = moshi.adapter(LevelData::class.java,
      emptySet(), "levelData")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalBettercoinsAvailable")

  private val nullableCoverageDataAdapter: JsonAdapter<CoverageData?> =
      moshi.adapter(CoverageData::class.java, emptySet(), "totalCoverageData")

  @Volatile
  private var constructorRef: Constructor<InitConfigData>? = null

  /**
   * Capacity 36 equals the length of GeneratedJsonAdapter(InitConfigData).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InitConfigData").append(')')
  }

  override fun fromJson(reader: JsonReader): InitConfigData {
    var isFreeUser: Boolean? = null
    var levelData: LevelData? = null
    var isPrimaryCla: Boolean? = null
    var isSecondaryCla: Boolean? = null
    var totalBettercoinsAvailable: Int? = null
    var totalCoverageData: CoverageData? = null
    var showBanners: Boolean? = null
    // Bits 0 to 5 track the six defaulted properties, and a set bit means the property was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> {
          isFreeUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          levelData = nullableLevelDataAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          isPrimaryCla = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          isSecondaryCla = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          totalBettercoinsAvailable = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          // The nested object is parsed by the coverage adapter, which can itself fall back to its
          // defaults constructor.
          totalCoverageData = nullableCoverageDataAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        // showBanners has no default, so reading it clears no bit, and a missing show_banners
        // simply stays null.
        6 -> showBanners = nullableBooleanAdapter.fromJson(reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // -64 has bits 0 to 5 clear, so all six defaulted properties appeared. With only is_free and
    // level present, -1 and ~1 and ~2 gives -4, which takes the reflected path.
    if (mask0 == -64) {
      return InitConfigData(isFreeUser = isFreeUser,
          levelData = levelData,
          isPrimaryCla = isPrimaryCla,
          isSecondaryCla = isSecondaryCla,
          totalBettercoinsAvailable = totalBettercoinsAvailable,
          totalCoverageData = totalCoverageData,
          showBanners = showBanners,
      )
    }
    // The lookup is cached in the volatile field, so reflection runs at most about once per
    // adapter.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef =
          InitConfigData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          LevelData::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, CoverageData::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // mask0 tells the constructor which of the first six arguments to replace with defaults, while
    // showBanners is passed exactly as read.
    return constructorRef.newInstance(isFreeUser, levelData, isPrimaryCla, isSecondaryCla,
        totalBettercoinsAvailable, totalCoverageData, showBanners, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: InitConfigData?) {
    // A null value is rejected here, so callers writing nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_free")
    nullableBooleanAdapter.toJson(writer, value_.isFreeUser)
    writer.name("level")
    nullableLevelDataAdapter.toJson(writer, value_.levelData)
    writer.name("primary_cla")
    nullableBooleanAdapter.toJson(writer, value_.isPrimaryCla)
    writer.name("secondary_cla")
    nullableBooleanAdapter.toJson(writer, value_.isSecondaryCla)
    writer.name("total_bettercoins_available")
    nullableIntAdapter.toJson(writer, value_.totalBettercoinsAvailable)
    writer.name("total_coverage")
    // Each property is handed to its nullable adapter even when null; whether a null pair is
    // emitted depends on the writer's serializeNulls setting.
    nullableCoverageDataAdapter.toJson(writer, value_.totalCoverageData)
    writer.name("show_banners")
    nullableBooleanAdapter.toJson(writer, value_.showBanners)
    writer.endObject()
  }
}
