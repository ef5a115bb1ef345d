/*
 * Click listener that ignores the clicked view and runs the onExpand lambda.
 */
package com.tb.library.tbExtend

import android.view.View

class ExpandClickListener(
    private val onExpand: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onExpand()
    }
}
