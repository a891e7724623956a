package app.navigation.di

import android.app.Activity
import android.content.Context
import app.image.fragmentActivity
import app.launch.LaunchCallbacks
import app.navigation4.Navigator
import app.navigation5.ActivityNavigator
import app.navigation5.ActivityRouter
import app.navigation5.AppNavigator
import app.navigation5.BagNavigatorAdapter
import app.navigation5.BannerProductCarouselRouter
import app.navigation5.CategoryNavigatorAdapter
import app.navigation5.NavigatorDelegate
import app.navigation5.NavigatorFactory
import app.navigation5.NavigatorFactoryImpl
import app.sharing.ProductShareNavigator
import app.navigation5.NavigatorForwarder
import app.navigation5.RecentProductsRouter
import app.recentproducts.RecentProductsNavigator
import deeplink.navigation.ClientLinksNavigator
import deeplink.navigation.ClientLinksNavigatorImpl
import deeplink.navigation.DeepLinkNavigator
import deeplink.navigation.DeepLinkNavigatorImpl
import launcher.LinkHandler
import org.koin.core.parameter.parametersOf
import base.NotificationRouter
import resources.CartRouter
import resources.CheckoutRouter
import org.koin.dsl.module

/**
 * Navigation between the app's screens. The AppNavigator each activity gets through
 * NavigatorFactory is app.navigation5.ActivityNavigator over that activity.
 */
val navigationModule = module {
    factory<NavigatorFactory> { NavigatorFactoryImpl() }
    factory<AppNavigator> { (activity: Activity) -> ActivityNavigator(activity) }
    // The cart screen's navigator (cart.di.cartModule resolves it with the screen's Context).
    factory<Navigator> { (context: Context) ->
        BagNavigatorAdapter(get<AppNavigator> { parametersOf(context.fragmentActivity()) })
    }
    factory<ClientLinksNavigator> { ClientLinksNavigatorImpl() }
    // The account forms' navigator (edit profile, register), resolved with the screen's activity.
    factory<LaunchCallbacks> { (activity: Activity) -> NavigatorDelegate(get<AppNavigator> { parametersOf(activity) }) }
    // Deep links: its callers (DeepLinkFragment, the home banners, the categories) resolve it with their activity.
    factory<DeepLinkNavigator> { (activity: Activity) ->
        DeepLinkNavigatorImpl(get<AppNavigator> { parametersOf(activity) }, get(), get(), getAll())
    }
    // The home tab's URL product carousel: a product opens its detail, "view all" its link.
    factory<ProductShareNavigator> { (activity: Activity) ->
        BannerProductCarouselRouter(get<AppNavigator> { parametersOf(activity) })
    }
    // The onboarding account page's navigator (AccountOnboardingFragment), resolved with its activity.
    factory<app.navigation3.Navigator> { (activity: Activity) -> NavigatorForwarder(get<AppNavigator> { parametersOf(activity) }) }
    // The new categories' selection of a category without sub-categories (PoqCategoriesView).
    factory<LinkHandler> { (activity: Activity) -> CategoryNavigatorAdapter(get<AppNavigator> { parametersOf(activity) }) }
    // The recently viewed row and screen: a product opens its detail, "see all" the screen.
    factory<RecentProductsNavigator> { (activity: Activity) ->
        RecentProductsRouter(get<AppNavigator> { parametersOf(activity) })
    }
    // The Dagger ActivityModule's routers, resolved with the activity.
    factory<CartRouter> { (activity: Activity) -> ActivityRouter(get<AppNavigator> { parametersOf(activity) }) }
    factory<CheckoutRouter> { (activity: Activity) -> ActivityRouter(get<AppNavigator> { parametersOf(activity) }) }
    factory<NotificationRouter> { (activity: Activity) -> ActivityRouter(get<AppNavigator> { parametersOf(activity) }) }
}
