package app.banner3

import app.auth.Authentication
import app.banner.BannerSource
import app.banner.model.Banner
import app.banner.model.GetBannersOptions
import app.banner.model.PreviewMode
import app.banner.repository.BannerRepository
import app.core.mapper.ObjectMapper
import app.headers.AuthenticationHeadersFactory
import app.result2.Result
import app.result2.ResultError
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import ud0.s_2

internal class BannerRepositoryImpl(
    private val bannersApiService: BannerSource,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val networkToDomainBannerPoqResultMapper: ObjectMapper<Result<List<Banner>, ResultError>, Result<List<NetworkBanner>, ResultError>>,
) : BannerRepository {

    /**
     * The country id is sent both as an argument and, as a string, inside the headers.
     */
    override fun getBanners(authentication: Authentication, getBannersOptions: GetBannersOptions): s_2<Result<List<Banner>, ResultError>> =
        bannersApiService.getBanners(
            countryId = authentication.countryConfig.id,
            buildHeaders(authentication, getBannersOptions.previewMode),
            getBannersOptions.includeHidden
        ).q { networkToDomainBannerPoqResultMapper.map(it) }

    /**
     * Builds the auth headers for the country and user, adding the preview headers only when a
     * preview mode is set.
     */
    private fun buildHeaders(authentication: Authentication, previewMode: PreviewMode?): Map<String, String> {
        var headers = authenticationHeadersFactory.buildHeaders(
            authentication.countryConfig.id.toString(),
            authentication.countryConfig.code,
            authentication.countryConfig.language,
            authentication.user.id,
            authentication.user
        )

        previewMode?.also {
            // The factory's map is copied into a new mutable map, not changed in place. Without a
            // preview mode, the factory's map is returned as is.
            headers = headers.toMutableMap().apply {
                put("Preview", "TRUE")
                put("PreviewDateValue", previewMode.dateValue)
            }
        }

        return headers
    }

    private companion object
}
