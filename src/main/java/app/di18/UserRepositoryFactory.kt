/*
 * Koin definition that builds a UserRepositoryImpl, exposed as CountryConfigRepository, from four
 * scope lookups, including a mapper bound under the "storageToDomainUserMapperName" qualifier.
 */
package app.di18

import app.country.CountryConfigRepository
import app.user.migration.UserMigrator
import user.storage.UserStorage
import legacy.storage.mapping.StorageUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import user.UserRepositoryImpl

internal object UserRepositoryFactory : (Scope, ParametersHolder) -> CountryConfigRepository {

  override fun invoke(scope: Scope, parameters: ParametersHolder): CountryConfigRepository {
    // This is user.storage.UserStorage, a different type from the app.storage one that
    // CartServiceFactory provides.
    val userStorage = scope.get<UserStorage>()
    val userMigrator = scope.get<UserMigrator>()
    return UserRepositoryImpl(
      userStorage,
      userMigrator,
      scope.get(named("storageToDomainUserMapperName")),
      scope.get<StorageUserMapper>()
    )
  }
}
