/*
 * Supplies the product list network data source by constructing a new PlatformRepository. Both
 * import aliases name that same class, so the declared type and the created type are the same.
 */
package app.di.productlist

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import productlist.PlatformRepository as ProductListNetworkDataSource
import productlist.PlatformRepository as ProductListNetworkDataSourceImpl

internal object ProductListPagingFactory : Function2<Scope, ParametersHolder, ProductListNetworkDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductListNetworkDataSource {
        return ProductListNetworkDataSourceImpl()
    }

}
