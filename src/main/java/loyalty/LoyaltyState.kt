/*
 * Declares a load() trigger and LiveData for loyalty info and for the loading, linked and enabled
 * flags.
 */
package loyalty

import androidx.lifecycle.LiveData
import loyaltydomain.LoyaltyInfo

interface LoyaltyState {

    fun load()
    fun loyaltyInfo(): LiveData<LoyaltyInfo>
    fun isLoading(): LiveData<Boolean>
    fun isLinked(): LiveData<Boolean>
    fun isEnabled(): LiveData<Boolean>
}
