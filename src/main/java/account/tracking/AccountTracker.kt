package account.tracking

/**
 * Account analytics. Each call sends exactly one event.
 */
interface AccountTracker {

    fun trackLogin(accountRef: String)

    fun trackSignUp(accountRef: String)

    fun trackRegister(accountRef: String): Unit

    /** A completed registration, with whether the user asked to be remembered. */
    fun trackRegistration(accountRef: String, rememberMe: Boolean)

    fun trackAddToBag(productSizeId: String)

    fun trackUpdateAccount(accountRef: String)

    fun trackProfileLinkClicked(url: String)

    fun trackLogout()

    fun trackMarketingConsent(userId: String, marketingConsent: Boolean)
}
