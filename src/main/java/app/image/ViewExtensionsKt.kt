/*
 * Installs a DebouncedClickListener, replacing any click listener the view had.
 */
package app.image

import android.view.View

fun View.setDebouncedClickListener(interval: Long, listenerBlock: (view: View) -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, listenerBlock))
}
