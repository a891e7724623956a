/*
 * Koin definition that binds MigrationProvider to a DefaultMigrationProvider, passing the scope's
 * CountryRepository as countryConfigMemory; resolution throws if no CountryRepository is bound.
 */
package app.di18

import app.contract.CountryRepository
import app.database.DefaultMigrationProvider
import app.database.MigrationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlatformDetailsFactory : (Scope, ParametersHolder) -> MigrationProvider {

  override fun invoke(scope: Scope, parameters: ParametersHolder): MigrationProvider {
    return DefaultMigrationProvider(
      countryConfigMemory = scope.get<CountryRepository>(),
    )
  }
}
