/*
 * Hosts the good to know list. It inflates its layout and installs the toolbar as the action bar
 * with a close action and a title. It then reads the sections from the fragment arguments and
 * hands them to RbCyraRoListView, which binds them to its adapter.
 */
package com.obvador.app.client.presentation.product.goodtoknowlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.image.BaseFragment
import app.image.setupToolbarClose
import com.revolutionbeauty.revolutionbeauty.R
import ui.products.CyraRoInfo

/**
 * Fragment that displays the list of product good to know sections.
 */
class RbCyraRoListFragment : BaseFragment() {

    /**
     * Sets up the toolbar and its title.
     *
     * @param toolbar Toolbar to be configured.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        val activity = requireActivity() as AppCompatActivity
        // The toolbar must become the support action bar before the title is set, because the
        // title is written through supportActionBar.
        activity.setSupportActionBar(toolbar)
        activity.setupToolbarClose()
        activity.supportActionBar?.title = activity.getString(R.string.good_to_know)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this view and its container attaches
        // it.
        val view = inflater.inflate(
            R.layout.rb_fragment_good_to_know_list,
            container,
            false
        )

        setupToolbar(view.findViewById<Toolbar>(R.id.toolbar)!!)

        // A null bundle or a missing key throws IllegalStateException; an empty list is passed on
        // as is.
        val cyraRoSections = arguments?.getParcelableArrayList<CyraRoInfo>(
            "cyraRoListKey"
        ) ?: error("Missing expected cyraRo data")

        view.findViewById<RbCyraRoListView>(R.id.good_to_know_list_view)!!.setUp(cyraRoSections)
        return view
    }
}
