package app.di

import app.di13.appModule
import app.di28.serviceModule
import app.di32.preferencesModule
import app.di32.serviceModule as platformServiceModule
import app.di4.wishlistModule as notifyMeModule
import app.di25.appDiModule
import injection.poqModule as injectionModule
import app.wishlist.di2.getWishlistModule
import di.cymeTiaModule
import org.koin.core.module.Module

// Feature modules loaded after PoqApplication's list. app.di31.module (app style, session) joins
// once its classes compile. serviceModule: the notification permission prompt. notifyMeModule: the
// product detail's notify me. appModule: the client's bag (RbCartView's view models), over the
// platform cart definitions. appDiModule: the scan screen's barcode search. injectionModule: the
// platform product detail state and its cart and wishlist item mappers. getWishlistModule(): the
// wishlist v3 tab's screen (PoqWishlistView). cymeTiaModule: the swipe-to-like screen (PoqCymeTiaView).
// platformServiceModule, preferencesModule: app.di32's Service and PreferencesHelper.
val featureModules: List<Module> =
    listOf(serviceModule, notifyMeModule, appModule, appDiModule, injectionModule, getWishlistModule(), cymeTiaModule,
        platformServiceModule, preferencesModule)
