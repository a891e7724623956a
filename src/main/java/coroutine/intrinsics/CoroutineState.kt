/*
 * Three coroutine states; COROUTINE_SUSPENDED also serves as the returned suspended marker.
 */
package coroutine.intrinsics

enum class CoroutineState {
    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED
}
