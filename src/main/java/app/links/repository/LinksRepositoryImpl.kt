/*
 * Passes the headers and the web URL unchanged to the links API. The injected ResultWrapper turns
 * that API Single into one that emits a Result, using WishlistError as the error type, so the
 * repository itself does no mapping or error handling.
 */
package app.links.repository

import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.links.data.datasource.network.api.LinksApi
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import io.reactivex.Single

internal class LinksRepositoryImpl(
    private val api: LinksApi,
    private val resultWrapper: ResultWrapper<WishlistError>,
) : LinksRepository {

    override fun resolveWebLink(
        headers: Map<String, String>,
        networkWebUrl: NetworkWebUrl
    ): Single<Result<NetworkUriLink, WishlistError>> {
        return resultWrapper.wrapSingle(api.resolveWebLink(headers, networkWebUrl))
    }
}
