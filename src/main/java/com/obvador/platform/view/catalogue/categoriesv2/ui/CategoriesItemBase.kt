package com.obvador.platform.view.catalogue.categoriesv2.ui

import app.home.TabFragment

/**
 * Declares no members; subclasses get all behaviour from TabFragment.
 */
abstract class CategoriesItemBase : TabFragment()
