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

    /**
     * Binds the screen to its view model; the same as [bind] unless overridden.
     */
    fun bindViewModel(viewModel: VM) = bind(viewModel)

    fun onDestroy() {}
}
