/*
 * Gives static access to COROUTINE_SUSPENDED, used as the suspended marker.
 */
package coroutine.intrinsics

open class CoroutineIntrinsicsBase : CoroutineIntrinsicsRoot() {
    companion object {
        @JvmStatic
        fun getCoroutineSuspended(): Any = CoroutineState.COROUTINE_SUSPENDED
    }
}
