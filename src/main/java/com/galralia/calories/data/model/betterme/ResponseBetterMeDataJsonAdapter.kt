/*
 * Converts ResponseBetterMeData to and from JSON with Moshi. The constructor resolves one delegate
 * adapter per property type from the Moshi instance. fromJson streams the object and dispatches
 * each key through the options table. It records the keys it saw in a bitmask, then builds the
 * object with the plain constructor, or with a cached reflective default-argument constructor when
 * some keys were absent. toJson writes the nine keys back in a fixed order.
 */
package com.galralia.calories.data.model.betterme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResponseBetterMeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBetterMeData>() {
  /**
   * Positions here are the indexes selectName returns, so this order must match the when branches
   * in fromJson; for example, index 3 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actual_level", "avatar",
      "b2c_report", "name", "next_level", "organization_name",
      "pending_notifications_count", "percentage_to_next_level", "win_more_url")

  private val nullableActualLevelDataAdapter: JsonAdapter<ActualLevelData?> =
      moshi.adapter(ActualLevelData::class.java, emptySet(), "actualLevel")

  /**
   * This one String adapter serves avatar, name, organizationName and winMoreUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  private val nullableB2cReportDataAdapter: JsonAdapter<B2cReportData?> =
      moshi.adapter(B2cReportData::class.java, emptySet(), "b2cReport")

  private val nullableNextLevelDataAdapter: JsonAdapter<NextLevelData?> =
      moshi.adapter(NextLevelData::class.java, emptySet(), "nextLevel")

  /**
   * javaObjectType requests the boxed Integer type so a JSON null can be read; the Double adapter
   * below does the same.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pendingNotificationsCount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "percentageToNextLevel")

  @Volatile
  private var constructorRef: Constructor<ResponseBetterMeData>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseBetterMeData").append(')') }

  override fun fromJson(reader: JsonReader): ResponseBetterMeData {
    var actualLevel: ActualLevelData? = null
    var avatar: String? = null
    var b2cReport: B2cReportData? = null
    var name: String? = null
    var nextLevel: NextLevelData? = null
    var organizationName: String? = null
    var pendingNotificationsCount: Int? = null
    var percentageToNextLevel: Double? = null
    var winMoreUrl: String? = null
    // Starts with all bits set. Each key read clears its own bit, from bit 0 for actual_level to
    // bit 8 for win_more_url. A key holding an explicit null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actualLevel = nullableActualLevelDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          b2cReport = nullableB2cReportDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nextLevel = nullableNextLevelDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          organizationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pendingNotificationsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          percentageToNextLevel = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          winMoreUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffe00 only when all nine low bits were cleared, meaning every key appeared, so
    // no defaults are needed and the ordinary constructor is called.
    if (mask0 == 0xfffffe00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ResponseBetterMeData(
        actualLevel = actualLevel,
        avatar = avatar,
        b2cReport = b2cReport,
        name = name,
        nextLevel = nextLevel,
        organizationName = organizationName,
        pendingNotificationsCount = pendingNotificationsCount,
        percentageToNextLevel = percentageToNextLevel,
        winMoreUrl = winMoreUrl
      )
    }
    // At least one key was missing, so this looks up the constructor Kotlin emits for default
    // arguments, which takes the nine values plus an int mask and a marker.
    val localConstructor: Constructor<ResponseBetterMeData> = this.constructorRef ?:
        ResponseBetterMeData::class.java.getDeclaredConstructor(ActualLevelData::class.java,
        String::class.java, B2cReportData::class.java, String::class.java, NextLevelData::class.java,
        String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Set mask bits tell that constructor which arguments to replace with defaults. If only name
    // was read, mask0 is 0xfffffff7, leaving bits 0-2 and 4-8 set, so those eight properties get
    // their declared null defaults. The trailing null fills the marker slot.
    return localConstructor.newInstance(
      actualLevel,
      avatar,
      b2cReport,
      name,
      nextLevel,
      organizationName,
      pendingNotificationsCount,
      percentageToNextLevel,
      winMoreUrl,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseBetterMeData?) {
    // A null top-level value is rejected, so callers that want null output must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written even when their values are null; whether a null pair actually
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("actual_level")
    nullableActualLevelDataAdapter.toJson(writer, value.actualLevel)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("b2c_report")
    nullableB2cReportDataAdapter.toJson(writer, value.b2cReport)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("next_level")
    nullableNextLevelDataAdapter.toJson(writer, value.nextLevel)
    writer.name("organization_name")
    nullableStringAdapter.toJson(writer, value.organizationName)
    writer.name("pending_notifications_count")
    nullableIntAdapter.toJson(writer, value.pendingNotificationsCount)
    writer.name("percentage_to_next_level")
    nullableDoubleAdapter.toJson(writer, value.percentageToNextLevel)
    writer.name("win_more_url")
    nullableStringAdapter.toJson(writer, value.winMoreUrl)
    writer.endObject()
  }
}
