/*
 * Builds the NavDirections used to move between destinations of the onboarding graph. Actions
 * without arguments use ActionOnlyNavDirections, and actions with arguments use private data
 * classes that pair an action id with a Bundle. Each Bundle stores its value under a key spelled
 * like the property name, and a new Bundle is built every time arguments is read.
 */
package com.galralia.calories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galralia.calories.ui.onboarding.models.IdentifierData
import java.io.Serializable

class NavGraphOnboardingDirections private constructor() {
  /**
   * As a data class, two instances holding the same flag are equal.
   */
  private data class ActionToExitFlowFragment(
    val isExitFlow: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_exitFlowFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExitFlow", this.isExitFlow)
        return result
      }
  }

  private data class ActionToIdentifierFragment(
    val IdentifierData: IdentifierData
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_identifierFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. A type that implements neither throws only when arguments is read, not when
        // the direction is created.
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
  }

  companion object {
    fun actionToOnboardingWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_onboardingWelcomeFragment)

    fun actionToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_loginFragment)

    fun actionToSignUpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_signUpFragment)

    /**
     * Building the direction never fails here; any unsupported argument type only surfaces once
     * navigation reads arguments.
     */
    fun actionToIdentifierFragment(IdentifierData: IdentifierData): NavDirections =
        ActionToIdentifierFragment(IdentifierData)

    fun actionToExitFlowFragment(isExitFlow: Boolean): NavDirections =
        ActionToExitFlowFragment(isExitFlow)
  }
}
