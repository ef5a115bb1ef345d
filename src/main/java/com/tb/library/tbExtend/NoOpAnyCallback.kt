/*
 * Singleton callback that takes any non-null value and ignores it.
 */
package com.tb.library.tbExtend

object NoOpAnyCallback : (Any) -> Unit {
    override fun invoke(value: Any) {
    }
}
