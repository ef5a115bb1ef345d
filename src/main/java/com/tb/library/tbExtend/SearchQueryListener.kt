/*
 * Forwards SearchView submit and text-change events to two lambdas, passing null text through
 * as-is.
 */
package com.tb.library.tbExtend

import androidx.appcompat.widget.SearchView

class SearchQueryListener(
    private val onQuerySubmit: (String?) -> Unit,
    private val onQueryChange: (String?) -> Unit
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        onQuerySubmit(query)
        // Returning false lets the SearchView perform its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryChange(newText)
        // Returning false lets the SearchView do its default work, such as showing suggestions.
        return false
    }
}
