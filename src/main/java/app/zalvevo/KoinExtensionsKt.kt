package app.zalvevo

import android.content.ComponentCallbacks
import app.di.koin.KoinComponentHolder
import app.di.koin.ScopedKoinComponent
import app.di.koin.android.ScopableKoinComponentHolder
import app.koin.KoinManager
import app.koin.Scope

/**
 * Returns the target Koin scope from the Android Context is ComponentCallbacks.
 */
fun ComponentCallbacks.getKoinScope(): Scope = when (this) {
    is ScopableKoinComponentHolder -> getContainerScope()
    is ScopedKoinComponent -> scope
    is KoinComponentHolder -> getKoin().scopeRegistry.rootScope
    else -> KoinManager.get().scopeRegistry.rootScope
}
