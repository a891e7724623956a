/*
 * Serves GetBanners by attaching the current authentication to each banner request it passes to
 * the service.
 */
package app.banners

import app.auth.GetAuthentication
import app.banners.model.GetBannersOptions
import app.banners.repository.BannerService

internal class BannersInteractor(
    private val getAuthentication: GetAuthentication,
    private val bannersRepository: BannerService
) : GetBanners {


    /**
     * Authentication is fetched anew on every call and never cached.
     */
    override fun getBanners(getBannersOptions: GetBannersOptions) =
        bannersRepository.getBanners(getAuthentication(), getBannersOptions)

}
