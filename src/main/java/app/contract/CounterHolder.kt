/*
 * Contract pairing an Observable stream of Int values with a setter taking an Int.
 */
package app.contract

import io.reactivex.Observable

interface CounterHolder {
    fun getCounter(): Observable<Int>
    fun setCounter(value: Int)
}
