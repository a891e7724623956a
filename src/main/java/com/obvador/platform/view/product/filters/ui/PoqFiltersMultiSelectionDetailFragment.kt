/*
 * Hosts the detail screen for a single multi-selection filter. onCreateView inflates the layout
 * and sets up the toolbar with a close action. It wires the reset button, whose clicks clear the
 * selection and whose state and icon track areFiltersApplied, and binds the toolbar title to the
 * view's label; both streams are observed with this fragment as owner. It then registers the
 * detail view on the fragment lifecycle and calls setUp with the filterId taken from the
 * navigation arguments.
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.image.setupToolbarClose
import filters.R
import livedata2.observeWithOwner
import org.koin.core.component.KoinComponent

open class PoqFiltersMultiSelectionDetailFragment : FiltersMultiSelectionDetailFragment(), KoinComponent {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.filters__fragment__multiselection__detail, container, false)

        setHasOptionsMenu(true)

        val view: FiltersMultiSelectionDetailView = root.findViewById<FiltersMultiSelectionDetailView>(R.id.filters_multiselection_detail_layout)!!

        setUpViews(root, view)
        // This uses the fragment's own lifecycle, whereas PoqFiltersFragment uses the view
        // lifecycle.
        lifecycle.addObserver(view)

        // setUp runs last, after the toolbar observers are attached and the view is registered on
        // the lifecycle.
        view.setUp(viewModel.filterId)

        return root
    }

    private fun setUpViews(root: View, view: FiltersMultiSelectionDetailView) {
        val resetButton: ImageView = root.findViewById<ImageView>(R.id.filters_reset_button)!!
        val activity = requireActivity() as AppCompatActivity
        val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.filters_toolbar)!!

        activity.setSupportActionBar(toolbar)
        activity.setupToolbarClose()

        resetButton.setOnClickListener { onResetClick(view, it) }
        bindResetButtonState(view, resetButton)
        bindLabel(view, root.findViewById<TextView>(R.id.toolbar_title)!!)
    }

    /**
     * This is resolved lazily from the fragment's navigation arguments, and only filterId is read
     * from it; reading it when no arguments were set throws.
     */
    private val viewModel: PoqFiltersMultiSelectionDetailFragmentArgs by navArgs()

    private fun onResetClick(view: FiltersMultiSelectionDetailView, it: View) {
        view.resetFilters()
    }

    private fun bindResetButtonState(view: FiltersMultiSelectionDetailView, resetButton: ImageView) {
        view.areFiltersApplied.observeWithOwner(this, MultiSelectionResetButtonUpdater(resetButton, this))
    }

    private fun bindLabel(view: FiltersMultiSelectionDetailView, labelView: TextView) {
        view.label.observeWithOwner(this, LabelTextUpdater(labelView))
    }
}
