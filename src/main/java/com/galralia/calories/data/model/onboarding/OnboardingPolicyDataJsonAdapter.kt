/*
 * Converts OnboardingPolicyData to and from a JSON object that holds one policy string. fromJson
 * keeps only the policy value and skips other keys. toJson rejects a null value and writes the
 * single key.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class OnboardingPolicyDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingPolicyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("policy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "policy")

  /**
   * 42 is the exact length: a 21-character prefix, a 20-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OnboardingPolicyData").append(')') }

  public override fun fromJson(reader: JsonReader): OnboardingPolicyData {
    var policy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for policy and -1 for any other name; a missing key leaves policy
      // null.
      when (reader.selectName(options)) {
        0 -> policy = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingPolicyData(
        policy = policy
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardingPolicyData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null policy is written as null or dropped depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("policy")
    nullableStringAdapter.toJson(writer, value_.policy)
    writer.endObject()
  }
}
