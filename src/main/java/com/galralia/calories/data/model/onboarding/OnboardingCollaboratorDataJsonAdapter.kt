/*
 * Converts OnboardingCollaboratorData to and from JSON objects with Moshi. fromJson reads keys in
 * any order and hands each value to a nested adapter, which is obtained once from the Moshi
 * instance at construction. As it reads, it records in a bitmask which keys appeared. It then
 * builds the object through the primary constructor when every key was present. Otherwise it uses
 * Kotlin's default-arguments constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes all six keys back in a fixed order.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingCollaboratorDataJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingCollaboratorData>() {

    /**
     * The order of these names fixes the indices that selectName returns: 0 for id through 5 for
     * benefits. The when branches in fromJson rely on these indices, so reordering the names here
     * without renumbering the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "has_benefits", "has_insurance",
            "organization", "benefits")

    /**
     * One string adapter serves both id and name, and the boolean adapter below serves both flags.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * javaObjectType requests the boxed Boolean adapter, which accepts a JSON null; a primitive
     * boolean adapter would reject it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasBenefits")

    private val nullableOrganizationDataAdapter: JsonAdapter<OrganizationData?> =
            moshi.adapter(OrganizationData::class.java, emptySet(), "organization")

    private val nullableListOfOnboardingBenefitDataAdapter: JsonAdapter<List<OnboardingBenefitData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OnboardingBenefitData::class.java), emptySet(), "benefits")

    @Volatile
    private var constructorRef: Constructor<OnboardingCollaboratorData>? = null

    /**
     * A capacity of 48 is exactly the result's length: 21 characters of prefix, 26 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OnboardingCollaboratorData").append(')')
    }

    override fun fromJson(reader: JsonReader): OnboardingCollaboratorData {
        var id: String? = null
        var name: String? = null
        var hasBenefits: Boolean? = null
        var hasInsurance: Boolean? = null
        var organization: OrganizationData? = null
        var benefits: List<OnboardingBenefitData>? = null
        // Starts with all 32 bits set. Each key read clears its own bit, from 1 for id to 0x20 for
        // benefits, so a bit still set afterwards means that key was absent and its property
        // should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit here. An explicit null and an absent key
                    // therefore both end up as null: the former directly, the latter through the
                    // default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    hasBenefits = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    hasInsurance = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    organization = nullableOrganizationDataAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    benefits = nullableListOfOnboardingBenefitDataAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with only the six low bits cleared, meaning every key appeared and no
        // defaults are needed. For example, a payload with only id and name leaves mask at
        // 0xfffffffc. The else branch then runs, and bits 2 to 5 tell the constructor to use
        // defaults for the other four properties.
        if (mask == 0xffffffc0.toInt()) {
            return OnboardingCollaboratorData(
                id = id,
                name = name,
                hasBenefits = hasBenefits,
                hasInsurance = hasInsurance,
                organization = organization,
                benefits = benefits
            )
        } else {
            // Reading the volatile field once into a local keeps the null check and the call on
            // the same reference.
            val localConstructor = constructorRef
            return if (localConstructor == null) {
                // Kotlin's default-arguments constructor takes the six properties, then the Int
                // bitmask and a DefaultConstructorMarker slot. This parameter list must match the
                // property types and order exactly, or getDeclaredConstructor throws
                // NoSuchMethodException.
                val constructor = OnboardingCollaboratorData::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, OrganizationData::class.java,
                        List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                // The trailing null fills the marker slot. newInstance wraps any exception thrown
                // inside the constructor in InvocationTargetException.
                constructor.newInstance(id, name, hasBenefits, hasInsurance, organization,
                        benefits, mask, null)
            } else {
                localConstructor.newInstance(id, name, hasBenefits, hasInsurance, organization,
                        benefits, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingCollaboratorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, even when its property is null; whether a null value
        // actually appears in the output depends on the writer's serializeNulls setting.
        with(writer) {
        beginObject()
        name("id")
        nullableStringAdapter.toJson(this, value_.id)
        name("name")
        nullableStringAdapter.toJson(this, value_.name)
        name("has_benefits")
        nullableBooleanAdapter.toJson(this, value_.hasBenefits)
        name("has_insurance")
        nullableBooleanAdapter.toJson(this, value_.hasInsurance)
        name("organization")
        nullableOrganizationDataAdapter.toJson(this, value_.organization)
        name("benefits")
        nullableListOfOnboardingBenefitDataAdapter.toJson(this, value_.benefits)
        endObject()
    }
    }
}
