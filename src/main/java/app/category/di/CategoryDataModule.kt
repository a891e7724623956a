/*
 * Wires the category tree chain into Koin: one API proxy built by Retrofit, then a source, a
 * repository and the use case. Each of these takes its remaining dependencies from the graph by
 * type.
 */
package app.category.di

import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper
import app.country2.ConfigLoader
import app.di.poqFactory
import app.di.poqSingle
import app.links2.uriLinkToDeepLinkMapperName
import app.result2.ResultMapper
import categories.CategoriesSource
import categories.CategoriesSourceImpl
import categories3.CategoryRepositoryImpl
import category.usecase.GetCategoryTreeUseCase
import category.usecase.GetCategoryTreeUseCaseImpl
import category4.CategoryListMapper
import category4.NetworkCategoryMapperImpl
import category4.NetworkCategoryTreeMapper
import categorydeeplink.GetCategoryDeepLink
import com.obvador.platform.component.categories.data.datasource.network.api.CategoriesApi
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The new categories' data chain (Categories tab with useNewProductListAndNewCategories):
 * GetCategoryTreeUseCase → CategoryRepositoryImpl → CategoriesSourceImpl → CategoriesApi, with
 * the network-to-domain tree mappers.
 */
val categoryDataModule = module {

    // Retrofit generates the CategoriesApi implementation from the interface, using the Retrofit
    // instance already in the graph.
    poqSingle<CategoriesApi> { get<Retrofit>().create(CategoriesApi::class.java) }

    poqFactory<CategoriesSource> { CategoriesSourceImpl(get(), get()) }

    poqFactory<ConfigLoader> {
        // The cast lets one NullMapMapper stand where an ObjectMapper from a map to Any is
        // required. The same instance is handed to both the category mapper and the tree mapper.
        @Suppress("UNCHECKED_CAST")
        val customDataMapper = NullMapMapper() as ObjectMapper<Any, Map<String, Any>>
        // Each network category gets its deep link from GetCategoryDeepLink, which is fed the
        // mapper registered under uriLinkToDeepLinkMapperName.
        val listMapper = CategoryListMapper(
            NetworkCategoryMapperImpl(GetCategoryDeepLink(get(), get(named(uriLinkToDeepLinkMapperName))), customDataMapper)
        )
        // The tree mapper is wrapped in ResultMapper so the repository maps whole results. This
        // object is what the graph returns for ConfigLoader.
        CategoryRepositoryImpl(get(), ResultMapper(NetworkCategoryTreeMapper(listMapper, customDataMapper)), get())
    }

    poqFactory<GetCategoryTreeUseCase> { GetCategoryTreeUseCaseImpl(get(), get()) }
}
