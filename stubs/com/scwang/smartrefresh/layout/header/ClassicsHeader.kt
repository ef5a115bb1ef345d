// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader, which no reachable registry serves:
// the library only takes it as a parameter, so it has no members.
package com.scwang.smartrefresh.layout.header

/**
 * Memberless, unlike SmartRefreshLayout's ClassicsHeader, a header view.
 */
class ClassicsHeader
