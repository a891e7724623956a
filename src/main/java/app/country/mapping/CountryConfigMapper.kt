package app.country.mapping

import app.bookmark.CymeTiaBookmark
import com.obvador.app.platform.domain.models.CountryConfig

interface CountryConfigMapper {

    /**
     * Builds the bookmark to store for the country from the country config and the bookmark.
     */
    fun map(
        countryConfig: CountryConfig,
        cymeTiaBookmark: CymeTiaBookmark,
    ): CymeTiaBookmark
}
