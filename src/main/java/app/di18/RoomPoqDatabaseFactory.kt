/*
 * Koin definition that produces RoomPoqDatabase by resolving DatabaseFactory and calling its
 * create(), so whichever DatabaseFactory is bound decides how the database is built.
 */
package app.di18

import app.database.DatabaseFactory
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RoomPoqDatabaseFactory : (Scope, ParametersHolder) -> RoomPoqDatabase {

  override fun invoke(scope: Scope, parameters: ParametersHolder): RoomPoqDatabase {
    return scope.get<DatabaseFactory>().create()
  }
}
