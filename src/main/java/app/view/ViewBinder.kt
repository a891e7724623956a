package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.ViewModelContract

interface ViewBinder<VM : ViewModelContract> {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?) {}

    /**
     * Returns null unless overridden, so callers must handle a missing root.
     */
    val root: View? get() = null

    fun onCreate() {}

    /**
     * By default the view model is ignored and only render runs.
     */
    fun bind(viewModel: VM) {
        render()
    }

    fun render() {}

    fun onDestroy() {}
}
