package app.application

/**
 * Boolean resources that switch between the older and the newer screens. Read them with
 * AppResources.getBoolean(context, id).
 */
object FeatureFlags {
    /** Newer account, login, register and web screens (same switch as the new More tab). */
    @JvmField
    val ACCOUNT_SCREENS: Int = R.bool.useNewMoreTabAndAccount

    /** Newer onboarding. */
    @JvmField
    val ONBOARDING_V2: Int = R.bool.useNewOnboarding

    /** Newer product list (same switch as the new categories). */
    @JvmField
    val PRODUCT_LIST_V2: Int = R.bool.useNewProductListAndNewCategories

    /** Wishlist v3: the new Wishlist tab, its ids store and the sync at login (WishlistComponentSettings). */
    @JvmField
    val WISHLIST_V3: Int = R.bool.useWishlistV3

    /** Web checkout instead of the native checkout. */
    @JvmField
    val WEB_CHECKOUT: Int = R.bool.useWebCheckout
}
