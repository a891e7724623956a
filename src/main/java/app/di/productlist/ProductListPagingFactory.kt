package app.di.productlist

import app.productlist.data.datasource.ProductListNetworkDataSource
import app.productlist.data.datasource.ProductListNetworkDataSourceImpl

/**
 * Returned as the interface that ProductListRepositoryFactory requests by class, with no key.
 */
internal object ProductListPagingFactory : if0.p_2<vj0.a_2, sj0.a_2, ProductListNetworkDataSource> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ProductListNetworkDataSource {
        return ProductListNetworkDataSourceImpl()
    }

}
