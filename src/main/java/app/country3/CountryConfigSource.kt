package app.country3

import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Source used to retrieve the application config.
 */
interface CountryConfigSource {

    /**
     * The result may be null, so callers must handle a missing config.
     */
    operator fun invoke(): CountryConfig?
}
