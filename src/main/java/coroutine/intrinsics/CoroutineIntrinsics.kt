/*
 * Exposes coroutine creation, interception and the suspended marker as JVM static functions,
 * delegating creation and interception to CoroutineIntrinsicsRoot and the marker to
 * CoroutineIntrinsicsBase.
 */
package coroutine.intrinsics

import kotlin.coroutines.Continuation

object CoroutineIntrinsics : CoroutineIntrinsicsBase() {
    @JvmStatic
    fun <R, T> (suspend R.() -> T).createCoroutine(
        receiver: R,
        completion: Continuation<T>
    ): Continuation<kotlin.Unit> {
        // The receiver is passed along with the suspend block and completion.
        return CoroutineIntrinsicsRoot.createCoroutine(this, receiver, completion)
    }

    @JvmStatic
    fun <T> Continuation<T>.intercept(): Continuation<T> {
        return CoroutineIntrinsicsRoot.intercept(this)
    }

    @JvmStatic
    fun getCoroutineSuspended(): Any {
        return CoroutineIntrinsicsBase.getCoroutineSuspended()
    }
}
