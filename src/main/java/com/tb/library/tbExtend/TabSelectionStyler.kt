/*
 * Tab listener that drives the pagers from tab selections and restyles the tab's TextView children
 * to show selected and unselected states. On selection it moves each non-null pager to the tab
 * position, animated when isPagerSmooth is true, and reports the position to
 * onTabSelectedCallback. It then applies the select typeface style, size, colour and background.
 * Unselection applies the unSelect values, and reselection changes nothing. Sizes pass through
 * tbGetDimensValue and are applied as pixels, while colours and drawables are resolved against the
 * TabLayout's context.
 */
package com.tb.library.tbExtend

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabSelectionStyler(
    private val tabLayout: TabLayout,
    private val unSelectTextStyle: Int,
    private val unSelectSize: Int,
    private val unSelectColor: Int,
    private val unSelectItemBg: Int,
    private val viewPager: ViewPager?,
    private val isPagerSmooth: Boolean,
    private val viewPager2: ViewPager2?,
    private val onTabSelectedCallback: (Int) -> Unit,
    private val selectTextStyle: Int,
    private val selectSize: Int,
    private val selectColor: Int,
    private val selectItemBg: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Only the tab view's direct TextView children are styled, so icons and nested views are
        // left alone.
        tab?.view?.forEach { textView ->
            if (textView is TextView) {
                // The style is passed again so that setTypeface can fake bold or italic when the
                // derived face lacks it.
                textView.setTypeface(Typeface.create(textView.typeface, unSelectTextStyle), unSelectTextStyle)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tbGetDimensValue(unSelectSize))
                textView.setTextColor(ContextCompat.getColor(tabLayout.context, unSelectColor))
                textView.background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // A null pager is skipped, so the same class serves ViewPager hosts, ViewPager2 hosts
            // or both.
            viewPager?.setCurrentItem(it.position, isPagerSmooth)
            viewPager2?.setCurrentItem(it.position, isPagerSmooth)
            // The callback runs before the restyle below, so at that point the tab still has its
            // old look.
            onTabSelectedCallback(it.position)
        }
        tab?.view?.forEach { textView ->
            if (textView is TextView) {
                textView.setTypeface(Typeface.create(textView.typeface, selectTextStyle), selectTextStyle)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tbGetDimensValue(selectSize))
                textView.setTextColor(ContextCompat.getColor(tabLayout.context, selectColor))
                textView.background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
            }
        }
    }

}
