/*
 * Hosts the main filters screen. onCreateView inflates the layout and makes its toolbar the
 * activity's support action bar with a close action. It then wires the toolbar reset button to the
 * embedded FiltersView: clicks call resetFilters, while the button's enabled state and icon follow
 * areFiltersApplied through FragmentResetButtonUpdater. Finally, it registers the view on the view
 * lifecycle and binds navigation.
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.image.setupToolbarClose
import filters.R
import livedata2.observeWithOwner

open class PoqFiltersFragment : FiltersFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.filters__fragment__main, container, false)

        setHasOptionsMenu(true)

        // The !! throws if the inflated layout has no view with this id; the same holds for the
        // toolbar and reset button lookups.
        val view: FiltersView = root.findViewById<FiltersView>(R.id.filters_layout)!!
        setUpToolbar(root, view)

        // The observer is added before bindNavigation, so the view already follows this fragment's
        // view lifecycle when navigation is bound.
        viewLifecycleOwner.lifecycle.addObserver(view)
        view.bindNavigation()

        return root
    }

    private fun setUpToolbar(root: View, view: FiltersView) {
        val resetButton: ImageView = root.findViewById<ImageView>(R.id.filters_reset_button)!!
        // The cast throws unless the host activity is an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.filters_toolbar)!!

        activity.setSupportActionBar(toolbar)
        activity.setupToolbarClose()

        resetButton.setOnClickListener { onResetClick(view, it) }
        bindResetButtonState(view, resetButton)
    }

    private fun onResetClick(view: FiltersView, it: View) {
        view.resetFilters()
    }

    private fun bindResetButtonState(view: FiltersView, resetButton: ImageView) {
        // The observer's owner is the fragment itself, not viewLifecycleOwner, so it is not tied
        // to the view's lifecycle.
        view.areFiltersApplied.observeWithOwner(this, FragmentResetButtonUpdater(resetButton, this))
    }
}
