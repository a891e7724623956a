/*
 * Turns account and bag actions into analytics events. Each override builds an AnalyticsEvent
 * through builder(1), sets a category, action and label, and hands it straight to
 * AnalyticsApi.trackEvent. Most methods use the passed account reference as the label, and three
 * of them also attach one string property. getUser is read only when a bag addition is tracked. No
 * state is kept between calls, so they can come in any order.
 */
package account.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import app.user.GetUser
import javax.inject.Inject

class AccountTrackerImpl @Inject constructor(
    private val analytics: AnalyticsApi,
    private val getUser: GetUser
) : AccountTracker {

    /**
     * Differs from trackSignUp only in the action string; both use the "User" category.
     */
    override fun trackLogin(accountRef: String) = analytics.trackEvent(AnalyticsEvent.builder(1).category("User").action("Login").label(accountRef).build())

    override fun trackSignUp(accountRef: String) = analytics.trackEvent(AnalyticsEvent.builder(1).category("User").action("Sign up").label(accountRef).build())

    /**
     * Shares the "Register" category with trackRegistration but sends no rememberMe property.
     */
    override fun trackRegister(accountRef: String) = analytics.trackEvent(AnalyticsEvent.builder(1).category("Register").action("Register").label(accountRef).build())

    /**
     * A completed registration; rememberMe goes in the "rememberMe" property.
     */
    override fun trackRegistration(accountRef: String, rememberMe: Boolean) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Register").action("Registration").label(accountRef).property("rememberMe", rememberMe.toString()).build()
    )

    /**
     * The label is the current user's id from getUser, and productSizeId is sent under the
     * "productId" property.
     */
    override fun trackAddToBag(productSizeId: String) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("User").action("Add to Bag").label(getUser.invoke().userId).property("productId", productSizeId).build()
    )

    /**
     * Uses the same "User" category as login, so only the action string tells an account update
     * apart.
     */
    override fun trackUpdateAccount(accountRef: String) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("User").action("Update Account").label(accountRef).build()
    )

    /**
     * The label is always "Sign In" whatever link was clicked; the url itself travels only in the
     * "URL" property.
     */
    override fun trackProfileLinkClicked(url: String) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Link Clicked").action("My Profile").label("Sign In").property("URL", url).build()
    )

    override fun trackLogout() = analytics.trackEvent(AnalyticsEvent.builder(1).category("User").action("Logout").label("").build())

    /**
     * The label carries the consent flag as the text "true" or "false", from Boolean.toString.
     */
    override fun trackMarketingConsent(userId: String, marketingConsent: Boolean) = analytics.trackEvent(AnalyticsEvent.builder(1).category("User").action("MarketingConsent").label(marketingConsent.toString()).build())
}
