/*
 * A second singleton no-argument function whose invoke likewise does nothing.
 */
package com.tb.library.tbExtend

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
