/*
 * Holds Koin definition lambdas for catalogue features. Each one maps a Scope to a single object
 * and builds it by pulling collaborators out of that scope with scope.get; the ParametersHolder
 * argument is ignored throughout. The string constants act as qualifiers that chain mappers
 * together: the custom refinement value mapper feeds RefinementValueMapper, a NullableListMapper
 * wraps that, and RefinementMapper and the filter mappers consume the result. Other definitions
 * build the Room database, Retrofit API proxies, and the search and category repositories and use
 * cases. A dependency that no scope provides fails only when the lambda that asks for it is
 * invoked.
 */
package app.di29

import androidx.room.Room
import model.category.Category
import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.data.room.PoqDatabase
import com.obvador.app.platform.model.AppConfig
import domain.CatalogueConfigProvider
import domain.GetCategoriesUseCaseImpl
import domain.ProductScanUseCaseImpl
import domain.SearchUseCaseImpl
import java.io.Serializable
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper
import alvaza.MigrationProvider
import alvaza.WishlistMigrations
import app.rewards.Product
import app.rewards.Refinement
import app.rewards.RefinementValue
import network.NetworkOptionFactory
import networkmapper.FilterMapper
import app.mapper.FilteredResultMapper
import app.mapper.NetworkFilterMapper
import app.mapper.NullCustomMapper
import app.mapper.ProductCache
import app.mapper.ProductCacheProvider
import app.mapper.ProductConfigProvider
import networkmapper.ProductConfigProviderImpl
import app.mapper.ProductMapper
import app.mapper.RefinementMapper
import app.mapper.RefinementValueMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import productscan.ProductScanConfig
import repository.CategoryRepository
import repository.CategoryRepositoryImpl
import repository.ProductScanDataSource
import repository.SearchRepository
import repository.SearchRepositoryImpl
import retrofit2.Retrofit
import searchhistory.SearchHistoryProvider
import usecase.GetCategoriesUseCase
import usecase.ProductScanUseCase
import usecase.SearchUseCase

/**
 * Has no instance members. Every definition and qualifier lives in the companion object, so
 * callers reach them as MapperDefinitions.X.
 */
class MapperDefinitions {
    companion object {
        /**
         * Each qualifier's value is identical to its constant name. named() keys on that string,
         * so any bean registered elsewhere must use the same text for these lookups to find it.
         */
        const val networkToDomainCategoryMapperName = "networkToDomainCategoryMapperName"
        const val networkToDomainCategoryMapperListName = "networkToDomainCategoryMapperListName"

        /**
         * Koin matches beans by class and qualifier and ignores generic type arguments. The
         * qualifier is therefore what separates two mapper beans of the same class with different
         * element types.
         */
        const val customNetworkToDomainRefinementMapperName = "customNetworkToDomainRefinementMapperName"

        const val refinementMapperListName = "refinementMapperListName"
        const val refinementValueMapperName = "refinementValueMapperName"

        const val customNetworkToDomainRefinementValueMapperName = "customNetworkToDomainRefinementValueMapperName"

        const val refinementValueMapperListName = "refinementValueMapperListName"

        /**
         * These two list mappers are consumed only by SearchRepositoryDefinition. Their types
         * there are inferred from the SearchRepositoryImpl constructor rather than written out.
         */
        const val networkSearchPredictionToSearchItemMapperListName =
            "networkSearchPredictionToSearchItemMapperListName"
        const val networkSearchPredictionV1ToSearchItemMapperListName =
            "networkSearchPredictionV1ToSearchItemMapperListName"

        /**
         * All three empty definitions return NullCustomMapper. Because of erasure, the one class
         * satisfies three different declared element types.
         */
        val EmptyNetworkProductMapDefinition: (Scope, ParametersHolder) -> ObjectListMapper<Serializable, NetworkProduct> = { _, _ ->
            NullCustomMapper()
        }

        val EmptyNetworkRefinementMapDefinition: (Scope, ParametersHolder) -> ObjectListMapper<Serializable, NetworkRefinement> = { _, _ ->
            NullCustomMapper()
        }

        val EmptyRefinementValueMapDefinition: (Scope, ParametersHolder) -> ObjectListMapper<Serializable, NetworkRefinementValue> = { _, _ ->
            NullCustomMapper()
        }

        /**
         * Needs nothing from the scope. Its type arguments run network first, domain second, which
         * is the reverse of the refinement mapper definitions below.
         */
        val NetworkProductMapperDefinition: (Scope, ParametersHolder) -> ObjectMapper<NetworkProduct, Product> = { _, _ ->
            ProductMapper()
        }

        /**
         * Resolves the value list mapper from RefinementValueMapListDefinition and the custom
         * refinement mapper. Both must be resolvable under their qualifiers before this lambda
         * runs.
         */
        val NetworkRefinementMapperDefinition: (Scope, ParametersHolder) -> ObjectMapper<Refinement, NetworkRefinement> = { scope, _ ->
            RefinementMapper(
                scope.get<NullableListMapper<RefinementValue, NetworkRefinementValue>>(named(refinementValueMapperListName)),
                scope.get<ObjectListMapper<Refinement, NetworkRefinement>>(named(customNetworkToDomainRefinementMapperName))
            )
        }

        /**
         * Wraps the single-value mapper produced by CustomRefinementValueMapperDefinition. The
         * lookup above requests the NullableListMapper class itself, so the bean has to be bound
         * as that class.
         */
        val RefinementValueMapListDefinition: (Scope, ParametersHolder) -> NullableListMapper<RefinementValue, NetworkRefinementValue> = { scope, _ ->
            NullableListMapper(scope.get<ObjectMapper<RefinementValue, NetworkRefinementValue>>(named(refinementValueMapperName)))
        }

        /**
         * This is the innermost link of the refinement value chain. RefinementValueMapper receives
         * whatever mapper is registered under the custom value qualifier.
         */
        val CustomRefinementValueMapperDefinition: (Scope, ParametersHolder) -> ObjectMapper<RefinementValue, NetworkRefinementValue> = { scope, _ ->
            RefinementValueMapper(
                scope.get<ObjectListMapper<RefinementValue, NetworkRefinementValue>>(named(customNetworkToDomainRefinementValueMapperName))
            )
        }

        /**
         * Uses the same NullableListMapper wrapper as the refinement values, but exposes it as a
         * ListObjectMapper of whole lists. That is the exact type CategoryRepositoryDefinition
         * requests.
         */
        val CategoryMapperListDefinition: (Scope, ParametersHolder) -> ListObjectMapper<List<Category>, List<NetworkCategory>> = { scope, _ ->
            NullableListMapper(scope.get<ObjectMapper<Category, NetworkCategory>>(named(networkToDomainCategoryMapperName)))
        }

        /**
         * Supplies the migration array that PoqDatabaseDefinition spreads into the Room builder.
         */
        val MigrationProviderDefinition: (Scope, ParametersHolder) -> MigrationProvider = { _, _ ->
            WishlistMigrations()
        }

        /**
         * Builds the database file "poqDB" from the application context. No destructive fallback
         * is set, so Room needs a migration for every version step of an installed database; a
         * missing step makes opening fail.
         */
        val PoqDatabaseDefinition: (Scope, ParametersHolder) -> PoqDatabase = { scope, _ ->
            Room.databaseBuilder(
                scope.androidContext(),
                PoqDatabase::class.java, "poqDB"
            )
                .addMigrations(*scope.get<MigrationProvider>().getMigrations())
                .build()
        }

        /**
         * Combines the product config provider, the FilterMapper built by
         * RefinementMapperListDefinition, a ProductCache and the custom refinement value mapper.
         * That is the same custom mapper bean that RefinementValueMapper wraps.
         */
        val RefinementValueRepositoryDefinition: (Scope, ParametersHolder) -> ProductCacheProvider = { scope, _ ->
            FilteredResultMapper(scope.get<ProductConfigProvider>(),
                scope.get<FilterMapper>(),
                scope.get<ProductCache>(),
                scope.get<ObjectListMapper<RefinementValue,  NetworkRefinementValue>>(named(customNetworkToDomainRefinementValueMapperName)))
        }

        /**
         * Receives the same custom refinement mapper bean as RefinementMapper, paired with the
         * list mapper registered under refinementMapperListName.
         */
        val RefinementMapperListDefinition: (Scope, ParametersHolder) -> FilterMapper = { scope, _ ->
            NetworkFilterMapper(scope.get<NullableListMapper<Refinement, NetworkRefinement>>(named(refinementMapperListName)),
                scope.get<ObjectListMapper<Refinement, NetworkRefinement>>(named(customNetworkToDomainRefinementMapperName)))
        }

        // The qualifier names are top-level properties of this package
        val ProductConfigProviderDefinition: (Scope, ParametersHolder) -> ProductConfigProvider = { scope, _ ->
            ProductConfigProviderImpl(
                scope.get(named(networkToDomainProductMapperName)),
                scope.get(named(domainToNetworkProductMapperName))
            )
        }

        /**
         * Pairs the scan data source with its config; neither is qualified.
         */
        val ProductScanDefinition: (Scope, ParametersHolder) -> ProductScanUseCase = { scope, _ ->
            ProductScanUseCaseImpl(
                scope.get<ProductScanDataSource>(),
                scope.get<ProductScanConfig>()
            )
        }

        /**
         * Combines the repository from SearchRepositoryDefinition with the catalogue config and
         * the search history provider.
         */
        val SearchUseCaseDefinition: (Scope, ParametersHolder) -> SearchUseCase = { scope, _ ->
            SearchUseCaseImpl(
                scope.get<SearchRepository>(),
                scope.get<CatalogueConfigProvider>(),
                scope.get<SearchHistoryProvider>()
            )
        }

        /**
         * The Boolean flag is looked up by a literal qualifier string rather than a companion
         * constant. The bean that supplies it must be registered under exactly
         * "usePredictiveSearchV2Name".
         */
        val SearchRepositoryDefinition: (Scope, ParametersHolder) -> SearchRepository = { scope, _ ->
            SearchRepositoryImpl(
                scope.get<AppConfig>(),
                scope.get<SearchApi>(),
                scope.get(named(networkSearchPredictionToSearchItemMapperListName)),
                scope.get(named(networkSearchPredictionV1ToSearchItemMapperListName)),
                scope.get<Boolean>(named("usePredictiveSearchV2Name"))
            )
        }

        /**
         * Retrofit.create returns a proxy that implements SearchApi from its annotations. The
         * Retrofit bean therefore decides the base URL and converters.
         */
        val SearchApiDefinition: (Scope, ParametersHolder) -> SearchApi = { scope, _ ->
            scope.get<Retrofit>().create(SearchApi::class.java)
        }

        /**
         * Pairs the category repository with the same CatalogueConfigProvider type that the search
         * use case uses.
         */
        val GetCategoriesUseCaseDefinition: (Scope, ParametersHolder) -> GetCategoriesUseCase = { scope, _ ->
            GetCategoriesUseCaseImpl(
                scope.get<CategoryRepository>(),
                scope.get<CatalogueConfigProvider>()
            )
        }

        /**
         * Takes the list mapper under networkToDomainCategoryMapperListName, the API proxy from
         * CategoryApiDefinition, the app config and a network option factory.
         */
        val CategoryRepositoryDefinition: (Scope, ParametersHolder) -> CategoryRepository = { scope, _ ->
            CategoryRepositoryImpl(
                scope.get<CategoryApi>(),
                scope.get<AppConfig>(),
                scope.get<ListObjectMapper<List<Category>, List<NetworkCategory>>>(
                    named(networkToDomainCategoryMapperListName)),
                scope.get<NetworkOptionFactory>()
            )
        }

        /**
         * Builds the category API proxy in the same way as SearchApiDefinition, from the shared
         * Retrofit instance.
         */
        val CategoryApiDefinition: (Scope, ParametersHolder) -> CategoryApi = { scope, _ ->
            scope.get<Retrofit>().create(CategoryApi::class.java)
        }
    }
}
