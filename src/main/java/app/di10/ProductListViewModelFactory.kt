/*
 * Builds the search listing view model from three dependencies resolved from the calling scope:
 * the product list use case, the paged mapper and the data factory. No Koin parameters are read.
 */
package app.di10

import app.feature.listing.ProductListingViewModelImpl
import app.feature.listing.SearchListing
import app.productlist3.ProductListUseCase
import app.feature.product.ProductListDataFactory
import app.feature.product.ProductListPagedMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductListViewModelFactory : Function2<Scope, ParametersHolder, SearchListing> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchListing {
        // These arguments are positional, and resolution fails if any of the three types lacks a
        // binding.
        return ProductListingViewModelImpl(
            scope.get(ProductListUseCase::class, null, null),
            scope.get(ProductListPagedMapper::class, null, null),
            scope.get(ProductListDataFactory::class, null, null)
        )
    }
}
