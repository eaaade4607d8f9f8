/*
 * Adds the optional init config, which is null when the response had none, to the mutable error
 * fields it overrides from BaseViewData.
 */
package com.galralia.calories.ui.init.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseInitConfigViewData (
  override var error: Boolean,
  override var errorCode: Int,
  override var errorMsg: String,
  override var id: Int,
  override var showError: Boolean,
  val initConfigViewData: InitConfigViewData?
) : BaseViewData()
