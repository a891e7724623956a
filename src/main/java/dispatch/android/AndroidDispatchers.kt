/*
 * Builds Handlers on a Looper, async when asked and available, wrapped in HandlerDispatcher; the
 * main-thread one is built eagerly once.
 */
package dispatch.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Null rather than thrown when setup fails, because runCatching swallows any exception, so callers
 * must null-check.
 */
@JvmField
public val mainThreadDispatcher: AndroidDispatcherBase? =
    runCatching {
        HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

internal fun createHandler(looper: Looper, async: Boolean): Handler =
    if (async && Build.VERSION.SDK_INT >= 28) {
        // API 28 and up: reflective call to the static createAsync factory.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null /* static method */, looper) as Handler
    } else if (!async) {
        Handler(looper)
    } else {
        // Below 28, only NoSuchMethodException falls back to a plain Handler; other reflection
        // errors propagate.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Constructor absent. Fall back to non-async constructor.
            Handler(looper)
        }
    }

/**
 * Async or not depends on how the caller built the Handler.
 */
fun createDispatcher(handler: Handler, name: String): AndroidDispatcherBase = HandlerDispatcher(handler, name)
