/*
 * Abstract base of the checkout DI modules, generic over the checkout activity type T, that builds
 * shared checkout collaborators either from the Koin container via get() or from the activity
 * itself. Concrete checkout modules inherit these providers alongside their own.
 */
package app.di.factory

import checkout.base.BaseCheckoutActivity
import checkout.confirmation.CheckoutStatus
import analytics.checkout.CheckoutTrackerImpl
import checkout.confirmation.ConfirmationMatcher
import checkout.confirmation.ConfirmationMatcherFactory
import checkout.confirmation.JavascriptEvaluator
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

abstract class CheckoutBaseModule<T : BaseCheckoutActivity> : ActivityHolder<T>(),
    KoinComponent {

    fun provideCheckoutTracker(): CheckoutTrackerImpl {
        return CheckoutTrackerImpl(get())
    }

    fun provideConfirmationMatcher(factory: ConfirmationMatcherFactory): ConfirmationMatcher {
        return factory.matcher
    }

    fun provideCheckoutStatus(
        checkoutActivity: T
    ): CheckoutStatus {
        // The status is seeded from the activity's originalOrder, so that order must already be
        // set on the activity when this runs.
        return CheckoutStatus.newBuilder(checkoutActivity.originalOrder).build()
    }

    fun provideJavascriptEvaluator(
        checkoutActivity: T
    ): JavascriptEvaluator {
        return checkoutActivity
    }
}
