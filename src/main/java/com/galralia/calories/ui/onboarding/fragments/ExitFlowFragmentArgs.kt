/*
 * Carries the single required Boolean isExitFlow and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isExitFlow". The two from-methods throw IllegalArgumentException
 * when the key is absent, since the argument has no default value.
 */
package com.galralia.calories.ui.onboarding.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ExitFlowFragmentArgs(
        val isExitFlow: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isExitFlow", this.isExitFlow)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isExitFlow", this.isExitFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExitFlowFragmentArgs {
            bundle.setClassLoader(ExitFlowFragmentArgs::class.java.classLoader)
            val __isExitFlow : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would hide the missing argument.
            if (bundle.containsKey("isExitFlow")) {
                __isExitFlow = bundle.getBoolean("isExitFlow")
            } else {
                throw IllegalArgumentException("Required argument \"isExitFlow\" is missing and does not have an android:defaultValue")
            }
            return ExitFlowFragmentArgs(__isExitFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExitFlowFragmentArgs {
            val __isExitFlow : Boolean?
            if (savedStateHandle.contains("isExitFlow")) {
                // The handle can hold null under a present key, so that case is rejected
                // separately from a missing key.
                __isExitFlow = savedStateHandle["isExitFlow"]
                if (__isExitFlow == null) {
                    throw IllegalArgumentException("Argument \"isExitFlow\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isExitFlow\" is missing and does not have an android:defaultValue")
            }
            return ExitFlowFragmentArgs(__isExitFlow)
        }
    }
}
