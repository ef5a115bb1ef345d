/*
 * Singleton callback that takes a nullable String, including null, and ignores it.
 */
package com.tb.library.tbExtend

object NoOpStringCallback : (String?) -> Unit {
    override fun invoke(value: String?) {
    }
}
