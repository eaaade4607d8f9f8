/*
 * Reads and writes AthleteProfileData as a JSON object using Moshi. fromJson matches each key
 * against a fixed options list and passes the value to a shared nullable String adapter or a
 * nullable Boolean adapter. It also records in a bit mask which keys appeared. When all three
 * appear it calls the constructor directly; otherwise it calls a defaults-aware constructor
 * through reflection and caches that constructor after the first lookup. toJson writes the three
 * keys in a fixed order.
 */
package com.galralia.calories.data.model.home.athleteprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AthleteProfileDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AthleteProfileData>() {
  /**
   * The position of each name here is what selectName returns: 0 for name, 1 for avatar, 2 for
   * has_notifications. Reordering this list without changing the when branches would put values in
   * the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar",
      "has_notifications")

  /**
   * One adapter serves both name and avatar because both are nullable strings; the last argument
   * only names the property in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNotifications")

  /**
   * Holds the reflective constructor once it has been found; Volatile makes a value stored by one
   * thread visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AthleteProfileData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AthleteProfileData").append(')') }

  override fun fromJson(reader: JsonReader): AthleteProfileData {
    var name: String? = null
    var avatar: String? = null
    var hasNotifications: Boolean? = null
    // Starts with every bit set. Bit 0 is cleared when name is read, bit 1 for avatar and bit 2
    // for has_notifications, so a bit left set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options; if a known key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          hasNotifications = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared, so every key was present. Example: JSON
    // with only name gives a mask of 0xfffffffe, which fails this test and takes the reflective
    // path.
    if (mask0 == 0xfffffff8.toInt()) {
      return AthleteProfileData(
        name = name,
        avatar = avatar,
        hasNotifications = hasNotifications
      )
    } else {
      // The mask is passed to the constructor so that each set bit makes that parameter use its
      // declared default, which is null for all three.
      val localConstructor = constructorRef
      return if (localConstructor == null) {
        // The signature is the three property types, then the int mask, then the marker type that
        // separates this constructor from the public one.
        val constructorParams = arrayOf<Class<*>>(
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER!!
        )
        val newConstructor = (AthleteProfileData::class.java as
            Class<AthleteProfileData>).getDeclaredConstructor(*constructorParams)
            .apply { constructorRef = this }
        // The marker argument is always passed as null.
        newConstructor.newInstance(name, avatar, hasNotifications, mask0, null)
      } else {
        localConstructor.newInstance(name, avatar, hasNotifications, mask0, null)
      }
    }
  }

  /**
   * A null value throws instead of being written; callers who need null support wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AthleteProfileData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("has_notifications")
    nullableBooleanAdapter.toJson(writer, value_.hasNotifications)
    writer.endObject()
  }
}
