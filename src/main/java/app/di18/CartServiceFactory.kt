/*
 * Koin definition that binds UserStorage to a CartService, resolving its AppRepository from the
 * same scope each time it runs.
 */
package app.di18

import app.storage.CartService
import app.storage.UserStorage
import app.store3.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartServiceFactory : (Scope, ParametersHolder) -> UserStorage {

  override fun invoke(scope: Scope, parameters: ParametersHolder): UserStorage {
    return CartService(
      cartRepository = scope.get<AppRepository>(),
    )
  }
}
