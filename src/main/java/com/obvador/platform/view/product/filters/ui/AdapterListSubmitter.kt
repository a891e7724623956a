/*
 * Wraps a FilterAdapter as a list observer, so each filter list a LiveData emits is handed
 * straight to the adapter.
 */
package com.obvador.platform.view.product.filters.ui

import adapters.FilterAdapter

internal class AdapterListSubmitter(private val adapter: FilterAdapter<Any, *>) : (List<Any>) -> Unit {

    override fun invoke(filters: List<Any>) {
        submitFilters(filters)
    }

    /**
     * Submits the [filters] list to the internal [adapter].
     */
    private fun submitFilters(filters: List<Any>) {
        adapter.submitList(filters)
    }
}
