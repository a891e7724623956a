package app.country3

import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

/**
 * Source of the application config.
 */
interface CountryConfigFlowSource {

    /**
     * Both the returned Observable and the CountryConfig inside it may be null.
     */
    operator fun invoke(): Observable<CountryConfig>?
}
