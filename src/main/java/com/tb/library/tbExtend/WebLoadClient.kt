/*
 * WebViewClient that reports page start and finish to an optional WebViewListener. It re-measures
 * the WebView with unbounded specs once a page finishes, and it cancels any load that hits an SSL
 * error.
 */
package com.tb.library.tbExtend

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tb.library.tbInterface.WebViewListener

class WebLoadClient(
    private val webView: WebView,
    private val loadListener: WebViewListener?
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadListener?.loadStart(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadListener?.loadComplete(view, url)
        // UNSPECIFIED with a size of 0 sets no limit, so measure lets the WebView take its full
        // content size.
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        webView.measure(w, h)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // cancel stops the load instead of proceeding past the certificate error.
        handler?.cancel()
    }

}
