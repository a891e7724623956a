/*
 * Creates the MightyBotApi implementation from the Retrofit in the scope. Its base URL, client and
 * converters all come from that Retrofit instance.
 */
package app.di18

import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Resolve MightyBot API from Retrofit.
internal object MightyBotApiDefinition : Function2<Scope, ParametersHolder, MightyBotApi> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MightyBotApi {

        return p1.get<Retrofit>().create(MightyBotApi::class.java)
    }

}
