/*
 * Fetches the banner list for the country in the given Authentication and maps the network result
 * into domain banners. getBanners builds the request headers through buildHeaders: first the
 * authentication headers, then preview headers when a preview mode is set. It passes the app id
 * and the includeHidden flag from the options, then maps the Single's result with the injected
 * mapper.
 */
package app.banner3

import app.auth.Authentication
import app.banner.BannerSource
import bannermodel.Banner
import app.banners.model.GetBannersOptions
import app.banner.model.PreviewMode
import app.banners.repository.BannerService as BannerRepository
import app.core.mapper.ObjectMapper
import authheaders.AuthenticationHeadersFactory
import app.result2.Result
import app.result2.WishlistError as ResultError
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import io.reactivex.Single

internal class BannerRepositoryImpl(
    private val bannersApiService: BannerSource,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val networkToDomainBannerPoqResultMapper: ObjectMapper<Result<List<Banner>, ResultError>, Result<List<NetworkBanner>, ResultError>>,
) : BannerRepository {

    /**
     * Only the successful emission of the Single is mapped; failure results inside Result pass
     * through the mapper rather than being skipped here.
     */
    override fun getBanners(authentication: Authentication, getBannersOptions: GetBannersOptions): Single<Result<List<Banner>, ResultError>> =
        bannersApiService.getBanners(
            appId = authentication.countryConfig.appId,
            buildHeaders(authentication, getBannersOptions.previewMode),
            getBannersOptions.includeHidden
        ).map { networkToDomainBannerPoqResultMapper.map(it) }

    private fun buildHeaders(authentication: Authentication, previewMode: PreviewMode?): Map<String, String> {
        var headers = authenticationHeadersFactory.create(
            authentication.countryConfig.id.toString(),
            authentication.countryConfig.code,
            authentication.user.id
        )

        // With a null previewMode the factory headers are returned as they are; otherwise they are
        // copied into a mutable map and the two preview entries are added, replacing any entries
        // with the same keys.
        previewMode?.also {
            headers = headers.toMutableMap().apply {
                put("Preview", "TRUE")
                put("PreviewDateValue", previewMode.dateValue)
            }
        }

        return headers
    }

    private companion object
}
