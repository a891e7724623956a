/*
 * Loads lists of definition registries into the KoinScope owned by each loader and returns the
 * loader itself. When registry.logger is at INFO, loading is timed and the resulting definition
 * count is logged with the elapsed milliseconds.
 */
package di5

import app.di20.DefinitionRegistry
import app.log.LogLevel
import app.time.Stopwatch

class ModuleLoader private constructor() {

    val registry = KoinScope()
    private var loadAllowed = true

    companion object {
        fun create(): ModuleLoader = ModuleLoader()
    }

    fun clear() {
        registry.clear()
    }

    fun load(modules: List<DefinitionRegistry>): ModuleLoader {
        if (registry.logger.isAt(LogLevel.INFO)) {

            val elapsedTimeInMs = Stopwatch.measure { loadModules(modules) }
            val indexedInstanceCount = registry.definitionRegistry.count()

            registry.logger.info("loaded $indexedInstanceCount definitions - $elapsedTimeInMs ms")
        } else {
            loadModules(modules)
        }

        return this
    }

    private fun loadModules(modules: List<DefinitionRegistry>) {
        // loadAllowed is never set to false in this class, so overrides are always allowed.
        registry.registerModules(modules, allowOverride = loadAllowed)
    }
}
