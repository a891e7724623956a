package app.application

import android.app.Application
import android.webkit.WebView
import app.account.di.accountModule
import app.address.di.addressModule
import app.auth.di.authModule
import app.availability.di.availabilityModule
import app.banner.di.bannerDataModule
import app.banner.di.bannerModule
import app.barcode.di.barcodeModule
import app.brands.di.brandsModule
import app.bundles.di.bundlesModule
import app.cart.di.cartDataModule
import app.cart.di.cartDomainModule
import app.cart.di.cartMapperModule
import app.cart.di.cartModule
import app.cart.di.cartUiModule
import app.category.di.categoryDataModule
import app.category.di.categoryModule
import app.checkout.di.checkoutDataModule
import app.checkout.di.checkoutDomainModule
import app.checkout.di.checkoutModule
import app.checkout.di.checkoutUiModule
import app.config.di.remoteConfigModule
import app.consent.di.consentModule
import app.content.di.contentBlocksDataModule
import app.content.di.contentBlocksModule
import app.country.di.countryModule
import app.dalvetro.di.dalveTroModule
import app.currency.di.currencyModule
import app.deeplink.di.deepLinkModule
import app.di.analyticsModule
import app.di.appModule
import app.di.coreModule
import app.di.dataModule
import app.di.errorModule
import app.di.featureModules
import app.di.linkModule
import app.di.mapperModule
import app.di.networkModule
import app.di.platformModule
import app.favourites.di.favouritesModule
import app.feedback.di.feedbackModule
import app.filter.di.filterModule
import app.form.di.formModule
import app.melnoza.di.melnoZaModule
import app.giftcard.di.giftCardModule
import app.home.di.homeModule
import app.image.di.imageModule
import app.inbox.di.inboxModule
import app.launch.di.launchModule
import app.login.di.loginModule
import app.lookbook.di.lookbookModule
import app.loyalty.di.loyaltyModule
import app.messages.di.messagesModule
import app.navigation.di.navigationModule
import app.notifications.di.notificationsModule
import app.offers.di.offersModule
import app.onboarding.di.onboardingModule
import app.order.di.orderModule
import app.orderhistory.di.orderHistoryModule
import app.payment.di.paymentModule
import app.productdetail.di.productDetailModule
import app.productinfo.di.productInfoModule
import app.productlist.di.productListModule
import app.profile.di.profileDataModule
import app.profile.di.profileModule
import app.promotion.di.promotionModule
import app.recentlyviewed.di.recentlyViewedModule
import app.register.di.registerModule
import app.reminders.di.reminderModule
import app.returns.di.returnsModule
import app.review.di.reviewModule
import app.reviewdetail.di.reviewDetailModule
import app.scan.di.scanModule
import app.search.di.searchModule
import app.settings.CoreSettingsHolder
import app.settings.di.settingsModule
import app.share.di.shareModule
import app.sizeguide.di.sizeGuideModule
import app.social.di.socialLoginModule
import app.sort.di.sortModule
import app.splash.di.splashModule
import app.storedetail.di.storeDetailModule
import app.stores.di.storeFinderModule
import app.stories.di.storiesModule
import app.tracking.di.trackingModule
import app.user.di.userModule
import app.video.di.videoModule
import app.vouchers.di.vouchersModule
import app.web.di.webViewModule
import app.zenvovo.di.zenvoVoModule
import app.wishlist.di.wishlistDataModule
import app.wishlist.di.wishlistModule
import app.wishlist.settings.WishlistComponentSettingsProvider
import app.wishlist5.SyncWishlistOnLogin
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * Open class; configureCrashlytics is the only member subclasses can override.
 */
open class PoqApplication : Application(), KoinComponent {

  /**
   * Collection is switched on only outside debug mode; in debug the call is skipped and the SDK
   * default stands.
   */
  protected open fun configureCrashlytics() {
    if (!CoreSettingsHolder.settingsProvider().isDebugMode) {
      FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
  }

  private fun configureWebDebugging() {
    // WebView content debugging is enabled only in debug mode and is never turned off afterwards.
    if (CoreSettingsHolder.settingsProvider().isDebugMode) {
      WebView.setWebContentsDebuggingEnabled(true)
    }
  }

  private fun runStartupTask() {
    // Runs only when wishlist V3 is enabled; get resolves from Koin, so this must run after
    // startKoin.
    if (WishlistComponentSettingsProvider.settingsProvider().isWishlistV3Enabled) get<SyncWishlistOnLogin>().invoke().m0()
  }

  override fun onCreate() {
    super.onCreate()
    // Koin must be started first: runStartupTask resolves SyncWishlistOnLogin through get, which
    // throws when no Koin context exists.
    startKoin {
      androidContext(this@PoqApplication)
      modules(koinModules())
    }
    configureCrashlytics()
    configureWebDebugging()
    // Last step, so every dependency it pulls from Koin is already declared.
    runStartupTask()
  }

  /**
   * Every module Koin loads comes from this list plus featureModules; a definition in neither is
   * never registered and fails to resolve at runtime. The result of xe0.t_2.N0 over the combined
   * list is what gets loaded.
   */
  fun koinModules(): List<Module> = xe0.t_2.N0(
    listOf(
      coreModule,
      appModule,
      errorModule,
      profileModule,
      profileDataModule,
      accountModule,
      networkModule,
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
