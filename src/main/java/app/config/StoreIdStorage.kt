/*
 * Stores the favourite store id as an int preference and exposes it as an Observable.
 */
package app.config

import android.content.SharedPreferences
import app.contract.CounterHolder
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import io.reactivex.Observable

class StoreIdStorage @Inject constructor(
    private val editor: SharedPreferences.Editor,
    private val rxSharedPreferences: RxSharedPreferences
) : CounterHolder {

    companion object {
        private const val KEY = "favouriteStoreId"
    }

    /**
     * Int.MIN_VALUE marks that no id is stored; rx-preferences emits the current value and then a
     * new one on each change to the key.
     */
    override fun getCounter(): Observable<Int> =
        rxSharedPreferences.getInteger(KEY, Int.MIN_VALUE).asObservable()

    /**
     * Writes through the injected editor rather than a fresh edit().
     */
    override fun setCounter(value: Int) {
        editor.putInt(KEY, value)
        editor.apply()
    }
}
