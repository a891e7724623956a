package app.feature.search

import app.base.BaseViewModel

/**
 * The filters screen's view model, kept by the back stack entry of the filters navigation graph so
 * that every filter view on that graph shares one filtersStore.
 */
abstract class FiltersViewModel : BaseViewModel(), ProductFiltersViewModel
