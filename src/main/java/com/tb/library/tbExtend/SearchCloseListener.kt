/*
 * Runs the close lambda whenever the SearchView closes.
 */
package com.tb.library.tbExtend

import androidx.appcompat.widget.SearchView

class SearchCloseListener(
    private val closeListener: () -> Unit
) : SearchView.OnCloseListener {

    override fun onClose(): Boolean {
        closeListener()
        // Returning false lets the SearchView carry out its default close behaviour after the
        // lambda.
        return false
    }
}
