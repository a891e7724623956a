package app.country.mapping

import app.bookmark.CymeTiaBookmark
import app.country.models.CountryConfigModel
import com.obvador.app.platform.domain.models.CountryConfig

internal class CountryConfigMapperImpl : CountryConfigMapper {

    /**
     * Holds no state, so every call builds a new model from the two arguments. Keep the pairing:
     * likeBookmarkUi reads b() and savedBookmarkUi reads a().
     */
    override fun map(
        countryConfig: CountryConfig,
        cymeTiaBookmark: CymeTiaBookmark,
    ): CountryConfigModel = CountryConfigModel(
        defaultCurrency = countryConfig.c(),
        likeBookmarkUi = cymeTiaBookmark.b(),
        savedBookmarkUi = cymeTiaBookmark.a(),
    )
}
