package com.galralia.calories.data.model.platform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property code Response code from the deactivation server
 * @property message Message from the deactivation server.
 */
@JsonClass(generateAdapter = true)
public class DeactivationResponseData(
  /**
   * Response code from the deactivation server
   */
  @Json(name = "code")
  public var code: String? = null,
  /**
   * Message from the deactivation server.
   */
  @Json(name = "message")
  public var message: String? = null,
)
