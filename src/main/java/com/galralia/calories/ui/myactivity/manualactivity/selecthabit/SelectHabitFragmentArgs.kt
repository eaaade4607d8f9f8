/*
 * Holds one navigation argument, maxRoutinesSupported, and moves it between a typed object and
 * either a Bundle or a SavedStateHandle. Each pair of conversions uses the same key string, and
 * reading falls back to 2 whenever the key is absent.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectHabitFragmentArgs(
  val maxRoutinesSupported: Int = 2,
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putInt("maxRoutinesSupported", this.maxRoutinesSupported)
    return bundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val savedStateHandle = SavedStateHandle()
    savedStateHandle["maxRoutinesSupported"] = this.maxRoutinesSupported
    return savedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectHabitFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = SelectHabitFragmentArgs::class.java.classLoader
      val __maxRoutinesSupported : Int
      if (bundle.containsKey("maxRoutinesSupported")) {
        __maxRoutinesSupported = bundle.getInt("maxRoutinesSupported")
      } else {
        __maxRoutinesSupported = 2
      }
      return SelectHabitFragmentArgs(__maxRoutinesSupported)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelectHabitFragmentArgs {
      val __maxRoutinesSupported : Int?
      if (savedStateHandle.contains("maxRoutinesSupported")) {
        // A key that is present but holds null is rejected rather than given the default, unlike a
        // key that is missing.
        __maxRoutinesSupported = savedStateHandle["maxRoutinesSupported"]
        if (__maxRoutinesSupported == null) {
          throw IllegalArgumentException("Argument \"maxRoutinesSupported\" of type integer does not support null values")
        }
      } else {
        // For example, an empty handle yields maxRoutinesSupported = 2.
        __maxRoutinesSupported = 2
      }
      return SelectHabitFragmentArgs(__maxRoutinesSupported)
    }
  }
}
