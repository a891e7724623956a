/*
 * Loads categories for this app's id from the category API, maps the network category list to
 * domain categories through the injected list mapper, and returns the result wrapped in an RxJava
 * Single.
 */
package app.data.repository

import model.category.Category
import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.model.AppConfig
import javax.inject.Inject
import app.core.mapper.ListObjectMapper
import network.NetworkOptionFactory
import io.reactivex.Single

class CategoryRepository2 @Inject constructor(
    private val categoryApi: CategoryApi,
    private val appConfig: AppConfig,
    private val categoryNetworkMapper: ListObjectMapper<List<Category>, List<NetworkCategory>>,
    private val networkOptionFactory: NetworkOptionFactory
) : CategoryRepository {
    /**
     * This makes the same request as getCategoryMenu, but it also passes the factory's refresh
     * parameter map as an extra argument.
     */
    override fun getCategoryProducts(categoryId: Int) = categoryApi.getCategory(appConfig.appId, categoryId, networkOptionFactory.refreshParameterMap).map { categoryNetworkMapper.map(it) }

    override fun getCategoryMenu(categoryId: Int): Single<List<Category>> = categoryApi.getCategory(appConfig.appId, categoryId).map { categoryNetworkMapper.map(it) }
}
