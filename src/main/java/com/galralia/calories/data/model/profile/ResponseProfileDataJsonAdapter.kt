/*
 * Reads and writes ResponseProfileData, whose single required field comes from the profile key and
 * is decoded by the ProfileData adapter obtained from moshi. Other keys are skipped. With no
 * defaults, no mask or reflective constructor is needed.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseProfileDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseProfileData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile")

  private val profileDataAdapter: JsonAdapter<ProfileData> = moshi.adapter(ProfileData::class.java,
      emptySet(), "profileData")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseProfileData").append(')') }

  override fun fromJson(reader: JsonReader): ResponseProfileData {
    reader.beginObject()
    var profileData: ProfileData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for profile fails at once with unexpectedNull.
        0 -> profileData = profileDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profileData", "profile", reader)
      }
    }
    reader.endObject()
    // A profile key that never appeared fails only here, after endObject has consumed the whole
    // object.
    return ResponseProfileData(
      profileData = profileData ?: throw Util.missingProperty("profileData", "profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseProfileData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    // Writes the nested object through the same ProfileData adapter used for reading.
    profileDataAdapter.toJson(writer, value_.profileData)
    writer.endObject()
  }
}
