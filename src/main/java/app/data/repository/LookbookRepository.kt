/*
 * Fetches one lookbook's images for the configured app id and maps them to domain images. It hands
 * the stream to RepositoryNetwork, which returns it as an Observable of RepositoryResult.
 */
package app.data.repository

import api.LookbookApi
import app.lookbook.LookbookImage
import app.mapper.LookbookImageListMapper
import app.models.RepositoryResult
import app.repository.RepositoryNetwork
import com.obvador.app.platform.data.network.api.product.lookbook.apis.LookbookService
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Observable

/**
 * The lookbooks of the app from the lookbooks endpoint, mapped to domain images.
 */
class LookbookRepository(
    private val lookbookService: LookbookService,
    private val appConfig: AppConfig,
    private val lookbookImageListMapper: LookbookImageListMapper,
    private val repositoryNetwork: RepositoryNetwork
) : LookbookApi {

    /**
     * The mapping runs inside the Single, so an exception thrown while mapping reaches
     * executeSingle as an error, just like a network failure.
     */
    override fun getLookbookImages(lookbookId: Int): Observable<RepositoryResult<List<LookbookImage>>> =
        repositoryNetwork.executeSingle(
            lookbookService.getLookbookImages(appConfig.appId, lookbookId).map(lookbookImageListMapper::mapLookbookImages)
        )
}
