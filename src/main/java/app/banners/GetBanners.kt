package app.banners

import app.banners.model.Banner
import app.banners.model.GetBannersOptions
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

/**
 * Banner lookup whose result carries either the list of banners or a WishlistError.
 */
interface GetBanners {
    fun getBanners(getBannersOptions: GetBannersOptions): s_2<Result<List<Banner>, WishlistError>>
}
