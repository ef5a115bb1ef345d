/*
 * Adapts a WebView ValueCallback of String to a lambda, passing each received value through
 * unchanged.
 */
package com.tb.library.tbExtend

import android.webkit.ValueCallback

class JsValueCallback<T>(
    private val android2JsCallBack: (String) -> Unit
) : ValueCallback<String> {

    override fun onReceiveValue(value: String) {
        android2JsCallBack(value)
    }
}
