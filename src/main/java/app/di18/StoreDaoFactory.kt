/*
 * Koin definition that supplies AppRepository by calling appRepository() on the scope's
 * RoomPoqDatabase, so it needs that database binding.
 */
package app.di18

import app.store3.AppRepository
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreDaoFactory : (Scope, ParametersHolder) -> AppRepository {

  override fun invoke(scope: Scope, parameters: ParametersHolder): AppRepository {
    return scope.get<RoomPoqDatabase>().appRepository()
  }
}
