/*
 * Reads and writes MyRewardsData as a JSON object with the single key pending_rewards_count and
 * skips any other keys. fromJson records in a bit mask whether that key was seen. If it was, the
 * class constructor is called directly. Otherwise the defaults constructor is looked up by
 * reflection, cached in a volatile field and given the mask, so the declared default is used.
 * toJson throws on a null value.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MyRewardsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyRewardsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pending_rewards_count")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pendingRewardsCount")

  @Volatile
  private var constructorRef: Constructor<MyRewardsData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MyRewardsData").append(')') }

  override fun fromJson(reader: JsonReader): MyRewardsData {
    var pendingRewardsCount: Int? = null
    // Every bit starts set, meaning the default is used. Bit 0 is cleared once
    // pending_rewards_count is read, even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pendingRewardsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    return if (mask0 == 0xfffffffe.toInt()) {
      MyRewardsData(
          pendingRewardsCount = pendingRewardsCount
      )
    } else {
      // Concurrent callers may each do the reflective lookup and store the result. Later calls
      // reuse the cached constructor.
      val localConstructor: Constructor<MyRewardsData> = this.constructorRef ?:
          MyRewardsData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Bit 0 is still set here, so the constructor applies the declared default of null to
      // pendingRewardsCount.
      localConstructor.newInstance(
          pendingRewardsCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MyRewardsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pending_rewards_count")
    nullableIntAdapter.toJson(writer, value.pendingRewardsCount)
    writer.endObject()
  }
}
