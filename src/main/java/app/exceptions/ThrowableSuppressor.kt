/*
 * Attaches one throwable to another as suppressed through reflection, so nothing fails where
 * Throwable lacks addSuppressed. The nested object looks both methods up once, on first access,
 * from the public and inherited methods of Throwable. When no matching method was found,
 * addSuppressed does nothing.
 */
package app.exceptions

import java.lang.reflect.Method
import mf0.b_2
import mf0.c_2

open class ThrowableSuppressor {

    /**
     * Nullable references to the [Throwable] methods addSuppressed(Throwable)
     * and getSuppressed, looked up by reflection.
     *
     * Null where a method does not exist.
     */
    private object SuppressedMethods {
        val getSuppressedMethod: Method?
        val addSuppressedMethod: Method?

        init {
            val declaredMethods = Throwable::class.java.methods
            addSuppressedMethod = declaredMethods
                .firstOrNull { method ->
                    method.name == "addSuppressed"
                            && method.parameterTypes.single() == Throwable::class.java
                }

            getSuppressedMethod = declaredMethods
                .firstOrNull { method -> method.name == "getSuppressed" }
        }

    }

    open fun createDefaultReporter(): c_2 {
        return b_2()
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val methodRef = SuppressedMethods.addSuppressedMethod
        // The exception is added to cause, so cause carries it in its suppressed list.
        methodRef?.invoke(cause, exception)
    }
}
