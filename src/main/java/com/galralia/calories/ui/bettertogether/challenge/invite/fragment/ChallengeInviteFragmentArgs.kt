/*
 * Holds the three navigation arguments for the challenge invite screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both pairs of methods use the same three string keys, so a
 * value written by toBundle or toSavedStateHandle is read back by the matching from method only
 * while those keys stay identical. Only challengeIdentifier is required. A missing challengeName
 * becomes "" and a missing isFromCreateChallenge becomes false, the same as the constructor
 * defaults.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChallengeInviteFragmentArgs(
  val challengeIdentifier: Int,
  val challengeName: String? = "",
  val isFromCreateChallenge: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("challengeIdentifier", this.challengeIdentifier)
    result.putString("challengeName", this.challengeName)
    result.putBoolean("isFromCreateChallenge", this.isFromCreateChallenge)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("challengeIdentifier", this.challengeIdentifier)
    result.set("challengeName", this.challengeName)
    result.set("isFromCreateChallenge", this.isFromCreateChallenge)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeInviteFragmentArgs {
      // The bundle's class loader is set to this class's own loader before any value is read from
      // it.
      bundle.setClassLoader(ChallengeInviteFragmentArgs::class.java.classLoader)
      val __challengeIdentifier : Int
      // A missing identifier throws instead of taking a default, because challengeIdentifier has
      // no default in the constructor.
      if (bundle.containsKey("challengeIdentifier")) {
        __challengeIdentifier = bundle.getInt("challengeIdentifier")
      } else {
        throw IllegalArgumentException("Required argument \"challengeIdentifier\" is missing and does not have an android:defaultValue")
      }
      val __challengeName : String?
      if (bundle.containsKey("challengeName")) {
        // getString can return null here, so a key that is present but holds null gives a null
        // name rather than "".
        __challengeName = bundle.getString("challengeName")
      } else {
        __challengeName = ""
      }
      val __isFromCreateChallenge : Boolean
      if (bundle.containsKey("isFromCreateChallenge")) {
        __isFromCreateChallenge = bundle.getBoolean("isFromCreateChallenge")
      } else {
        __isFromCreateChallenge = false
      }
      return ChallengeInviteFragmentArgs(__challengeIdentifier, __challengeName,
          __isFromCreateChallenge)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeInviteFragmentArgs {
      val __challengeIdentifier : Int?
      if (savedStateHandle.contains("challengeIdentifier")) {
        __challengeIdentifier = savedStateHandle["challengeIdentifier"]
        // A SavedStateHandle can hold null under a key that is present, so the contains check is
        // not enough on its own. A null identifier is rejected.
        if (__challengeIdentifier == null) {
          throw IllegalArgumentException("Argument \"challengeIdentifier\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeIdentifier\" is missing and does not have an android:defaultValue")
      }
      val __challengeName : String?
      if (savedStateHandle.contains("challengeName")) {
        // Unlike the other two arguments, a stored null is accepted here because challengeName is
        // nullable.
        __challengeName = savedStateHandle["challengeName"]
      } else {
        __challengeName = ""
      }
      val __isFromCreateChallenge : Boolean?
      if (savedStateHandle.contains("isFromCreateChallenge")) {
        __isFromCreateChallenge = savedStateHandle["isFromCreateChallenge"]
        // A present but null flag throws, while an absent flag falls back to false below.
        if (__isFromCreateChallenge == null) {
          throw IllegalArgumentException("Argument \"isFromCreateChallenge\" of type boolean does not support null values")
        }
      } else {
        __isFromCreateChallenge = false
      }
      return ChallengeInviteFragmentArgs(__challengeIdentifier, __challengeName,
          __isFromCreateChallenge)
    }
  }
}
