package app.feature.search

import app.base.BaseViewModel

/**
 * The values screen of one multi-select filter, a view model of that screen's fragment; its
 * selection stays in its own store until applied to the filters screen's store.
 */
abstract class FilterMultiSelectionDetailViewModel : BaseViewModel(), MultiSelectionFiltersViewModel
