/*
 * Callbacks for a page load's start, its progress in percent, and its end, each carrying the
 * WebView involved.
 */
package com.tb.library.tbInterface

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * Implemented by the app to follow a WebView's page loads through WebLoadClient and
 * WebProgressClient.
 */
interface WebViewListener {

    fun loadStart(view: WebView?, url: String?, favicon: Bitmap?)

    fun loadComplete(view: WebView?, url: String?)

    fun loading(view: WebView?, newProgress: Int)
}
