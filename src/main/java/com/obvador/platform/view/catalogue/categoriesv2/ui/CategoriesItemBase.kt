package com.obvador.platform.view.catalogue.categoriesv2.ui

import app.home.TabFragment

/**
 * Declares no members; subclasses get all behaviour from TabFragment.
 */
abstract class CategoriesItemBase : TabFragment() {

    /**
     * Releases what the tab's view holds.
     */
    abstract fun clear()

    /**
     * The categories tab has nothing to reset when tapped again.
     */
    override fun onTabReselected() {
        // Empty block
    }
}
