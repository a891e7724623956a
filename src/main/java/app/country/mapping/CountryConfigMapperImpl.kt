package app.country.mapping

import app.bookmark.CymeTiaBookmark
import com.obvador.app.platform.domain.models.CountryConfig

internal class CountryConfigMapperImpl : CountryConfigMapper {

    /**
     * Holds no state, so every call builds a new model from the two arguments. The country code keys
     * the bookmark, as loadCount reads it.
     */
    override fun map(
        countryConfig: CountryConfig,
        cymeTiaBookmark: CymeTiaBookmark,
    ): CymeTiaBookmark = CymeTiaBookmark(
        appIdentifier = countryConfig.countryCode,
        count = cymeTiaBookmark.count,
        searchTypeId = cymeTiaBookmark.searchTypeId,
    )
}
