package app.di18

import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Resolve MightyBot API from Retrofit.
internal object MightyBotApiDefinition : Function2<Scope, sj0.a_2, MightyBotApi> {

    override fun invoke(p1: Scope, p2: sj0.a_2): MightyBotApi {

        // Requires a Retrofit binding; Retrofit generates the MightyBotApi implementation from the
        // interface.
        return p1.get<Retrofit>().create(MightyBotApi::class.java)
    }

}
