/*
 * Declares what a banner screen observes (page content, error events, instalment amount, currency
 * sign) and its one input, updateAmount.
 */
package app.jallanix.banner

import androidx.lifecycle.LiveData
import content.ContentCard

interface JallaNixBannerContract {

    fun updateAmount(amount: Float)

    fun getPage(): LiveData<ContentCard>

    fun getErrorEvent(): LiveData<Unit>

    fun getInstallmentAmount(): LiveData<Float>

    fun getCurrencySign(): LiveData<String>
}
