/*
 * Sends each text change of a SearchView to one callback, with an empty string in place of null
 * text; submits are consumed and never reach the callback.
 */
package com.galralia.calories.designsystem.extension

import androidx.appcompat.widget.SearchView

fun SearchView.onQueryTextChanged(listener: (String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            listener.invoke(newText ?: "")
            return true
        }
    })
}
