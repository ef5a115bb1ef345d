/*
 * Shared singleton function with no arguments whose invoke does nothing.
 */
package com.tb.library.tbExtend

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
