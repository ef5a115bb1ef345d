/*
 * Callable that accepts a ClassicsHeader and changes nothing, since invoke is empty.
 */
package com.tb.library.tbExtend

import com.scwang.smartrefresh.layout.header.ClassicsHeader

object ClassicsHeaderConfig : (ClassicsHeader) -> Unit {
    override fun invoke(header: ClassicsHeader) {
    }
}
