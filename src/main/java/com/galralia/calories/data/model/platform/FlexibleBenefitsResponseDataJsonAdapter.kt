/*
 * Converts FlexibleBenefitsResponseData to and from JSON with Moshi, passing each property to a
 * nested adapter taken from the Moshi instance at construction. fromJson reads names in any order
 * and keeps the last value seen for each known name. It skips unknown names and records in a bit
 * mask which of the four properties appeared. When all four appeared it calls the primary
 * constructor; otherwise it calls, by reflection, the constructor taking the mask and a marker, so
 * missing properties get their declared defaults.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlexibleBenefitsResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlexibleBenefitsResponseData>() {

    /**
     * The position of each name here is the index selectName returns, which the when branches in
     * fromJson rely on, so reordering one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chosenBenefitIds",
        "benefits",
        "membership",
        "totalFlexibleBenefits",
    )

    /**
     * With element type Any, each list element is decoded by Moshi's generic object adapter, so
     * JSON numbers arrive as Double, objects as maps and arrays as lists.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "chosenBenefitIds",
        )

    private val nullableListOfBenefitAdapter: JsonAdapter<List<Benefit>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Benefit::class.java),
            emptySet(),
            "benefits",
        )

    private val nullableMembershipAdapter: JsonAdapter<Membership?> =
        moshi.adapter(Membership::class.java, emptySet(), "membership")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(java.lang.Integer::class.java, emptySet(), "totalFlexibleBenefits")

    /**
     * Filled on first use of the defaulting path; volatile so a constructor found by one thread is
     * seen by others, while a concurrent second lookup only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<FlexibleBenefitsResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlexibleBenefitsResponseData)"

    override fun fromJson(reader: JsonReader): FlexibleBenefitsResponseData {
        var localChosenBenefitIds: List<Any?>? = null
        var localBenefits: List<Benefit>? = null
        var localMembership: Membership? = null
        var localTotalFlexibleBenefits: Int? = null
        // Each bit still set marks a property absent from the JSON, to be filled with its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localChosenBenefitIds = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    localBenefits = nullableListOfBenefitAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    localMembership = nullableMembershipAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    localTotalFlexibleBenefits = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the four low bits of -1 gives -16; e.g. JSON holding only benefits and
        // membership leaves mask -7, so the reflective path fills chosenBenefitIds and
        // totalFlexibleBenefits with their defaults.
        return if (mask == -16) {
            FlexibleBenefitsResponseData(
                localChosenBenefitIds,
                localBenefits,
                localMembership,
                localTotalFlexibleBenefits,
            )
        } else {
            // Six slots: the four values, the mask telling the constructor which of them to
            // replace with defaults, and the null marker its signature ends with.
            val defaultConstructorArguments = arrayOfNulls<Any?>(6)
            defaultConstructorArguments[0] = localChosenBenefitIds
            defaultConstructorArguments[1] = localBenefits
            defaultConstructorArguments[2] = localMembership
            defaultConstructorArguments[3] = localTotalFlexibleBenefits
            defaultConstructorArguments[4] = mask
            defaultConstructorArguments[5] = null
            var ctor = constructorRef
            if (ctor == null) {
                ctor = FlexibleBenefitsResponseData::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Membership::class.java,
                    java.lang.Integer::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
            ctor.newInstance(*defaultConstructorArguments)
        }
    }

    override fun toJson(writer: JsonWriter, value: FlexibleBenefitsResponseData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every name is written in declaration order even for null values; whether a null pair is
        // emitted then rests on the writer's null settings.
        writer.beginObject()
        writer.name("chosenBenefitIds")
        nullableListOfNullableAnyAdapter.toJson(writer, value.chosenBenefitIds)
        writer.name("benefits")
        nullableListOfBenefitAdapter.toJson(writer, value.benefits)
        writer.name("membership")
        nullableMembershipAdapter.toJson(writer, value.membership)
        writer.name("totalFlexibleBenefits")
        nullableIntAdapter.toJson(writer, value.totalFlexibleBenefits)
        writer.endObject()
    }
}
