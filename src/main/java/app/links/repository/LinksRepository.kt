package app.links.repository

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import io.reactivex.Single

interface LinksRepository {
    /**
     * Asks the backend which app link a web URL stands for; failures arrive as a Failure result.
     */
    fun resolveWebLink(
        headers: Map<String, String>,
        networkWebUrl: NetworkWebUrl
    ): Single<Result<NetworkUriLink, WishlistError>>
}
