/*
 * Koin definition that supplies RecentlyViewedProductsDao by calling recentlyViewedProductsDao()
 * on the RoomPoqDatabase resolved from the scope, so it depends on that database binding.
 */
package app.di18

import app.product.RecentlyViewedProductsDao
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductDaoFactory : (Scope, ParametersHolder) -> RecentlyViewedProductsDao {

  override fun invoke(scope: Scope, parameters: ParametersHolder): RecentlyViewedProductsDao {
    return scope.get<RoomPoqDatabase>().recentlyViewedProductsDao()
  }
}
