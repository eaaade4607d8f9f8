/*
 * Converts ChallengeSubscriptionData to and from a JSON object with two keys, both handled by one
 * shared nullable Boolean adapter. fromJson records in a bitmask which keys appeared. It then
 * calls the constructor directly if both did, and otherwise the default-argument constructor,
 * looked up reflectively once and cached in constructorRef. Because both defaults are null, a
 * missing key and a JSON null give the same value.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeSubscriptionDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeSubscriptionData>() {
    /**
     * selectName returns 0 or 1 by position in this list, matching the when branches and mask
     * bits. The key keeps the server spelling suscriptable, while the property is subscriptable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suscriptable", "can_leave_a_challenge")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "subscriptable")

    @Volatile
    private var constructorRef: Constructor<ChallengeSubscriptionData>? = null

    /**
     * Capacity 47 is the exact length: 21 prefix characters, 25 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ChallengeSubscriptionData").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeSubscriptionData? {
        var suscriptable: Boolean? = null
        var canLeaveAChallenge: Boolean? = null
        // Starts with all bits set; reading suscriptable clears bit 0 and can_leave_a_challenge
        // clears bit 1, even when their values are null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    suscriptable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    canLeaveAChallenge = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves 0xfffffffc. If only suscriptable came, mask0 is 0xfffffffd with
        // bit 1 still set, so the reflective branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return ChallengeSubscriptionData(
                subscriptable = suscriptable,
                canLeaveAChallenge = canLeaveAChallenge,
            )
        } else {
            // The signature is the two Booleans, the Int mask and the marker; it must stay in step
            // with the data class's constructor or the lookup throws.
            val localConstructor: Constructor<ChallengeSubscriptionData> = this.constructorRef ?:
                    ChallengeSubscriptionData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { ChallengeSubscriptionData -> this.constructorRef = ChallengeSubscriptionData }
            return localConstructor.newInstance(
                suscriptable,
                canLeaveAChallenge,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeSubscriptionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suscriptable")
        nullableBooleanAdapter.toJson(writer, value_.subscriptable)
        writer.name("can_leave_a_challenge")
        nullableBooleanAdapter.toJson(writer, value_.canLeaveAChallenge)
        writer.endObject()
    }
}
