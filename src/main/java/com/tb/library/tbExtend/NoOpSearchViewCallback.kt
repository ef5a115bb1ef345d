/*
 * Singleton callback that receives three ImageViews and a SearchView's SearchAutoComplete text
 * field, and leaves all of them as they are.
 */
package com.tb.library.tbExtend

import android.widget.ImageView
import androidx.appcompat.widget.SearchView

object NoOpSearchViewCallback : (ImageView, ImageView, ImageView, SearchView.SearchAutoComplete) -> Unit {
    override fun invoke(
        searchIcon: ImageView,
        searchClose: ImageView,
        arrowIcon: ImageView,
        editText: SearchView.SearchAutoComplete
    ) {
    }
}
