// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter, which no reachable registry serves:
// the library only takes it as a parameter, so it has no members.
package com.scwang.smartrefresh.layout.footer

/**
 * Memberless, unlike SmartRefreshLayout's ClassicsFooter, a footer view.
 */
class ClassicsFooter
