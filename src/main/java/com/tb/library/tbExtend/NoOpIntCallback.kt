/*
 * Singleton callback that takes an Int and ignores it.
 */
package com.tb.library.tbExtend

object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
