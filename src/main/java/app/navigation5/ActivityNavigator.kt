/*
 * Maps each AppNavigator call onto an Android screen launch from the Activity given at
 * construction. Most methods build an Intent with the target screen's createIntent or newIntent
 * and start it from that activity. Where a Context is passed, they use that context instead, and
 * resolveContext falls back to the held activity when it is null. Several methods choose between
 * two screens by reading an AppResources feature flag on every call. Bottom-navigation targets
 * either switch the tab in place, when the held activity is already a BottomNavigationActivity, or
 * start a fresh shell with applyTaskFlags. A few methods start screens for a result with fixed
 * request codes, or set a result and then hand control to the activity's own back handling, so the
 * calling activity's onActivityResult must match those codes.
 */
package app.navigation5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.application.FeatureFlags
import app.order2.Order
import app.resources2.AppResources
import app.rewards.Filter
import app.rewards.Product
import app.rewards.Refinement
import app.stories.Story
import app.image.BaseActivity
import app.image.getFragmentActivity
import checkout.address.Address
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.view.account.register.RegisterAccountActivity
import com.obvador.app.platform.view.account.update.EditAccountActivity
import com.obvador.app.platform.view.category.CategoryListActivity
import com.obvador.app.platform.view.checkout.CheckoutV2Activity
import com.obvador.app.client.presentation.logingate.ui.RbLoginGateActivity
import com.obvador.app.platform.view.lookbook.LookbookActivity
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity
import com.obvador.app.platform.view.page.ModularPageListActivity
import com.obvador.app.platform.view.page.PageDetailActivity
import com.obvador.app.platform.view.page.PoqWebViewActivity
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity
import com.obvador.app.platform.view.product.filters.FiltersActivity
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.platform.view.scan.ScanActivity
import com.obvador.app.platform.view.search.SearchActivity
import com.obvador.app.platform.view.store.FavouriteStoreActivity
import com.obvador.app.platform.view.store.FindStoreActivity
import com.obvador.app.platform.view.store.SearchByZipCodeActivity
import com.obvador.app.platform.view.store.StoreDetailsActivity
import com.obvador.app.platform.view.stories.StoriesActivity
import com.obvador.platform.view.account.editprofile.ui.EditProfileActivity
import com.obvador.platform.view.account.login.ui.LoginActivity
import com.obvador.platform.view.account.register.ui.RegisterActivity
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.platform.view.checkout.zenvovo.ui.ZenvoVoActivity
import com.obvador.platform.view.content.onboarding.view.OnboardingActivity
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.product.list.ui.ProductListActivity as ProductListActivity2
import com.obvador.platform.view.recentlyviewedv2.ui.detail.RecentlyViewedDetailActivity
import com.obvador.platform.view.video.model.ProductVideo
import com.obvador.platform.view.video.ui.VideoActivity
import com.obvador.platform.view.webview.screen.ui.WebScreenActivity
import login.LoginFlowActivity
import model.category.Category
import videodata.ProductVideoData

/**
 * Implementation of AppNavigator using Activities.
 */
open class ActivityNavigator(origin: Activity) : AppNavigator {

    /**
     * The launcher for every method that takes no Context, and the fallback for those that do.
     */
    private val activity: Activity = origin

    /**
     * A passed context wins; null falls back to the held activity. Callers run this again at each
     * use, and each call returns the same value. For example, goToPrivacy(null) reads the flag
     * from, builds the intent with, and starts from the held activity.
     */
    private fun resolveContext(context: Context?): Context = context ?: activity

    /**
     * continueShopping picks the starting tab: true selects secondItemId and false selects
     * defaultItemId. showRateApp is passed through as is. goBackToHome uses false and
     * goToNotifications uses true.
     */
    private fun createBottomNavIntent(context: Context, showRateApp: Boolean, continueShopping: Boolean): Intent {
        return if (continueShopping) {
            BottomNavigationActivity.createIntent(context, PoqBottomNavigationView.secondItemId, showRateApp)
        } else {
            BottomNavigationActivity.createIntent(context, PoqBottomNavigationView.defaultItemId, showRateApp)
        }
    }

    /**
     * Assigns rather than adds, so any flags already on the intent are replaced. With CLEAR_TOP
     * plus SINGLE_TOP, an existing shell in the task is brought forward with the screens above it
     * finished, and it receives the new intent instead of being recreated. NEW_TASK lets the
     * launch work from a non-Activity context.
     */
    private fun applyTaskFlags(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * Same steps as goToSearch. Because activity is a private val, Kotlin smart-casts it so
     * selectItem can switch to the fourth tab without a launch. Otherwise a new shell opens on
     * that tab with the rate-app flag off.
     */
    override fun goBack() {
        if (activity is BottomNavigationActivity) {
            activity.selectItem(PoqBottomNavigationView.fourthItemId)
        } else {
            val intent = BottomNavigationActivity.createIntent(activity, PoqBottomNavigationView.fourthItemId, false)
            applyTaskFlags(intent)
            activity.startActivity(intent)
        }
    }

    /**
     * Goes through the open startLoginForResult with request code 0, so a subclass that overrides
     * that method changes this call too.
     */
    override fun goToHome() {
        startLoginForResult(0)
    }

    /**
     * Uses the product-list screen imported from platform.view.product.plp, not the one aliased
     * ProductListActivity2.
     */
    override fun goToListing(product: app.rewards.Product) {
        val intent = ProductListActivity.createIntent(activity, product)
        activity.startActivity(intent)
    }

    /**
     * Builds no intent of its own and reuses goToNewProductDetail with a null context, so the held
     * activity launches.
     */
    override fun goToProductDetailByExternalId(
        productId: Int,
        externalId: String,
        colorGroupId: String?,
        source: String,
        url: String?,
        vararg sharedElements: androidx.core.util.Pair<View, String>
    ) {
        // colorGroupId, when present, becomes the product id, and externalId is always the listing
        // id. For example, ("G1", "E9") gives product "G1" and listing "E9", while (null, "E9")
        // gives "E9" for both. The shared elements only animate when url is non-null.
        goToNewProductDetail(null, colorGroupId ?: externalId, externalId, source, url, false, *sharedElements)
    }

    /**
     * Opens FavouriteStoreActivity with no arguments beyond the held activity.
     */
    override fun goToLogin() {
        val intent = FavouriteStoreActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToFilters(refinement: Refinement, secondRefinement: Refinement) {
        val intent = FiltersSelectionActivity.createIntent(activity, refinement, secondRefinement)
        // Request code 1 is also used by setMarketingEnabled, so a result handler keyed on 1
        // receives results from both screens.
        activity.startActivityForResult(intent, 1)
    }

    override fun goToFilterOptions(filter: Filter) {
        val intent = FiltersActivity.createIntent(activity, filter)
        // Uses request code 1002, the same code as goToFilterOptions' neighbour goToFilterValues,
        // so results from both filter screens arrive under one code.
        activity.startActivityForResult(intent, 1002)
    }

    override fun goToFilterValues(filter: Filter?) {
        // The !! throws NullPointerException before any intent is built when filter is null.
        val intent = StaticFilterActivity.createIntent(activity, filter!!)
        activity.startActivityForResult(intent, 1002)
    }

    override fun goToOrders() {
        val intent = DalveTroChangeCountryActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToStore(order: Order) {
        // The order is handed to OrderDetailsActivity.createIntent as given.
        val intent = OrderDetailsActivity.createIntent(activity, order)
        activity.startActivity(intent)
    }

    override fun goToGiftCard() {
        val intent = OrderHistoryActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToHelp() {
        // ACCOUNT_SCREENS is read on each call, so a flag change applies from the next navigation.
        // True opens the newer EditProfileActivity and false opens EditAccountActivity.
        if (AppResources.getInstance().getBoolean(activity, FeatureFlags.ACCOUNT_SCREENS)) {
            val intent = EditProfileActivity.createIntent(activity)
            activity.startActivity(intent)
        } else {
            val intent = EditAccountActivity.createIntent(activity)
            activity.startActivity(intent)
        }
    }

    override fun goToReturns() {
        val intent = DalveTroSelectCountryActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToSupport() {
        // The client's splash (the launcher), which applies the chosen country's locale.
        val intent = RbSplashActivity.newIntent(activity)
        // NEW_TASK with CLEAR_TASK removes every screen in the current task, so the splash becomes
        // the root and back from it does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    override fun goToUrl(videoUrl: String) {
        // Only the URL carries data. It is wrapped in ProductVideoData.Url as the fourth
        // ProductVideo argument, and the first three are empty strings.
        val intent = VideoActivity.createIntent(
            activity,
            ProductVideo(
                "",
                "",
                "",
                ProductVideoData.Url(videoUrl)
            )
        )
        activity.startActivity(intent)
    }

    override fun goToTerms(context: Context?) {
        // Opens nothing. It finishes whichever activity getFragmentActivity returns for the
        // resolved context, which is the held activity when context is null.
        resolveContext(context).getFragmentActivity().finish()
    }

    override fun goToBrandPage(brand: String?) {
        // brand may be null; goToPreview passes null.
        val intent = BottomNavigationActivity.createBrandIntent(activity, brand)
        // This assignment replaces any flags createBrandIntent set, and clears the task so the
        // shell becomes the new root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    override fun goToPrivacy(context: Context?) {
        // The two branches use different classes that share the simple name LoginActivity. The
        // imported one is from the ui package, and the fully qualified one is from app.platform.
        if (AppResources.getInstance().getBoolean(resolveContext(context), FeatureFlags.ACCOUNT_SCREENS)) {
            val intent = LoginActivity.createIntent(resolveContext(context))
            resolveContext(context).startActivity(intent)
        } else {
            val intent = com.obvador.app.platform.view.account.login.LoginActivity.createIntent(resolveContext(context))
            resolveContext(context).startActivity(intent)
        }
    }

    override fun goToCheckout() {
        (activity as BaseActivity).handleBackPress()
    }

    override fun goToCheckoutSuccess() {
        // ONBOARDING_V2 picks the imported content.onboarding screen; otherwise the
        // main.onboarding OnboardingActivity is named in full.
        val intent = if (AppResources.getInstance().getBoolean(activity, FeatureFlags.ONBOARDING_V2)) {
            OnboardingActivity.createIntent(activity)
        } else {
            com.obvador.app.platform.view.main.onboarding.OnboardingActivity.createIntent(activity)
        }
        activity.startActivity(intent)
    }

    override fun goToPaymentMethod(address: Address) {
        // The address goes to EditAddressActivity; goToPaymentDetail sends it to
        // USEditAddressActivity instead.
        val intent = EditAddressActivity.createIntent(activity, address)
        activity.startActivity(intent)
    }

    override fun goToSettings(context: Context?) {
        // Started from the resolved context, so a passed application context launches without the
        // held activity.
        val intent = RecentlyViewedDetailActivity.createIntent(resolveContext(context))
        resolveContext(context).startActivity(intent)
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        val intent = Intent()
        // The caller reads the boolean under the extra key "resultCodeLogin", with RESULT_OK as
        // the code.
        intent.putExtra("resultCodeLogin", enabled)
        // The result is set before the back handling because Android delivers it when the activity
        // finishes. The cast below throws ClassCastException if the held activity is not a
        // LoginFlowActivity.
        activity.setResult(Activity.RESULT_OK, intent)
        (activity as LoginFlowActivity).handleBackPress()
    }

    override fun goToContact(context: Context?) {
        // True opens RegisterActivity from the ui package, and false opens
        // RegisterAccountActivity.
        if (AppResources.getInstance().getBoolean(resolveContext(context), FeatureFlags.ACCOUNT_SCREENS)) {
            val intent = RegisterActivity.createIntent(resolveContext(context))
            resolveContext(context).startActivity(intent)
        } else {
            val intent = RegisterAccountActivity.createIntent(resolveContext(context))
            resolveContext(context).startActivity(intent)
        }
    }

    override fun goToCart() {
        val intent = ForceUpdateActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToWishlist() {
        val intent = SearchActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToPriceFilter(context: Context?, price: Float) {
        // price only reaches CheckoutV2Activity. When WEB_CHECKOUT is on, ZenvoVoActivity opens
        // without it.
        if (AppResources.getInstance().getBoolean(resolveContext(context), FeatureFlags.WEB_CHECKOUT)) {
            val intent = ZenvoVoActivity.createIntent(resolveContext(context))
            resolveContext(context).startActivity(intent)
        } else {
            val intent = CheckoutV2Activity.createIntent(resolveContext(context), price)
            resolveContext(context).startActivity(intent)
        }
    }

    override fun goToMenu() {
        val intent = ScanActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToSearch() {
        // Identical to goBack: fourth tab in place, or a new shell with the task flags.
        if (activity is BottomNavigationActivity) {
            activity.selectItem(PoqBottomNavigationView.fourthItemId)
        } else {
            val intent = BottomNavigationActivity.createIntent(activity, PoqBottomNavigationView.fourthItemId, false)
            applyTaskFlags(intent)
            activity.startActivity(intent)
        }
    }

    override fun goBackToHome(context: Context?, showRateApp: Boolean) {
        // The intent is built with the resolved context but started from the held activity. For
        // example, goBackToHome(null, true) opens the default tab with the rate-app flag set.
        val intent = createBottomNavIntent(resolveContext(context), showRateApp, false)
        applyTaskFlags(intent)
        activity.startActivity(intent)
    }

    override fun goToNotifications(context: Context?) {
        // This local shadows the field, so the tab check below tests the activity behind the
        // passed context, not the held one.
        val activity = resolveContext(context).getFragmentActivity()
        if (activity is BottomNavigationActivity) {
            activity.selectItem(PoqBottomNavigationView.secondItemId)
        } else {
            // A new shell opens on the second tab with the rate-app flag off, started from the
            // resolved context.
            val intent = createBottomNavIntent(resolveContext(context), false, true)
            applyTaskFlags(intent)
            resolveContext(context).startActivity(intent)
        }
    }

    override fun goToRecommendations() {
        // Request code 0, through the open startRegisterForResult.
        startRegisterForResult(0)
    }

    override fun goToAddress() {
        // Third tab, in place or as a new shell; goToSettingsScreen delegates here.
        if (activity is BottomNavigationActivity) {
            activity.selectItem(PoqBottomNavigationView.thirdItemId)
        } else {
            val intent = BottomNavigationActivity.createIntent(activity, PoqBottomNavigationView.thirdItemId, false)
            applyTaskFlags(intent)
            activity.startActivity(intent)
        }
    }

    override fun startHome(context: Context?, email: String?, token: String?) {
        // email and token go into a deep-link intent, and no task flags are applied.
        val intent = BottomNavigationActivity.createDeepLinkIntent(resolveContext(context), email, token)
        resolveContext(context).startActivity(intent)
    }

    override fun goToProductDetail(lookbookId: Int, title: String) {
        // LookbookActivity receives lookbookId and title.
        val intent = LookbookActivity.createIntent(activity, lookbookId, title)
        activity.startActivity(intent)
    }

    override fun goToMyProducts() {
        val intent = AddAddressActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToSearchResults(title: String?, categoryId: String?, searchKeyword: String?) {
        // PRODUCT_LIST_V2 picks the screen. On the v2 path, categoryId, title and searchKeyword
        // must all be non-null or !! throws, and an empty string fills the second argument.
        val intent = if (AppResources.getInstance().getBoolean(activity, FeatureFlags.PRODUCT_LIST_V2)) {
            val activity = activity
            ProductListActivity2.createIntent(activity, categoryId!!, "", title!!, searchKeyword!!)
        } else {
            try {
                // categoryId must be numeric: "42" gives 42. A value such as "abc" throws
                // NumberFormatException, which returns without navigating. A null categoryId
                // throws NullPointerException, which this catch does not handle.
                ProductListActivity.createIntent(activity, title, categoryId!!.toInt(), searchKeyword)
            } catch (e: NumberFormatException) {
                return
            }
        }
        activity.startActivity(intent)
    }

    override fun goToDeepLink(context: Context?, productId: String?) {
        // The !! throws when productId is null; the id is the only argument after the context.
        val intent = ProductListActivity2.createIntent(resolveContext(context), productId!!)
        resolveContext(context).startActivity(intent)
    }

    override fun goToBannerDeepLink(category: Category?, source: String?) {
        // On the v2 path, category must be non-null. Its numeric ids are turned into strings, and
        // a null source becomes an empty string on both paths.
        val intent = if (AppResources.getInstance().getBoolean(activity, FeatureFlags.PRODUCT_LIST_V2)) {
            ProductListActivity2.createIntent(
                activity,
                category!!.categoryId.toString(),
                category.parentCategoryId.toString(),
                category.title,
                source.orEmpty()
            )
        } else {
            // The legacy path passes category as is, so null reaches
            // ProductListActivity.createIntent.
            ProductListActivity.createIntent(activity, category, source.orEmpty())
        }
        activity.startActivity(intent)
    }

    override fun goToCategory(context: Context?, category: String, categoryName: String, categoryAll: String, categoryRequest: String) {
        // There is no feature-flag check here; the four strings go to the v2 list screen in this
        // order.
        val intent = ProductListActivity2.createIntent(resolveContext(context), category!!, categoryName!!, categoryAll!!, categoryRequest!!)
        resolveContext(context).startActivity(intent)
    }

    override fun goToPromotion(name: String?, promotion: String?, categoryId: String?) {
        // name is used only on the legacy path. The v2 path requires promotion and categoryId to
        // be non-null.
        val intent = if (AppResources.getInstance().getBoolean(activity, FeatureFlags.PRODUCT_LIST_V2)) {
            val activity = activity
            ProductListActivity2.createIntent(activity, promotion!!, categoryId!!)
        } else {
            ProductListActivity.createIntent(activity, name, promotion, categoryId)
        }
        activity.startActivity(intent)
    }

    override fun goToWeb(context: Context?, urlToOpen: String, title: String?) {
        // The two createIntent calls take their arguments in different orders. WebScreenActivity
        // takes url then title, and PoqWebViewActivity takes title then url.
        if (AppResources.getInstance().getBoolean(resolveContext(context), FeatureFlags.ACCOUNT_SCREENS)) {
            val intent = WebScreenActivity.createIntent(resolveContext(context), urlToOpen, title)
            resolveContext(context).startActivity(intent)
        } else {
            val intent = PoqWebViewActivity.createIntent(resolveContext(context), title, urlToOpen)
            resolveContext(context).startActivity(intent)
        }
    }

    override fun goToExternalLink(title: String?, urlToOpen: String) {
        // Same flag and the same WebScreenActivity as goToWeb. The fallback is the authenticated
        // PoqWebViewAuthActivity, again with title before url.
        if (AppResources.getInstance().getBoolean(activity, FeatureFlags.ACCOUNT_SCREENS)) {
            val intent = WebScreenActivity.createIntent(activity, urlToOpen, title)
            activity.startActivity(intent)
        } else {
            val intent = PoqWebViewAuthActivity.createIntent(activity, title, urlToOpen)
            activity.startActivity(intent)
        }
    }

    override fun goToStoreDetail(resultCode: Int) {
        // The result carries resultCode and an empty Intent. It is set before goToCheckout's back
        // handling so it is in place if that handling finishes the screen.
        activity.setResult(resultCode, Intent())
        goToCheckout()
    }

    override fun goToWelcome() {
        val intent = PoqAddressBookActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    override fun goToPaymentDetail(address: Address) {
        val intent = USEditAddressActivity.createIntent(activity, address)
        activity.startActivity(intent)
    }

    override fun goToSection(pageId: Int, pageName: String?) {
        val intent = PageDetailActivity.createIntent(activity, pageId, pageName)
        activity.startActivity(intent)
    }

    override fun goToCollection(pageId: Int, pageName: String?) {
        // pageName must be non-null here or !! throws, whereas goToSection accepts null.
        val intent = ModularPageListActivity.createIntent(activity, pageId, pageName!!)
        activity.startActivity(intent)
    }

    override fun goToProductGallery(stories: List<Story>, indexStorySelected: Int) {
        val intent = StoriesActivity.createIntent(activity, stories, indexStorySelected)
        // Request code 1000, along with the selected story index, so the caller can match the
        // stories screen's result.
        activity.startActivityForResult(intent, 1000)
    }

    override fun goToStep(id: Int) {
        val intent = StoreDetailsActivity.createIntent(activity, id)
        activity.startActivity(intent)
    }

    override fun goToOrderDetail(categoryId: Int, categoryName: String?) {
        val intent = CategoryListActivity.createIntent(activity, categoryId, categoryName)
        activity.startActivity(intent)
    }

    override fun setProgressVisible(visible: Boolean) {
        // visible is passed to FindStoreActivity.createIntent as its only argument after the
        // activity.
        val intent = FindStoreActivity.createIntent(activity, visible)
        activity.startActivity(intent)
    }

    override fun goToAccount(context: Context?) {
        // Started from the resolved context, so a null context uses the held activity.
        val intent = CartActivity.createIntent(resolveContext(context))
        resolveContext(context).startActivity(intent)
    }

    override fun goToLoyalty(context: Context?) {
        // True opens the ui-package LoginActivity, the same screen goPrivacy's flag branch opens.
        if (AppResources.getInstance().getBoolean(resolveContext(context), FeatureFlags.ACCOUNT_SCREENS)) {
            val intent = LoginActivity.createIntent(resolveContext(context))
            resolveContext(context).startActivity(intent)
        } else {
            // The client's login gate (log in, register or go on as a guest).
            val intent = RbLoginGateActivity.newIntent(resolveContext(context))
            resolveContext(context).startActivity(intent)
        }
    }

    override fun setMarketingEnabled(enabled: Boolean) {
        val intent = SearchByZipCodeActivity.createIntent(activity, enabled)
        // Request code 1 is shared with goToFilters.
        activity.startActivityForResult(intent, 1)
    }

    override fun goToCategoryList(title: String, categories: List<Product>) {
        // The title and product list go to the plp ProductListActivity.
        val intent = ProductListActivity.createIntent(activity, title, categories)
        activity.startActivity(intent)
    }

    /**
     * Shared entry point for product detail screens, also reached from
     * goToProductDetailByExternalId, goToProductWithTransition and ProductListNavigatorAdapter.
     */
    override fun goToNewProductDetail(
        context: Context?,
        productId: String,
        listingId: String?,
        source: String,
        url: String?,
        isModal: Boolean,
        vararg sharedElements: androidx.core.util.Pair<View, String>
    ) {
        val intent = ProductDetailActivity.createIntent(
            resolveContext(context),
            productId,
            listingId,
            source,
            url,
            isModal
        )

        // The scene transition is used only when url is non-null; with a null url, sharedElements
        // are ignored. The options need a real Activity, which is why getFragmentActivity is
        // called on the resolved context.
        if (url != null) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                resolveContext(context).getFragmentActivity(),
                *sharedElements
            )
            resolveContext(context).startActivity(intent, options.toBundle())
        } else {
            resolveContext(context).startActivity(intent)
        }
    }

    override fun goToProductWithTransition(product: app.rewards.Product, source: String, view: View?) {
        // url is null, so the detail screen opens without a scene transition; isModal is false.
        goToNewProductDetail(
            null,
            product.productId,
            product.listingId,
            source,
            null,
            false
        )
    }

    /** The home shell as the new root, out of date-preview mode: goToBrandPage without a date. */
    override fun goToPreview(context: Context?) = goToBrandPage(null)

    /** The wishlist tab (the shell's third item), as goToAddress opens it. */
    override fun goToSettingsScreen() = goToAddress()

    /**
     * Opens the app.platform login screen for a result with the given request code. It is open, so
     * a subclass may replace it, and goToHome's behaviour changes with it.
     */
    open fun startLoginForResult(requestResultCode: Int) {
        val intent = com.obvador.app.platform.view.account.login.LoginActivity.createIntent(activity)
        activity.startActivityForResult(intent, requestResultCode)
    }

    /**
     * Opens RegisterAccountActivity for a result. A subclass override also changes
     * goToRecommendations.
     */
    open fun startRegisterForResult(requestResultCode: Int) {
        val intent = RegisterAccountActivity.createIntent(activity)
        activity.startActivityForResult(intent, requestResultCode)
    }
}
