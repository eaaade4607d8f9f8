/*
 * Callback that takes an Int product id; ProductsPagerAdapter gives it to each product page.
 */
package com.galralia.calories.ui.betterworld.adapter

interface OnClickItemListenerProductsPagerAdapter {
    fun onClick(productId: Int)
}
