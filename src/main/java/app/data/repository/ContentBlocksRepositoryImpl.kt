/*
 * Loads a page's content blocks from ContentBlocksApi with the app id from AppConfig, and maps the
 * network list to domain ContentBlock objects when the response arrives.
 */
package app.data.repository

import app.core.mapper.ListObjectMapper
import app.models.ContentBlock
import com.obvador.app.platform.data.network.api.contentBlocks.apis.ContentBlocksApi
import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject

class ContentBlocksRepositoryImpl @Inject constructor(
    private val contentBlocksApi: ContentBlocksApi,
    private val appConfig: AppConfig,
    private val contentBlocksNetworkMapper: ListObjectMapper<List<ContentBlock>, List<NetworkContentBlock>>
) : ContentBlocksRepository {

    override fun getContentBlocks(pageId: Int): Single<List<ContentBlock>> {
        // appConfig.appId is read on each call, so each request uses the id held at that moment.
        return contentBlocksApi.getContentBlocks(appConfig.appId, pageId).map { contentBlocksNetworkMapper.map(it) }
    }
}
