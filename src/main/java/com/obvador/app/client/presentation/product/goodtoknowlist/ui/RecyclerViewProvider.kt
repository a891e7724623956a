/*
 * Finds the RecyclerView inside a RbCyraRoListView's binding root, inflating the binding first if
 * needed; the !! throws if the layout lacks that id.
 */
package com.obvador.app.client.presentation.product.goodtoknowlist.ui

import androidx.recyclerview.widget.RecyclerView
import com.revolutionbeauty.revolutionbeauty.R

internal class RecyclerViewProvider(private val view: RbCyraRoListView) : () -> RecyclerView {
    override fun invoke(): RecyclerView {
        return RbCyraRoListView.bindingOf(view).root.findViewById<RecyclerView>(R.id.good_to_know_recycler_view)!!
    }
}
