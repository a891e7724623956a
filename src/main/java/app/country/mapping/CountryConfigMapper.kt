package app.country.mapping

import app.bookmark.CymeTiaBookmark
import app.country.models.CountryConfigModel
import com.obvador.app.platform.domain.models.CountryConfig

interface CountryConfigMapper {

    /**
     * Builds a CountryConfigModel from the country config and the bookmark UI source.
     */
    fun map(
        countryConfig: CountryConfig,
        cymeTiaBookmark: CymeTiaBookmark,
    ): CountryConfigModel
}
