package app.config

import android.content.SharedPreferences
import app.contract.CounterHolder
import b6.e_2
import javax.inject.Inject
import ud0.l_2

class StoreIdStorage @Inject constructor(
    private val editor: SharedPreferences.Editor,
    private val rxSharedPreferences: e_2
) : CounterHolder {

    companion object {
        private const val KEY = "favouriteStoreId"
    }

    override val counter: l_2<Int>
        get() = rxSharedPreferences.b(KEY, Int.MIN_VALUE).a()

    /**
     * Writes through the injected shared editor to the same key that counter reads. apply()
     * persists asynchronously.
     */
    override fun setCounter(value: Int) {
        editor.putInt(KEY, value)
        editor.apply()
    }
}
