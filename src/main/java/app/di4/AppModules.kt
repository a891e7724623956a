/*
 * Declares the Koin module for the notify-me flow. The API is a single built from the shared
 * Retrofit instance. The use case, repository and view model are factories, so each injection gets
 * a new instance.
 */
package app.di4

import app.di18.errorMapperClassName
import app.notifyme.NotifyMeViewModel
import app.notifyme.NotifyMeViewModelImpl
import app.notifyme2.NotifyMeUseCase
import com.obvador.app.client.data.product.notifyme.datasource.api.NotifyMeApi
import notifyme.NotifyMeRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val wishlistModule = module {
    factory {
        NotifyMeUseCase(
            notifyMeRepository = get(),
            getAuthentication = get(),
            addToWishlist = get(),
            getProfile = get(),
            analytics = get()
        )
    }
    // The notify-me form (NotifyMeView) and its POST notifyme.
    single { get<Retrofit>().create(NotifyMeApi::class.java) }
    factory { NotifyMeRepository(get(), get(), get()) }
    // The third argument is resolved under the qualifier named by errorMapperClassName, so a
    // binding with that qualifier must exist in the Koin graph, or injection fails.
    factory<NotifyMeViewModel> { NotifyMeViewModelImpl(get(), get(), get(named(errorMapperClassName))) }
}
