/*
 * Callable that accepts a ClassicsFooter and changes nothing, since invoke is empty.
 */
package com.tb.library.tbExtend

import com.scwang.smartrefresh.layout.footer.ClassicsFooter

object ClassicsFooterConfig : (ClassicsFooter) -> Unit {
    override fun invoke(footer: ClassicsFooter) {
    }
}
