/*
 * Declares how to fetch network banners for an app id as a Single holding either the banner list
 * or a WishlistError.
 */
package app.banner

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import io.reactivex.Single

interface BannerSource {

    fun getBanners(
        appId: Int,
        headersMap: Map<String, String>,
        isRefresh: Boolean
    ): Single<Result<List<NetworkBanner>, WishlistError>>
}
