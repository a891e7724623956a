package app.feature.listing

import app.base.BaseViewModel

/**
 * The view model of a product listing screen, shared by the listing and its filters and sort
 * screens through the activity's ViewModelStore.
 */
abstract class ProductListViewModel : BaseViewModel(), SearchListing
