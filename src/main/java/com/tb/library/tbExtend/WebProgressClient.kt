/*
 * WebChromeClient that forwards each progress update of a page load, from 0 to 100, to an optional
 * WebViewListener.
 */
package com.tb.library.tbExtend

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.tb.library.tbInterface.WebViewListener

class WebProgressClient(
    private val loadListener: WebViewListener?
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // With a null listener, the update is simply dropped.
        loadListener?.loading(view, newProgress)
    }

}
