package com.obvador.platform.view.product.filters.ui

import androidx.fragment.app.Fragment

/**
 * The values of one multi-select filter, on the filters graph; PoqFiltersMultiSelectionDetailFragment
 * gives it its view.
 */
abstract class FiltersMultiSelectionDetailFragment : Fragment()
