package app.ui2

import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Set a refresh callback to the given swipe refresh layout.
 *
 * @param listener the listener notified when the layout is refreshed
 */
fun SwipeRefreshLayout.setOnRefreshAction(listener: InverseBindingListener?) {
    // A null listener is accepted, and a refresh then notifies nobody.
    this.setOnRefreshListener({ listener.invokeRefresh() })
}

/**
 * Notifies the listener, if there is one.
 */
private fun InverseBindingListener?.invokeRefresh() {
    this?.onChange()
}
