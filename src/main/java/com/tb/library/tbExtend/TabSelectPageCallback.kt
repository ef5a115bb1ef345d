/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the tab for each newly selected page.
 */
package com.tb.library.tbExtend

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabSelectPageCallback(
    private val tabLayout: TabLayout
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // getTabAt gives null for an out-of-range position, and then no tab is selected.
        tabLayout.getTabAt(position)?.select()
    }

}
