/*
 * Checks the library's listener classes under Robolectric, with one test class per area. Each test
 * wires a listener to a real view or calls it directly. It records the callbacks in a list and
 * then compares that list and the view's state with the expected values. ThreePages supplies the
 * three-page adapter that both these tests and LibraryExample give to ViewPager2, matching the
 * three tabs they add.
 */
package com.tb.library.tbExtend

import android.R.color
import android.R.dimen
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import com.tb.library.tbInterface.WebViewListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Three empty pages for a ViewPager2. */
class ThreePages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each page is a bare View. Only the count matters here, so binding does nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    override fun getItemCount() = 3
}

@RunWith(RobolectricTestRunner::class)
class WebTest {

    /**
     * A minimum height of 7 gives a value that shows the client measured the view once the page
     * finished.
     */
    private val webView = WebView(RuntimeEnvironment.getApplication()).apply { minimumHeight = 7 }
    private val calls = mutableListOf<String>()
    private val listener = object : WebViewListener {
        override fun loadStart(view: WebView?, url: String?, favicon: Bitmap?) { calls += "start $url ${view === webView}" }
        override fun loadComplete(view: WebView?, url: String?) { calls += "complete $url ${view === webView}" }
        override fun loading(view: WebView?, newProgress: Int) { calls += "loading $newProgress" }
    }

    /**
     * Replays one load in the order a WebView reports it: started, progress at 40, then finished.
     * The same WebView is passed throughout so the listener can check identity.
     */
    private fun load(listener: WebViewListener?) {
        val client = WebLoadClient(webView, listener)
        client.onPageStarted(webView, "https://a", null)
        WebProgressClient(listener).onProgressChanged(webView, 40)
        client.onPageFinished(webView, "https://a")
        // Measured with unspecified specs: the height comes out at the minimum.
        assertEquals(7, webView.measuredHeight)
    }

    @Test
    fun pageLoadReachesListenerThenMeasures() {
        load(listener)
        assertEquals(listOf("start https://a true", "loading 40", "complete https://a true"), calls)
    }

    /**
     * A null listener must stop neither the load nor the measuring checked in load().
     */
    @Test
    fun noListenerStillLoads() = load(null)

    @Test
    fun sslErrorCancelsAndNeverProceeds() {
        // Even with a null SslError the client must answer through the handler, so calls ends as
        // just cancel, and proceed never appears.
        WebLoadClient(webView, listener).onReceivedSslError(webView, object : SslErrorHandler() {
            override fun cancel() { calls += "cancel" }
            override fun proceed() { calls += "proceed" }
        }, null)
        assertEquals(listOf("cancel"), calls)
    }

    @Test
    fun jsValueHandedOn() {
        JsValueCallback<String> { calls += it }.onReceiveValue("tb")
        assertEquals(listOf("tb"), calls)
    }
}

@RunWith(RobolectricTestRunner::class)
class TabsTest {

    /**
     * Sets the lateinit tbApplication while the fields are built, before the styler below is
     * created.
     */
    private val app = RuntimeEnvironment.getApplication().also { tbApplication = it }
    private val context = ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light)
    /**
     * addTab selects the first tab added to an empty layout, so tab 0 is already selected before
     * any listener is attached.
     */
    private val tabLayout = TabLayout(context).apply { repeat(3) { addTab(newTab().setText("$it")) } }
    private val pager2 = ViewPager2(context).apply { adapter = ThreePages() }
    private val pager = ViewPager(context).apply {
        adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int) = View(context).also { container.addView(it) }
        }
    }
    private val selected = mutableListOf<Int>()
    /**
     * The first typeface, dimension, text colour and background colour style unselected tabs, and
     * the second set styles the selected one. Both pagers follow the selected position.
     */
    private val styler = TabSelectionStyler(
        tabLayout, Typeface.NORMAL, dimen.app_icon_size, color.holo_blue_dark, color.white, pager, false, pager2,
        { selected += it }, Typeface.BOLD, dimen.notification_large_icon_height, color.holo_red_dark, color.black
    )

    /**
     * Reads a label's size, colour and typeface style, plus its background colour, which is null
     * when the background is not a ColorDrawable.
     */
    private fun style(position: Int) = (tabLayout.getTabAt(position)!!.view.getChildAt(1) as TextView).run {
        listOf(textSize, currentTextColor, typeface.style, (background as? ColorDrawable)?.color)
    }

    /**
     * Builds the same four values from resource ids, so the result compares equal to
     * style(position).
     */
    private fun style(size: Int, textColor: Int, textStyle: Int, background: Int) =
        listOf(app.resources.getDimension(size), app.getColor(textColor), textStyle, app.getColor(background))

    @Test
    fun selectingTabMovesPagersAndStylesText() {
        tabLayout.addOnTabSelectedListener(styler)
        tabLayout.getTabAt(2)!!.select()
        tabLayout.getTabAt(1)!!.select()
        // Tab 0 was selected by addTab before the listener existed, so only 2 and then 1 reach the
        // callback. Both pagers end at item 1.
        assertEquals(listOf(2, 1, 1, 1), selected + pager.currentItem + pager2.currentItem)
        assertEquals(style(dimen.notification_large_icon_height, color.holo_red_dark, Typeface.BOLD, color.black), style(1))
        // Tab 2 lost its selection and went back to the unselected set.
        assertEquals(style(dimen.app_icon_size, color.holo_blue_dark, Typeface.NORMAL, color.white), style(2))
    }

    @Test
    fun nullTabChangesNothing() {
        // The styler is never added to tabLayout in this test, so the calls go straight to it.
        val before = style(0)
        styler.onTabSelected(null)
        styler.onTabUnselected(null)
        assertEquals(before, style(0))
        // Null tabs reach neither the callback nor the pagers, so both pagers stay at item 0.
        assertEquals(listOf(0, 0), selected + pager.currentItem + pager2.currentItem)
    }

    @Test
    fun pageSelectsTabAtItsIndexAndSkipsOutOfRange() {
        val callback = TabSelectPageCallback(tabLayout)
        pager2.registerOnPageChangeCallback(callback)
        // Setting the page fires onPageSelected(1), which selects tab 1.
        pager2.currentItem = 1
        assertEquals(1, tabLayout.selectedTabPosition)
        // Only three tabs exist, so index 5 matches no tab and the selection stays at 1.
        callback.onPageSelected(5)
        assertEquals(1, tabLayout.selectedTabPosition)
    }
}

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val searchView = SearchView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat))
    private val calls = mutableListOf<String>()

    @Test
    fun queryTextHandedOnWithDefaultHandling() {
        val listener = SearchQueryListener({ calls += "submit $it" }, { calls += "change $it" })
        searchView.setOnQueryTextListener(listener)
        // With submit set to true, SearchView sets the text first, which fires change, and then
        // submits.
        searchView.setQuery("tb", true)
        // Both handlers return false, which leaves SearchView's own handling in place. A null
        // query is passed on as is and is recorded as null.
        assertFalse(listener.onQueryTextSubmit(null))
        assertFalse(listener.onQueryTextChange(null))
        assertEquals(listOf("change tb", "submit tb", "submit null", "change null"), calls)
    }

    @Test
    fun closeCallsBackAndSearchViewCollapses() {
        searchView.setOnCloseListener(SearchCloseListener { calls += "close" })
        searchView.isIconified = false
        // The query is empty, so the close button calls onClose instead of clearing text. The
        // listener does not consume the event, so SearchView iconifies.
        searchView.findViewById<View>(R.id.search_close_btn)!!.performClick()
        assertEquals(listOf("close"), calls)
        assertTrue(searchView.isIconified)
    }
}

@RunWith(RobolectricTestRunner::class)
class ClickTest {

    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun clicksRunTheirAction() {
        var clicks = 0
        // Each listener kind runs the lambda it was given, once per click, for 2 clicks in all.
        view.setOnClickListener(ExpandClickListener { clicks++ })
        view.performClick()
        view.setOnClickListener(SearchClickListener { clicks++ })
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun longPressIsConsumed() {
        // TrueLongClickListener is a single shared object. performLongClick returns true because
        // the listener reports the press as consumed.
        view.setOnLongClickListener(TrueLongClickListener)
        assertTrue(view.performLongClick())
    }
}
