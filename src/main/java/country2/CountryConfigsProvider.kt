package country2

import base.ViewModelContract
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

/**
 * This interface allow to access to countryConfigs
 *
 */
internal interface CountryConfigsProvider : ViewModelContract {

    /**
     * country configs
     */
    val countryConfigs: Observable<List<CountryConfig>>
}
