/*
 * Drives the library's listeners on real Robolectric views in one run and prints each callback, so
 * the output shows the order in which they fire. A TabLayout and a ViewPager2 are linked both
 * ways. A SearchView reports query and close events. A WebView's load and progress clients report
 * to one WebViewListener. A plain View gets the click handlers.
 */
package com.tb.library.tbExtend

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import com.tb.library.tbInterface.WebViewListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An app using the library on real views as a person would; prints what it did. */
@RunWith(RobolectricTestRunner::class)
class LibraryExample {

    @Test
    fun run() {
        // tbApplication is lateinit, and reading it before it is set throws, so it is assigned
        // before any library object is built.
        tbApplication = RuntimeEnvironment.getApplication()
        // Material views such as TabLayout check the theme when they are created and throw without
        // a compatible one.
        val context = ContextThemeWrapper(tbApplication, R.style.Theme_MaterialComponents_Light)

        // The three tabs match ThreePages' three pages. addTab already selects Tab0, because it is
        // the first tab in an empty layout, and this happens before the styler listens.
        val tabs = TabLayout(context).apply { repeat(3) { addTab(newTab().setText("Tab$it")) } }
        val pager = ViewPager2(context).apply { adapter = ThreePages() }
        // Unselected tabs get the first typeface, size, colour and background, and the selected
        // tab gets the second set. The lambda receives the selected position.
        tabs.addOnTabSelectedListener(TabSelectionStyler(
            tabs, Typeface.NORMAL, android.R.dimen.app_icon_size, android.R.color.darker_gray, android.R.drawable.btn_default,
            null, false, pager, { println("tab $it") },
            Typeface.BOLD, android.R.dimen.notification_large_icon_height, android.R.color.black, android.R.drawable.editbox_background
        ))
        // Links the other way: a page change selects the tab at the same index.
        pager.registerOnPageChangeCallback(TabSelectPageCallback(tabs))
        // Selecting tab 1 styles its label and moves the pager, so the next print shows page 1.
        tabs.getTabAt(1)!!.select()
        // The label is child 1 of the tab's view, as the tests also read it.
        val text = tabs.getTabAt(1)!!.view.getChildAt(1) as TextView
        println("page ${pager.currentItem}, tab text ${text.textSize}px #${Integer.toHexString(text.currentTextColor)}")
        // The page callback selects tab 2 in turn, and the styler then handles that selection.
        pager.currentItem = 2
        println("swiped to page 2, tab ${tabs.selectedTabPosition}")

        val search = SearchView(context)
        search.setOnQueryTextListener(SearchQueryListener({ println("submit $it") }, { println("change $it") }))
        search.setOnCloseListener(SearchCloseListener { println("closed") })
        // Expands the search view so that its close button acts.
        search.isIconified = false
        // Prints change and then submit, because setQuery sets the text before it submits.
        search.setQuery("books", true)
        // Clearing the query first makes the close click below count as a close, which calls the
        // close listener, instead of just clearing text.
        search.setQuery("", false)
        search.findViewById<View>(R.id.search_close_btn)!!.performClick()

        // Robolectric's WebView loads no pages: the clients are called as it would call them.
        val webView = WebView(context)
        val listener = object : WebViewListener {
            override fun loadStart(view: WebView?, url: String?, favicon: Bitmap?) = println("start $url")
            override fun loadComplete(view: WebView?, url: String?) = println("complete $url")
            override fun loading(view: WebView?, newProgress: Int) = println("progress $newProgress")
        }
        val client = WebLoadClient(webView, listener)
        webView.webViewClient = client
        webView.webChromeClient = WebProgressClient(listener)
        client.onPageStarted(webView, "https://a.test", null)
        webView.webChromeClient!!.onProgressChanged(webView, 50)
        client.onPageFinished(webView, "https://a.test")
        // The SslError passed is null. The client answers by cancelling, which prints here.
        client.onReceivedSslError(webView, object : SslErrorHandler() {
            override fun cancel() = println("SSL error cancelled")
        }, null)

        val button = View(context)
        button.setOnClickListener(ExpandClickListener { println("clicked") })
        button.setOnLongClickListener(TrueLongClickListener)
        button.performClick()
        // Prints true because the long-click listener consumes the press.
        println("long press: ${button.performLongClick()}")
    }
}
