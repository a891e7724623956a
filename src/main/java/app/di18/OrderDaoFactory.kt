/*
 * Koin definition that supplies AppProductRepository by calling appProductRepository() on the
 * RoomPoqDatabase resolved from the scope, so it needs that database binding.
 */
package app.di18

import app.catalog.AppProductRepository
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderDaoFactory : (Scope, ParametersHolder) -> AppProductRepository {

  override fun invoke(scope: Scope, parameters: ParametersHolder): AppProductRepository {
    return scope.get<RoomPoqDatabase>().appProductRepository()
  }
}
