/*
 * Loads a page's content cards from PageApi for the AppConfig app id and converts the response
 * with PageMapper.toPages. The two methods differ only in the extra parameter map. The refreshing
 * one asks NetworkOptionFactory for that map on each call, and the plain one uses the PageApi
 * overload without it.
 */
package app.data.repository

import app.mapper.PageMapper
import com.obvador.app.platform.data.network.api.page.apis.PageApi
import com.obvador.app.platform.model.AppConfig
import content.ContentCard
import io.reactivex.Single
import javax.inject.Inject
import network.NetworkOptionFactory

/** [PageRepository] implementation using [PageApi].
 *
 */
class PageRepositoryImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val pageApi: PageApi,
    private val networkMapper: PageMapper,
    private val networkOptionFactory: NetworkOptionFactory
) : PageRepository {
    override fun getPageWithRefresh(pageId: Int): Single<List<ContentCard>> {
        val map = networkOptionFactory.getRefreshParameterMap()
        return pageApi.getPage(appConfig.appId, pageId, map).map(networkMapper::toPages)
    }

    override fun getPage(pageId: Int): Single<List<ContentCard>> =
        pageApi.getPage(appConfig.appId, pageId).map(networkMapper::toPages)
}
