package app.banners.repository

import app.auth.Authentication
import app.banners.model.GetBannersOptions
import app.result2.Result
import app.result2.WishlistError
import bannermodel.Banner
import io.reactivex.Single

/**
 * The home banners for the given authentication (country and user), already mapped to domain
 * banners.
 */
interface BannerService {

    fun getBanners(authentication: Authentication, getBannersOptions: GetBannersOptions): Single<Result<List<Banner>, WishlistError>>
}
