package initializer

/**
 * A definition that has work to do once its Koin module is loaded.
 */
interface ModuleInitializer {
    fun initialize()
}
