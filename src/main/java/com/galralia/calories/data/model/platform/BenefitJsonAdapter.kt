/*
 * Converts Benefit to and from JSON objects with Moshi, handing each property to a per-type
 * adapter obtained once at construction. fromJson matches each name against options and records in
 * a bit mask which defaulted properties appeared. It then builds the instance either directly or
 * through Kotlin's defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all nine names in a fixed order. The name order in options, the
 * when branches and the mask bits must stay aligned, so adding or reordering a property means
 * changing all three.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BenefitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Benefit>() {
  /**
   * The position of each name here is what selectName returns and what the when in fromJson
   * switches on; scopeLabel is index 7.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("backgroundImgs", "description", "iconBackgroundColor", "icons", "id", "name",
      "provider", "scopeLabel", "subtitle")

  private val nullableBackgroundImgsAdapter: JsonAdapter<BackgroundImgs?> =
      moshi.adapter(BackgroundImgs::class.java, emptySet(), "backgroundImgs")

  /**
   * This one String adapter serves description, iconBackgroundColor, id, name and subtitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIconsAdapter: JsonAdapter<Icons?> = moshi.adapter(Icons::class.java,
      emptySet(), "icons")

  private val nullableProviderAdapter: JsonAdapter<Provider?> = moshi.adapter(Provider::class.java,
      emptySet(), "provider")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "scopeLabel")

  /**
   * Filled lazily on first use; concurrent first calls may each look the constructor up, but each
   * stores an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<Benefit>? = null

  /**
   * Capacity 29 fits "GeneratedJsonAdapter(Benefit)" exactly: 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Benefit").append(')')
    }

  public override fun fromJson(reader: JsonReader): Benefit {
    var backgroundImgs: BackgroundImgs? = null
    var description: String? = null
    var iconBackgroundColor: String? = null
    var icons: Icons? = null
    var id: String? = null
    var name: String? = null
    var provider: Provider? = null
    var scopeLabel: Any? = null
    var subtitle: String? = null
    // All 32 bits start set. Each defaulted property that appears clears its bit, so a bit still
    // set means that property was missing and should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still counts as present: the value stays null and the bit is
          // cleared.
          backgroundImgs = nullableBackgroundImgsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          iconBackgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          icons = nullableIconsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          provider = nullableProviderAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // scopeLabel has no default value, so it does not take part in the mask
          scopeLabel = nullableAnyAdapter.fromJson(reader)
        }
        8 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe80 is all ones with bits 0–6 and 8 cleared, meaning every defaulted property
    // appeared, so the plain constructor can be used; bit 7 is never cleared.
    if (mask0 == 0xfffffe80.toInt()) {
      return Benefit(
        backgroundImgs = backgroundImgs,
        description = description,
        iconBackgroundColor = iconBackgroundColor,
        icons = icons,
        id = id,
        name = name,
        provider = provider,
        scopeLabel = scopeLabel,
        subtitle = subtitle
      )
    }
    // Reaching here means some defaulted property was absent. For example, a body with only id and
    // scopeLabel leaves mask 0xffffffef, and the defaults constructor fills the missing ones.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = Benefit::class.java.getDeclaredConstructor(BackgroundImgs::class.java,
          String::class.java, String::class.java, Icons::class.java, String::class.java,
          String::class.java, Provider::class.java, Any::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The trailing null fills the DefaultConstructorMarker parameter that Kotlin's defaults
    // constructor requires.
    return localConstructorRef.newInstance(backgroundImgs, description, iconBackgroundColor, icons,
        id, name, provider, scopeLabel, subtitle, mask0, null)
  }

  /**
   * Every name is written even when its value is null; whether nulls reach the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Benefit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundImgs")
    nullableBackgroundImgsAdapter.toJson(writer, value_.backgroundImgs)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("iconBackgroundColor")
    nullableStringAdapter.toJson(writer, value_.iconBackgroundColor)
    writer.name("icons")
    nullableIconsAdapter.toJson(writer, value_.icons)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("provider")
    nullableProviderAdapter.toJson(writer, value_.provider)
    writer.name("scopeLabel")
    nullableAnyAdapter.toJson(writer, value_.scopeLabel)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
