package app.di.factory

import com.obvador.app.platform.view.store.SearchByZipCodeActivity
import location.di.ActivityHolder

/**
 * Module for SearchByZipCodeActivity.
 * @constructor Create empty SearchByZipCode module
 */
class SearchByZipCodeModule : ActivityHolder<SearchByZipCodeActivity>()
