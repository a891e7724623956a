/*
 * Sealed base whose subclasses, confined to this package and module, each supply a mainDispatcher.
 */
package dispatch.android

import di0.c2_2
import di0.t0_2

sealed class AndroidDispatcherBase : c2_2(), t0_2 {
    abstract val mainDispatcher : AndroidDispatcherBase
}
