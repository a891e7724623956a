/*
 * Builds a Koin module that wires category, review, product, search-prediction and search-history
 * repositories, data sources, Retrofit APIs and mappers. Most consumers reach their mappers
 * through string qualifiers, so a chain such as data source, then list mapper, then element mapper
 * only holds while each qualifier string matches its definition exactly. Unqualified get() calls
 * resolve by the type the constructor expects, and Koin resolves all of them when an instance is
 * created, so the order of definitions inside the block does not matter.
 */
package app.di29

import android.content.res.Resources
import model.category.Category
import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import datasource.ProductDataSource
import datasource.ProductDataSourceImpl
import app.data.repository.ReviewDataSource
import datasource.ReviewDataSourceImpl
import domainrepository.ProductRepository
import domainrepository.ReviewRepository
import java.io.Serializable
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper
import app.mapper.CategoryNetworkMapper
import networkmapper.DomainToNetworkProductMapper
import networkmapper.NetworkToDomainProductMapper
import app.mapper.NullCustomMapper
import app.mapper.ProductCache
import app.mapper.ProductCacheImpl
import app.mapper.ReviewMapper
import app.mapper.SearchCategoryMapper
import app.mapper.SearchValueMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import prediction.EmptyHistoryPredictionMapper
import prediction.HistoryPredictionMapper
import app.rewards.Product
import app.rewards.Refinement
import repository.ProductRepositoryImpl
import repository.ReviewRepositoryImpl
import resources.R
import retrofit2.Retrofit
import review.model.Review
import app.search.history.RoomSearchItem
import app.search.history.RoomSearchRepository
import mapper.category.DtoToModelMapper
import mapper.category.ModelToDtoMapper
import search.SearchItem
import searchhistory.SearchHistoryRepository

// Qualifier names are the fully qualified class names of the product mappers.
val networkToDomainProductMapperName: String = NetworkToDomainProductMapper::class.java.name
/**
 * Moving or renaming either mapper class changes these qualifier strings, so lookups should go
 * through these vals rather than copied literals.
 */
val domainToNetworkProductMapperName: String = DomainToNetworkProductMapper::class.java.name

val mapperDefinition: Module = module {
    // The category mapper takes its custom mapper from the
    // "customNetworkToDomainCategoryMapperName" definition just below.
    poqFactory<ObjectMapper<Category, NetworkCategory>>(named("networkToDomainCategoryMapperName")) {
        CategoryNetworkMapper(get(named("customNetworkToDomainCategoryMapperName")))
    }

    poqFactory<ObjectListMapper<Serializable, NetworkCategory>>(named("customNetworkToDomainCategoryMapperName")) {
        NullCustomMapper()
    }

    // Both constructor arguments are resolved by parameter type alone, so each of those types
    // needs exactly one unqualified definition in the graph.
    poqFactory<ReviewRepository> {
        ReviewRepositoryImpl(get(), get())
    }

    poqFactory<ReviewDataSource> {
        // Its second argument comes from the chain "networkToDomainReviewMapperListName", then
        // "networkToDomainReviewMapperName", then ReviewMapper.
        ReviewDataSourceImpl(get(), get(named("networkToDomainReviewMapperListName")))
    }

    // Needs a Retrofit instance defined in another module, and Retrofit builds the API
    // implementation from the interface.
    poqSingle<ReviewApi> {
        get<Retrofit>().create(ReviewApi::class.java)
    }

    poqFactory<ListObjectMapper<List<Review>, List<NetworkReview>>>(named("networkToDomainReviewMapperListName")) {
        NullableListMapper(get(named("networkToDomainReviewMapperName")))
    }

    poqFactory<ObjectMapper<Review, NetworkReview>>(named("networkToDomainReviewMapperName")) {
        ReviewMapper()
    }

    poqFactory<ProductRepository> {
        ProductRepositoryImpl(get(), get())
    }

    poqFactory<ProductDataSource> {
        ProductDataSourceImpl(get(), get(), get(), get())
    }

    poqFactory<ProductCache> {
        ProductCacheImpl()
    }

    poqSingle<ProductApi> {
        get<Retrofit>().create(ProductApi::class.java)
    }

    // Wraps the element mapper registered as "refinementMapperName" so that it maps whole
    // refinement lists.
    poqFactory<NullableListMapper<Refinement, NetworkRefinement>>(named("networkToDomainRefinementMapperName")) {
        NullableListMapper(get(named("refinementMapperName")))
    }

    // This pair maps prediction categories, and the "V1" pair below maps
    // NetworkSearchPredictionValue instead, both to SearchItem.
    poqFactory<ListObjectMapper<List<SearchItem>, List<NetworkSearchPredictionCategory>>>(named("networkSearchPredictionToSearchItemMapperListName")) {
        NullableListMapper(get(named("networkSearchPredictionToSearchItemMapperName")))
    }

    poqFactory<ObjectMapper<SearchItem, NetworkSearchPredictionCategory>>(named("networkSearchPredictionToSearchItemMapperName")) {
        SearchCategoryMapper()
    }

    poqFactory<ListObjectMapper<List<SearchItem>, List<NetworkSearchPredictionValue>>>(named("networkSearchPredictionV1ToSearchItemMapperListName")) {
        NullableListMapper(get(named("networkSearchPredictionV1ToSearchItemMapperName")))
    }

    poqFactory<ObjectMapper<SearchItem, NetworkSearchPredictionValue>>(named("networkSearchPredictionV1ToSearchItemMapperName")) {
        SearchValueMapper()
    }

    // Any unqualified get<Boolean>() anywhere in the graph receives this tablet_device resource
    // flag, whose value depends on the device's resource configuration.
    poqFactory<Boolean> {
        get<Resources>().getBoolean(R.bool.tablet_device)
    }

    poqFactory<SearchHistoryRepository> {
        // Receives two mappers going in opposite directions: a list mapper from Room rows to
        // SearchItem for reads, and a single SearchItem to RoomSearchItem mapper, presumably for
        // writes.
        RoomSearchRepository(get(), get(named("roomSearchItemMapperListName")), get(named("searchItemRoomMapperName")))
    }

    // Registered under the class-name qualifier, and its inner custom mapper comes from
    // "customNetworkToDomainProductName".
    poqFactory<ObjectMapper<Product, NetworkProduct>>(named(networkToDomainProductMapperName)) {
        NetworkToDomainProductMapper(get(named("customNetworkToDomainProductName")))
    }

    poqFactory<ListObjectMapper<List<SearchItem>, List<RoomSearchItem>>>(named("roomSearchItemMapperListName")) {
        NullableListMapper(get(named("roomSearchItemMapperName")))
    }

    poqFactory<ObjectMapper<SearchItem, RoomSearchItem>>(named("roomSearchItemMapperName")) {
        DtoToModelMapper()
    }

    poqFactory<ObjectMapper<RoomSearchItem, SearchItem>>(named("searchItemRoomMapperName")) {
        ModelToDtoMapper()
    }

    // Binds EmptyHistoryPredictionMapper as the module's only HistoryPredictionMapper.
    poqFactory<HistoryPredictionMapper> {
        EmptyHistoryPredictionMapper()
    }
}
