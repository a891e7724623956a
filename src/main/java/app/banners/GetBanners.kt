/*
 * Declares the contract for loading banners as one asynchronous result.
 */
package app.banners

import bannermodel.Banner
import app.banners.model.GetBannersOptions
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface GetBanners {
    /**
     * The Single emits a Result holding either the banner list or a WishlistError.
     */
    fun getBanners(getBannersOptions: GetBannersOptions): Single<Result<List<Banner>, WishlistError>>
}
