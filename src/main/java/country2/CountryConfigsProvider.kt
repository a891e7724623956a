package country2

import base.ViewModelContract
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

/**
 * This interface allow to access to countryConfigs
 *
 */
interface CountryConfigsProvider : ViewModelContract {

    /**
     * country configs
     */
    val countryConfigs: Observable<List<CountryConfig>>

    /**
     * Starts loading; the screen calls this once it is created. Redeclared without a body so that
     * the view model's own start() (BaseViewModel) is the only implementation.
     */
    override fun start()

    /**
     * Releases the subscriptions; the screen calls this when it is destroyed.
     */
    fun dispose()
}
