/*
 * Registers the data layer with a Koin module: network APIs, the database and its migration
 * provider, repositories, caches, and the mappers between network, domain and Room models.
 * DataModule is invoked with a Module and passes it to definition, which makes every registration
 * in turn inside with(module). Each dependency gets a primary entry, either a single or a factory
 * that is unqualified or named, plus a factory under a derived "Platform" name that reuses the
 * same definition lambda. The call order only fixes the order in which entries are added; nothing
 * here resolves any of them.
 */
package app.di29

import api.ApiMarker
import api.CategoryApi2
import api.ProductScanApi
import api.SearchApi2
import api.SearchHistoryApi
import app.contract.SetupUseCases
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper
import app.data.repository.CategoryRepository
import app.data.repository.ReviewDao
import app.data.repository.ReviewDataSource
import app.data.repository.SearchRepository
import app.history.HistoryPredictionMapper
import app.mapper.ProductCache
import app.mapper.ProductCacheProvider
import app.mapper.ProductConfigProvider
import app.mapper.SearchMapper
import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.data.room.PoqDatabase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import alvaza.MigrationProvider

/**
 * Koin module with the data layer definitions.
 */
object MapperDefinitions {
  /**
   * Because the object is a (Module) -> Unit, it can be passed wherever a function taking a Module
   * is expected, as well as called directly as DataModule(module).
   */
  object DataModule : (Module) -> Unit {
    /**
     * Only forwards to definition, so calling the object and calling definition register exactly
     * the same entries.
     */
    override fun invoke(module: Module) {
      this.definition(module)
    }

    /**
     * Every definition is registered twice: once under its own qualifier and once as a factory
     * under "<qualifier>Platform<class name>", so the platform version stays reachable after an override.
     */
    internal fun definition(module: Module): Unit = with(module) {
      // ProductApi is a single, so plain lookups share one instance, but its Platform twin is a
      // factory and builds a fresh instance from productApiDefinition on each lookup. With no
      // qualifier, the twin's name is "Platform" plus the fully qualified class name, here
      // "Platformcom.obvador.app.platform.data.network.api.product.apis.ProductApi".
      listOf(
          single(definition = productApiDefinition),
          factory(named("Platform" + ProductApi::class.java.name), productApiDefinition)
      )
      // A null qualifier registers the primary factory under its type alone, so a plain type
      // lookup finds it, while the twin can only be reached by its name.
      listOf(
          factory(null, productConfigProviderDefinition),
          factory(named("Platform" + ProductConfigProvider::class.java.name), productConfigProviderDefinition)
      )
      // For named entries the twin's name starts with the qualifier's value, so several mappers
      // that share ObjectMapper as their class still get different Platform names.
      val networkToDomainProductMapperQualifier = named(networkToDomainProductMapperName)
      listOf(
          factory(networkToDomainProductMapperQualifier, networkToDomainProductMapperDefinition),
          factory(
              named(networkToDomainProductMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              networkToDomainProductMapperDefinition
          )
      )
      // Worked example: the twin here is named
      // "customNetworkToDomainProductNamePlatformapp.core.mapper.ObjectListMapper".
      val customProductQualifier = named("customNetworkToDomainProductName")
      listOf(
          factory(customProductQualifier, customNetworkToDomainProductMapperDefinition),
          factory(
              named(customProductQualifier.value + "Platform" + ObjectListMapper::class.java.name),
              customNetworkToDomainProductMapperDefinition
          )
      )
      // This mapper shares ObjectMapper as its class with the network-to-domain product mapper, so
      // only the qualifier prefix keeps their Platform names apart.
      val domainToNetworkProductMapperQualifier = named(domainToNetworkProductMapperName)
      listOf(
          factory(domainToNetworkProductMapperQualifier, domainToNetworkProductMapperDefinition),
          factory(
              named(domainToNetworkProductMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              domainToNetworkProductMapperDefinition
          )
      )
      listOf(
          factory(null, categoryApi2Definition),
          factory(named("Platform" + CategoryApi2::class.java.name), categoryApi2Definition)
      )
      listOf(
          factory(null, categoryRepositoryDefinition),
          factory(named("Platform" + CategoryRepository::class.java.name), categoryRepositoryDefinition)
      )
      // CategoryApi follows the ProductApi pattern, with one shared single for plain lookups and a
      // new instance for each lookup through its Platform name.
      listOf(
          single(definition = categoryApiDefinition),
          factory(named("Platform" + CategoryApi::class.java.name), categoryApiDefinition)
      )
      // The category list mapper and the single-item mapper below differ both by qualifier and by
      // the class in their Platform names, ListObjectMapper versus ObjectMapper.
      val categoryMapperListQualifier = named("networkToDomainCategoryMapperListName")
      listOf(
          factory(categoryMapperListQualifier, networkToDomainCategoryMapperListDefinition),
          factory(
              named(categoryMapperListQualifier.value + "Platform" + ListObjectMapper::class.java.name),
              networkToDomainCategoryMapperListDefinition
          )
      )
      // The single-item category mapper needs its own qualifier, because the review, refinement
      // and search mappers register under ObjectMapper as well.
      val categoryMapperQualifier = named("networkToDomainCategoryMapperName")
      listOf(
          factory(categoryMapperQualifier, networkToDomainCategoryMapperDefinition),
          factory(
              named(categoryMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              networkToDomainCategoryMapperDefinition
          )
      )
      val customCategoryMapperQualifier = named("customNetworkToDomainCategoryMapperName")
      listOf(
          factory(customCategoryMapperQualifier, customNetworkToDomainCategoryMapperDefinition),
          factory(
              named(customCategoryMapperQualifier.value + "Platform" + ObjectListMapper::class.java.name),
              customNetworkToDomainCategoryMapperDefinition
          )
      )
      listOf(
          factory(null, apiMarkerDefinition),
          factory(named("Platform" + ApiMarker::class.java.name), apiMarkerDefinition)
      )
      listOf(
          factory(null, reviewDataSourceDefinition),
          factory(named("Platform" + ReviewDataSource::class.java.name), reviewDataSourceDefinition)
      )
      // ReviewApi is a single whose Platform twin is a factory, so the twin never returns the
      // shared instance.
      listOf(
          single(definition = reviewApiDefinition),
          factory(named("Platform" + ReviewApi::class.java.name), reviewApiDefinition)
      )
      // Same list and single-item pairing as for categories, keyed by the review qualifier values.
      val reviewMapperListQualifier = named("networkToDomainReviewMapperListName")
      listOf(
          factory(reviewMapperListQualifier, networkToDomainReviewMapperListDefinition),
          factory(
              named(reviewMapperListQualifier.value + "Platform" + ListObjectMapper::class.java.name),
              networkToDomainReviewMapperListDefinition
          )
      )
      val reviewMapperQualifier = named("networkToDomainReviewMapperName")
      listOf(
          factory(reviewMapperQualifier, networkToDomainReviewMapperDefinition),
          factory(
              named(reviewMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              networkToDomainReviewMapperDefinition
          )
      )
      // SearchApi2 is a factory for both entries, so every lookup, plain or by Platform name, runs
      // searchApi2Definition again.
      listOf(
          factory(null, searchApi2Definition),
          factory(named("Platform" + SearchApi2::class.java.name), searchApi2Definition)
      )
      listOf(
          factory(null, reviewDaoDefinition),
          factory(named("Platform" + ReviewDao::class.java.name), reviewDaoDefinition)
      )
      listOf(
          factory(null, productCacheDefinition),
          factory(named("Platform" + ProductCache::class.java.name), productCacheDefinition)
      )
      // The refinement list mappers put NullableListMapper in their Platform names, where the
      // category, review, search-prediction and Room lists use ListObjectMapper. Code that
      // resolves one of these twins must build the name with the same class.
      val refinementMapperListQualifier = named("refinementMapperListName")
      listOf(
          factory(refinementMapperListQualifier, refinementMapperListDefinition),
          factory(
              named(refinementMapperListQualifier.value + "Platform" + NullableListMapper::class.java.name),
              refinementMapperListDefinition
          )
      )
      val refinementMapperQualifier = named("refinementMapperName")
      listOf(
          factory(refinementMapperQualifier, refinementMapperDefinition),
          factory(
              named(refinementMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              refinementMapperDefinition
          )
      )
      val refinementValueMapperListQualifier = named("refinementValueMapperListName")
      listOf(
          factory(refinementValueMapperListQualifier, refinementValueMapperListDefinition),
          factory(
              named(refinementValueMapperListQualifier.value + "Platform" + NullableListMapper::class.java.name),
              refinementValueMapperListDefinition
          )
      )
      val refinementValueMapperQualifier = named("refinementValueMapperName")
      listOf(
          factory(refinementValueMapperQualifier, refinementValueMapperDefinition),
          factory(
              named(refinementValueMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              refinementValueMapperDefinition
          )
      )
      // The custom refinement and refinement-value mappers both use ObjectListMapper, so their
      // twins differ only by the qualifier value in front of
      // "Platformapp.core.mapper.ObjectListMapper".
      val customRefinementMapperQualifier = named("customNetworkToDomainRefinementMapperName")
      listOf(
          factory(customRefinementMapperQualifier, customNetworkToDomainRefinementMapperDefinition),
          factory(
              named(customRefinementMapperQualifier.value + "Platform" + ObjectListMapper::class.java.name),
              customNetworkToDomainRefinementMapperDefinition
          )
      )
      val customRefinementValueMapperQualifier = named("customNetworkToDomainRefinementValueMapperName")
      listOf(
          factory(customRefinementValueMapperQualifier, customNetworkToDomainRefinementValueMapperDefinition),
          factory(
              named(customRefinementValueMapperQualifier.value + "Platform" + ObjectListMapper::class.java.name),
              customNetworkToDomainRefinementValueMapperDefinition
          )
      )
      // Every entry from here to the database, whether plain or by Platform name, is a factory
      // that builds a new instance on each lookup.
      listOf(
          factory(null, productCacheProviderDefinition),
          factory(named("Platform" + ProductCacheProvider::class.java.name), productCacheProviderDefinition)
      )
      listOf(
          factory(null, searchMapperDefinition),
          factory(named("Platform" + SearchMapper::class.java.name), searchMapperDefinition)
      )
      listOf(
          factory(null, productScanApiDefinition),
          factory(named("Platform" + ProductScanApi::class.java.name), productScanApiDefinition)
      )
      // The database is a single, but resolving its Platform name runs poqDatabaseDefinition again
      // and gives a separate PoqDatabase each time, not the shared one.
      listOf(
          single(definition = poqDatabaseDefinition),
          factory(named("Platform" + PoqDatabase::class.java.name), poqDatabaseDefinition)
      )
      // MigrationProvider uses the same split: one shared instance for plain lookups, and a new
      // one for each Platform lookup.
      listOf(
          single(definition = migrationProviderDefinition),
          factory(named("Platform" + MigrationProvider::class.java.name), migrationProviderDefinition)
      )
      listOf(
          factory(null, searchHistoryApiDefinition),
          factory(named("Platform" + SearchHistoryApi::class.java.name), searchHistoryApiDefinition)
      )
      listOf(
          factory(null, searchRepositoryDefinition),
          factory(named("Platform" + SearchRepository::class.java.name), searchRepositoryDefinition)
      )
      // SearchApi and SearchApi2 are distinct types, so their plain entries and Platform names do
      // not clash. SearchApi is a single, while SearchApi2 is a factory.
      listOf(
          single(definition = searchApiDefinition),
          factory(named("Platform" + SearchApi::class.java.name), searchApiDefinition)
      )
      val searchPredictionMapperListQualifier = named("networkSearchPredictionToSearchItemMapperListName")
      listOf(
          factory(searchPredictionMapperListQualifier, networkSearchPredictionToSearchItemMapperListDefinition),
          factory(
              named(searchPredictionMapperListQualifier.value + "Platform" + ListObjectMapper::class.java.name),
              networkSearchPredictionToSearchItemMapperListDefinition
          )
      )
      // The plain and V1 prediction mappers both register under ObjectMapper and ListObjectMapper,
      // and only their qualifier values keep them apart.
      val searchPredictionMapperQualifier = named("networkSearchPredictionToSearchItemMapperName")
      listOf(
          factory(searchPredictionMapperQualifier, networkSearchPredictionToSearchItemMapperDefinition),
          factory(
              named(searchPredictionMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              networkSearchPredictionToSearchItemMapperDefinition
          )
      )
      val searchPredictionV1MapperListQualifier = named("networkSearchPredictionV1ToSearchItemMapperListName")
      listOf(
          factory(searchPredictionV1MapperListQualifier, networkSearchPredictionV1ToSearchItemMapperListDefinition),
          factory(
              named(searchPredictionV1MapperListQualifier.value + "Platform" + ListObjectMapper::class.java.name),
              networkSearchPredictionV1ToSearchItemMapperListDefinition
          )
      )
      val searchPredictionV1MapperQualifier = named("networkSearchPredictionV1ToSearchItemMapperName")
      listOf(
          factory(searchPredictionV1MapperQualifier, networkSearchPredictionV1ToSearchItemMapperDefinition),
          factory(
              named(searchPredictionV1MapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              networkSearchPredictionV1ToSearchItemMapperDefinition
          )
      )
      // Boolean::class.java.name would give the primitive name "boolean", so a lookup of the twin
      // must use the boxed name. The flag is a factory, so its definition runs again on every
      // lookup.
      val usePredictiveSearchV2Qualifier = named("usePredictiveSearchV2Name")
      listOf(
          factory(usePredictiveSearchV2Qualifier, usePredictiveSearchV2Definition),
          // the boxed class name ("java.lang.Boolean") is part of the qualifier
          factory(
              named(usePredictiveSearchV2Qualifier.value + "Platform" + Boolean::class.javaObjectType.name),
              usePredictiveSearchV2Definition
          )
      )
      listOf(
          factory(null, setupUseCasesDefinition),
          factory(named("Platform" + SetupUseCases::class.java.name), setupUseCasesDefinition)
      )
      // Room list mapper and item mapper, paired the same way as the category and review mappers.
      val roomSearchItemMapperListQualifier = named("roomSearchItemMapperListName")
      listOf(
          factory(roomSearchItemMapperListQualifier, roomSearchItemMapperListDefinition),
          factory(
              named(roomSearchItemMapperListQualifier.value + "Platform" + ListObjectMapper::class.java.name),
              roomSearchItemMapperListDefinition
          )
      )
      val roomSearchItemMapperQualifier = named("roomSearchItemMapperName")
      listOf(
          factory(roomSearchItemMapperQualifier, roomSearchItemMapperDefinition),
          factory(
              named(roomSearchItemMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              roomSearchItemMapperDefinition
          )
      )
      // Shares ObjectMapper with roomSearchItemMapperName, so the two qualifier values must stay
      // distinct or their Platform names would collide.
      val searchItemRoomMapperQualifier = named("searchItemRoomMapperName")
      listOf(
          factory(searchItemRoomMapperQualifier, searchItemRoomMapperDefinition),
          factory(
              named(searchItemRoomMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
              searchItemRoomMapperDefinition
          )
      )
      // Like the other unqualified entries, HistoryPredictionMapper is found by type alone, and
      // its twin is named "Platformapp.history.HistoryPredictionMapper".
      listOf(
          factory(null, historyPredictionMapperDefinition),
          factory(named("Platform" + HistoryPredictionMapper::class.java.name), historyPredictionMapperDefinition)
      )
      // with returns its last expression. Without this Unit it would return the last listOf
      // result, which does not match the declared Unit return type.
      Unit
    }
  }
}
