/*
 * Wires the local database graph into a Koin module: MigrationProvider feeds DatabaseFactory,
 * DatabaseFactory.create() yields RoomPoqDatabase, and the DAO and repository bindings are read
 * off that database. Unqualified lookups share one instance per type, while the named factories
 * rerun their definition on every request.
 */
package app.di18

import app.catalog.AppProductRepository
import app.database.DatabaseFactory
import app.database.MigrationProvider
import app.product.RecentlyViewedProductsDao
import app.store3.AppRepository
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object PlatformModuleDeclaration : (Module) -> Unit {

  // Each definition is registered as a singleton and again as a factory named "Platform" + class name.
  override fun invoke(module: Module) {
    // Registration order does not matter, because Koin resolves each dependency only when a
    // definition is first requested.
    listOf(
      module.single<DatabaseFactory>(definition = PlatformServiceFactory),
      module.factory<DatabaseFactory>(named("Platform" + DatabaseFactory::class.java.name), PlatformServiceFactory)
    )
    listOf(
      module.single<MigrationProvider>(definition = PlatformDetailsFactory),
      module.factory<MigrationProvider>(named("Platform" + MigrationProvider::class.java.name), PlatformDetailsFactory)
    )
    // The named RoomPoqDatabase factory calls create() on the shared DatabaseFactory again on each
    // qualified lookup, whereas the singleton binding calls it once.
    listOf(
      module.single<RoomPoqDatabase>(definition = RoomPoqDatabaseFactory),
      module.factory<RoomPoqDatabase>(named("Platform" + RoomPoqDatabase::class.java.name), RoomPoqDatabaseFactory)
    )
    // ProductDaoFactory, StoreDaoFactory and OrderDaoFactory each resolve the unqualified
    // RoomPoqDatabase, so even their named factories read from the singleton database.
    listOf(
      module.single<RecentlyViewedProductsDao>(definition = ProductDaoFactory),
      module.factory<RecentlyViewedProductsDao>(named("Platform" + RecentlyViewedProductsDao::class.java.name), ProductDaoFactory)
    )
    listOf(
      module.single<AppRepository>(definition = StoreDaoFactory),
      module.factory<AppRepository>(named("Platform" + AppRepository::class.java.name), StoreDaoFactory)
    )
    listOf(
      module.single<AppProductRepository>(definition = OrderDaoFactory),
      module.factory<AppProductRepository>(named("Platform" + AppProductRepository::class.java.name), OrderDaoFactory)
    )
  }
}
