/*
 * Registers in Koin the parts of search: a SearchApi built from the shared Retrofit, a prediction
 * repository, a search history stored in Room, and three use cases over them. The mappers are
 * built inline and cast to the list-mapper types the repositories expect. Only the API is a
 * single; every other binding is a factory, so each lookup builds a new instance.
 */
package app.search.di

import api.SearchHistoryApi
import app.contract.SetupUseCases
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.data.repository.SearchRepository
import app.data.repository.SearchRepository2
import app.mapper.SearchCategoryMapper
import app.mapper.SearchValueMapper
import app.repository.RepositoryNetwork
import app.search.history.RoomSearchItem
import app.search.history.RoomSearchRepository
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.model.AppConfig
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import mapper.category.DtoToModelMapper
import mapper.category.ModelToDtoMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import search.SearchItem
import search.prediction.HistoryPredictionMapper
import search.prediction.KeywordSearchUseCase
import search.prediction.RetrieveHistoryPredictionsUseCase
import search.prediction.SaveSearchItemUseCase

// The search screen's chain: predictions from SearchApi, history in the app's Room database.
@Suppress("UNCHECKED_CAST")
val searchModule = module {
    // One SearchApi for the whole graph, created from whatever Retrofit instance it provides.
    single { get<Retrofit>().create(SearchApi::class.java) }
    // Version 2 predictions (grouped categories).
    factory(named("usePredictiveSearchV2")) { true }
    // Takes the usePredictiveSearchV2 flag as its last argument, so SearchRepository2 is always
    // given true here.
    factory<SearchRepository> {
        SearchRepository2(
            get<AppConfig>(),
            get(),
            NullableListMapper(SearchCategoryMapper()) as ListObjectMapper<List<SearchItem>, List<NetworkSearchPredictionCategory>>,
            NullableListMapper(SearchValueMapper()) as ListObjectMapper<List<SearchItem>, List<NetworkSearchPredictionValue>>,
            get(named("usePredictiveSearchV2"))
        )
    }
    // Binds the Room history store as SetupUseCases. It gets DtoToModelMapper wrapped for lists
    // and ModelToDtoMapper for single items.
    factory<SetupUseCases> {
        RoomSearchRepository(
            get<RoomPoqDatabase>(),
            NullableListMapper(DtoToModelMapper()) as ListObjectMapper<List<SearchItem>, List<RoomSearchItem>>,
            ModelToDtoMapper()
        )
    }
    // The fully qualified name picks app.repository.SearchRepository, not the data-layer
    // SearchRepository imported above.
    factory<SearchHistoryApi> { app.repository.SearchRepository(get(), get<RepositoryNetwork>(), get()) }
    factory { RetrieveHistoryPredictionsUseCase(get()) }
    factory { KeywordSearchUseCase(get(), get()) }
    factory { SaveSearchItemUseCase(get(), get(), HistoryPredictionMapper()) }
}
