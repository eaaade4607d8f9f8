/*
 * Carries one required IdentifierData under the key "IdentifierData" and moves it to and from a
 * Bundle or a SavedStateHandle. Writing stores it as Parcelable when IdentifierData implements
 * Parcelable, otherwise as Serializable, and throws UnsupportedOperationException if it implements
 * neither. Reading applies the same type test, then rejects a missing key or a null value with
 * IllegalArgumentException. As a result, an instance built by fromBundle or fromSavedStateHandle
 * never holds null.
 */
package com.galralia.calories.ui.onboarding.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galralia.calories.ui.onboarding.models.IdentifierData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class IdentifierFragmentArgs(
        val IdentifierData: IdentifierData
) : NavArgs {
    /**
     * The annotation silences the cast warning; the isAssignableFrom checks let each cast run only
     * when the type matches.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every value takes the same
        // branch; Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IdentifierData::class.java)) {
            result.putParcelable("IdentifierData", this.IdentifierData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdentifierData::class.java)) {
            result.putSerializable("IdentifierData", this.IdentifierData as Serializable)
        } else {
            throw UnsupportedOperationException(IdentifierData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IdentifierData::class.java)) {
            // Mirrors toBundle's branch order so both forms hold the value under the same key and
            // the same kind.
            result.set("IdentifierData", this.IdentifierData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdentifierData::class.java)) {
            result.set("IdentifierData", this.IdentifierData as Serializable)
        } else {
            throw UnsupportedOperationException(IdentifierData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentifierFragmentArgs {
            // Sets this class's loader on the bundle so that it can unparcel IdentifierData.
            bundle.setClassLoader(IdentifierFragmentArgs::class.java.classLoader)
            val __IdentifierData : IdentifierData?
            if (bundle.containsKey("IdentifierData")) {
                // Both storage kinds are read back with one get and a cast, so a value written by
                // either branch of toBundle is accepted.
                if (Parcelable::class.java.isAssignableFrom(IdentifierData::class.java) ||
                        Serializable::class.java.isAssignableFrom(IdentifierData::class.java)) {
                    __IdentifierData = bundle.get("IdentifierData") as IdentifierData?
                } else {
                    throw UnsupportedOperationException(IdentifierData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key may still map to null; this is reported apart from a missing key.
                if (__IdentifierData == null) {
                    throw IllegalArgumentException("Argument \"IdentifierData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"IdentifierData\" is missing and does not have an android:defaultValue")
            }
            return IdentifierFragmentArgs(__IdentifierData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IdentifierFragmentArgs {
            val __IdentifierData : IdentifierData?
            if (savedStateHandle.contains("IdentifierData")) {
                // Same type test as fromBundle, so an unsupported type fails the same way here.
                if (Parcelable::class.java.isAssignableFrom(IdentifierData::class.java) ||
                        Serializable::class.java.isAssignableFrom(IdentifierData::class.java)) {
                    __IdentifierData = savedStateHandle["IdentifierData"]
                } else {
                    throw UnsupportedOperationException(IdentifierData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached when the handle holds the key with a null value.
                if (__IdentifierData == null) {
                    throw IllegalArgumentException("Argument \"IdentifierData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"IdentifierData\" is missing and does not have an android:defaultValue")
            }
            return IdentifierFragmentArgs(__IdentifierData)
        }
    }
}
