/*
 * Starts the app's Koin dependency graph when the process starts, then runs platform setup.
 * onCreate loads koinModules together with the modules already collected in ModuleRegistry. It
 * then drains and runs ModuleRegistry's queued callbacks and starts the AppsFlyer analytics
 * pipeline. Last, it sets up Crashlytics, WebView debugging and the optional wishlist sync. Every
 * step after startKoin resolves objects from Koin through KoinComponent.get, so none of them may
 * move above it. Debug mode, read from settingsProvider, decides which of the two debug-related
 * switches is turned on.
 */
package app.application

import android.app.Application
import android.webkit.WebView
import app.account.di.accountModule
import app.address.di.addressModule
import app.auth.di.authModule
import app.availability.di.availabilityModule
import app.banner.di.bannerDataModule
import app.carousel.di.module as bannerModule
import barcode2.barcodeModule
import app.brands.di.brandsModule
import app.bundles.di.bundlesModule
import app.di8.cartModule as cartDataModule
import app.cart.di.cartDomainModule
import app.di.module.module as cartMapperModule
import app.cart.di.cartModule
import cart.di.cartModule as cartUiModule
import app.category.di.categoryDataModule
import categories.di.categoriesModule as categoryModule
import app.di8.checkoutModule as checkoutDataModule
import app.cart.di.poqModule as checkoutDomainModule
import app.checkout.di.checkoutModule
import app.orderconfirmation.di.orderConfirmationModule as checkoutUiModule
import app.config.di.remoteConfigModule
import app.consent.di.consentModule
import app.content.di.contentBlocksDataModule
import app.content.di.contentBlocksModule
import app.country.di.countryModule
import app.dalvetro.di.dalveTroModule
import app.di.module3.dependencyModule as currencyModule
import app.di.module2.deepLinkMapperModule as deepLinkModule
import analytics.analyticsModule
import app.di7.appModule
import app.di18.coreModule
import app.di18.dataModule
import app.di18.module as errorModule
import app.di.featureModules
import app.links2.module as linkModule
import app.di10.module as mapperModule
import app.di18.networkModule
import app.di18.ModuleRegistry
import app.analytics3.AnalyticsPipeline
import app.di.platformModule
import app.di12.appModule as favouritesModule
import app.feedback.di.feedbackModule
import app.filter.di.filterModule
import app.product.forms.module as formModule
import app.melnoza.di.melnoZaModule
import app.giftcard.di.giftCardModule
import app.home.di.homeModule
import app.image.di.imageModule
import app.inbox.di.inboxModule
import app.launch.di.launchModule
import login.module as loginModule
import app.lookbook.di.lookbookModule
import app.loyalty.di.loyaltyModule
import app.messages.di.messagesModule
import app.navigation.di.navigationModule
import app.notifications.di.notificationsModule
import app.offers.di.offersModule
import onboarding.Module as onboardingModule
import app.order.di.orderModule
import app.orderhistory.di.orderHistoryModule
import app.payment.di.paymentModule
import app.productdetail.di.productDetailModule
import app.di21.module as productInfoModule
import app.di.productlist.productListModule
import account.di.module as profileDataModule
import app.profile.module.profileModule
import app.promotion.di.promotionModule
import recentlyviewed.recentlyViewedModule
import app.di2.module as registerModule
import app.reminders.di.reminderModule
import app.returns.di.returnsModule
import app.review.di.reviewModule
import app.reviewdetail.reviewDetailModule
import app.scan.di.scanModule
import app.search.di.searchModule
import app.settings.settingsProvider
import app.di28.settingsModule
import app.share.di.shareModule
import app.sizeguide.di.sizeGuideModule
import app.social.di.socialLoginModule
import app.sort.di.sortModule
import app.splash.di.splashModule
import app.storedetail.di.storeDetailModule
import app.stores.di.storeFinderModule
import app.stories.di.storiesModule
import app.di7.koinModule as trackingModule
import app.user.di.userModule
import product.detail.di.productDetailModule as videoModule
import app.vouchers.di.vouchersModule
import app.di23.webViewModule
import zenvovo.di.zenvoVoModule
import app.wishlist.di.wishlistDataModule
import app.wishlist.di.wishlistModule
import app.wishlist.settings.settingsFactory
import app.wishlist5.SyncWishlistOnLogin
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The class is open so a subclass can supply its own Crashlytics setup, and KoinComponent provides
 * the get calls used after startKoin.
 */
open class PoqApplication : Application(), KoinComponent {

  /**
   * Enables Crashlytics collection only outside debug mode. In debug mode nothing is called, so
   * the collection setting is left as it was.
   */
  protected open fun configureCrashlytics() {
    if (!settingsProvider().isDebugMode) {
      FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
  }

  /**
   * Turns on WebView content debugging only in debug mode; nothing here ever turns it off.
   */
  private fun configureWebDebugging() {
    if (settingsProvider().isDebugMode) {
      // The switch is static, so it applies to every WebView in the process.
      WebView.setWebContentsDebuggingEnabled(true)
    }
  }

  /**
   * Syncs the wishlist on login only when wishlist V3 is on. It resolves SyncWishlistOnLogin from
   * Koin, so it can only run after startKoin has finished.
   */
  private fun runStartupTask() {
    if (settingsFactory().isWishlistV3Enabled) get<SyncWishlistOnLogin>().invoke().subscribe()
  }

  /**
   * Order matters: Koin must be started before the callbacks, the analytics pipeline and
   * runStartupTask resolve anything from it. The callback list is copied before it is cleared, so
   * every queued callback still runs once the list is empty. A callback added while they run stays
   * in the list and does not run now.
   */
  override fun onCreate() {
    // The framework's own Application setup runs before anything here.
    super.onCreate()
    // startKoin throws if a Koin application is already started. Application.onCreate runs once
    // per process, so this is the single start.
    startKoin {
      androidContext(this@PoqApplication)
      // Plus the modules the androidx.startup initializers queued (they run before onCreate).
      modules(koinModules() + ModuleRegistry.modules)
    }
    // The initializers' callbacks need Koin started; each runs once.
    ModuleRegistry.callbacks.toList().also { ModuleRegistry.callbacks.clear() }.forEach { it() }
    // analyticsModule is loaded with the app's own modules, so its AppsFlyer pipeline starts here.
    get<AnalyticsPipeline<*>>(named("appsflyerAnalyticsTrackingProviderName")).trackEvents()
    // This goes through the open method, so a subclass override replaces the default Crashlytics
    // setup at this point.
    configureCrashlytics()
    configureWebDebugging()
    // Runs last, after every module and queued callback is in place.
    runStartupTask()
  }

  /**
   * Every module Koin loads comes from this list plus featureModules; a definition in neither is
   * never registered and fails to resolve at runtime. The combined list is what gets loaded.
   */
  fun koinModules(): List<Module> = (
    listOf(
      coreModule,
      appModule,
      errorModule,
      profileModule,
      accountModule,
      networkModule,
      profileDataModule,
      mapperModule,
      settingsModule,
      cartModule,
      checkoutModule,
      platformModule,
      productListModule,
      productDetailModule,
      categoryModule,
      categoryDataModule,
      searchModule,
      wishlistModule,
      barcodeModule,
      bannerModule,
      contentBlocksModule,
      onboardingModule,
      loginModule,
      registerModule,
      orderModule,
      recentlyViewedModule,
      reviewModule,
      reviewDetailModule,
      wishlistDataModule,
      storeFinderModule,
      storeDetailModule,
      scanModule,
      bannerDataModule,
      contentBlocksDataModule,
      formModule,
      zenvoVoModule,
      homeModule,
      melnoZaModule,
      storiesModule,
      promotionModule,
      notificationsModule,
      deepLinkModule,
      webViewModule,
      shareModule,
      lookbookModule,
      brandsModule,
      addressModule,
      analyticsModule,
      paymentModule,
      checkoutDataModule,
      authModule,
      checkoutDomainModule,
      cartDataModule,
      cartMapperModule,
      checkoutUiModule,
      cartDomainModule,
      filterModule,
      sortModule,
      dataModule,
      imageModule,
      trackingModule,
      cartUiModule,
      consentModule,
      countryModule,
      userModule,
      navigationModule,
      linkModule,
      giftCardModule,
      loyaltyModule,
      vouchersModule,
      splashModule,
      orderHistoryModule,
      returnsModule,
      sizeGuideModule,
      productInfoModule,
      availabilityModule,
      favouritesModule,
      remoteConfigModule,
      inboxModule,
      videoModule,
      dalveTroModule,
      currencyModule,
      socialLoginModule,
      launchModule,
      reminderModule,
      offersModule,
      messagesModule,
      feedbackModule,
      bundlesModule
    ) + featureModules
  )
}
