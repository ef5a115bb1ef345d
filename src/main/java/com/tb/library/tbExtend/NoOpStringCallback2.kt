/*
 * A second singleton callback for a nullable String that also does nothing.
 */
package com.tb.library.tbExtend

object NoOpStringCallback2 : (String?) -> Unit {
    override fun invoke(value: String?) {
    }
}
