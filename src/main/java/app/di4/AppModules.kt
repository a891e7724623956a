package app.di4

import app.notifyme2.NotifyMeUseCase
import org.koin.dsl.module

val wishlistModule = module {
    // factory creates a new NotifyMeUseCase on every injection and resolves its dependencies each
    // time.
    factory {
        NotifyMeUseCase(
            notifyMeRepository = get(),
            getAuthentication = get(),
            addToWishlist = get(),
            getProfileUseCase = get(),
            analyticsApi = get()
        )
    }
}
