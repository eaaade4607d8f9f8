/*
 * Holds one store item's plan and product ids, display text, image and store links, read from
 * snake_case JSON keys.
 */
package com.galralia.calories.data.model.betterbenefit.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so an item can be built when any key is
 * missing.
 */
@JsonClass(generateAdapter = true)
data class StoreItemData (
    @Json(name = "id_plan") val idPlan: Int? = null,
    @Json(name = "id_product") val idProduct: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "price_tag") val priceTag: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "insured_capital") val insuredCapital: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "url_store") val urlStore: String? = null,
    @Json(name = "url_store_login") val urlStoreLogin: String? = null
)
