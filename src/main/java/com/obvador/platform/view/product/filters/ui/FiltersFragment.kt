package com.obvador.platform.view.product.filters.ui

import androidx.fragment.app.Fragment

/**
 * The product list's filters screen, the start of the filters graph; PoqFiltersFragment gives it
 * its view.
 */
abstract class FiltersFragment : Fragment()
