/*
 * Holds attribute key names shared by tracking code.
 */
package com.galralia.calories.utils.tracking

object UserAttributesNames {
    const val USER_ID = "user_id"
}
