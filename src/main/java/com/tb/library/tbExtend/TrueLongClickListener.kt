package com.tb.library.tbExtend

import android.view.View

object TrueLongClickListener : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        // True consumes the long press, so default long-press handling does not run.
        return true
    }
}
