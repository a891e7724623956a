/*
 * Koin definition that builds a RoomDatabaseFactory from the Android Application and the bound
 * MigrationProvider; androidApplication() throws unless Koin was started with an Android context.
 */
package app.di18

import app.database.DatabaseFactory
import app.database.MigrationProvider
import app.database.RoomDatabaseFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlatformServiceFactory : (Scope, ParametersHolder) -> DatabaseFactory {

  override fun invoke(scope: Scope, parameters: ParametersHolder): DatabaseFactory {
    return RoomDatabaseFactory(
      application = scope.androidApplication(),
      roomPoqMigrations = scope.get<MigrationProvider>(),
    )
  }
}
