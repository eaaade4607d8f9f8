/*
 * Converts CampaignBannerData to and from a JSON object with the keys campaign_name,
 * foundation_name and foundation_icon. fromJson reads keys in any order, skips unknown ones and
 * marks each seen key in a bit mask. toJson writes the three strings in a fixed order and throws
 * on a null value. When all three keys were seen, the plain constructor is used; otherwise a
 * cached reflective constructor receives the mask so that absent properties fall back to their
 * defaults.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignBannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignBannerData>() {
  @Volatile
  private var constructorRef: Constructor<CampaignBannerData>? = null

  /**
   * The index order here fixes which when branch handles each key and which of the bits 0x1, 0x2
   * and 0x4 it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_name", "foundation_name", "foundation_icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignName")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CampaignBannerData").append(')')
  }

  override fun fromJson(reader: JsonReader): CampaignBannerData {
    var campaignName: String? = null
    var foundationName: String? = null
    var foundationIcon: String? = null
    // Bit i stays set only if key i never appeared, whatever its value was.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          campaignName = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          foundationName = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          foundationIcon = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // -8 equals ~0x7, meaning all three keys were seen. Example: with campaign_name missing, the
    // mask is -1 and ~2 and ~4 = -2, so bit 0x1 remains set and campaignName takes its default.
    if (mask == -8) {
      return CampaignBannerData(
          campaignName = campaignName,
          foundationName = foundationName,
          foundationIcon = foundationIcon)
    }
    // Looked up only when the first partial object arrives, then reused through the volatile
    // field.
    var localConstructorRef: Constructor<CampaignBannerData>? = this.constructorRef
    if (localConstructorRef == null) {
      localConstructorRef =
          CampaignBannerData::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        campaignName,
        foundationName,
        foundationIcon,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CampaignBannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_name")
    this.nullableStringAdapter.toJson(writer, value_.campaignName)
    writer.name("foundation_name")
    this.nullableStringAdapter.toJson(writer, value_.foundationName)
    writer.name("foundation_icon")
    this.nullableStringAdapter.toJson(writer, value_.foundationIcon)
    writer.endObject()
  }
}
