/*
 * Shows the categories tab by inflating its layout, finding the CategoriesView in it, binding that
 * view to the fragment's view lifecycle and initializing it. The cart menu comes from a
 * CartMenuHandler resolved from Koin with the host activity. clear is forwarded to the categories
 * view and does nothing if the layout has no such view.
 */
@file:OptIn(KoinInternalApi::class)

package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import categories.R
import cart.menu.CartMenuHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

/**
 * Fragment for Categories.
 */
open class PoqCategoriesFragment : CategoriesItemBase() {

    private var categoriesView: CategoriesView? = null

    private val menuViewModel: CartMenuHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // requireActivity throws if the fragment is not attached the first time this is read.
        getKoinScope().get<CartMenuHandler>{ parametersOf(requireActivity()) }
    }

    /**
     * See [Fragment.onCreateOptionsMenu]
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuViewModel.inflateMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * See [Fragment.onCreateView].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_categories, container, false).also {
        // The tab's toolbar items (the cart menu above); without this its menu callbacks never run.
        setHasOptionsMenu(true)
        // The observer follows the view lifecycle, not the fragment's lifecycle. A layout without
        // this id leaves categoriesView null.
        categoriesView = it.findViewById<CategoriesView>(R.id.categories_view)?.also {
            viewLifecycleOwner.lifecycle.addObserver(it)
            it.initialize()
        }
    }

    /**
     * See [Fragment.onOptionsItemSelected].
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        super.onOptionsItemSelected(item) || menuViewModel.onMenuItemSelected(item)


    /**
     * Clears the categories view.
     */
    override fun clear() {
        categoriesView?.clear()
    }
}
