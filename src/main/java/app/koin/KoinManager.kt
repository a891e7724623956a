/*
 * Process-wide holder that lets startKoin create and register one application under a lock, and
 * lets get return what registration stored. A second start throws, and calling get before any
 * start throws IllegalStateException.
 */
package app.koin

object KoinManager : KoinProvider {

    private var koinApplication: kj0.a_2? = null
    private var currentApplication: kj0.b_2? = null

    private fun registerApplication(application: kj0.b_2) {
        if (koinApplication != null) {
            throw oj0.d_2("A Koin Application has already been started")
        } else {
            currentApplication = application
            koinApplication = application.c()
        }
    }

    override fun startKoin(appDeclaration: (kj0.b_2) -> Unit): kj0.b_2 {
        val application = synchronized(this) {
            val created = kj0.b_2.a()
            // Registration happens before appDeclaration runs, so get() already returns a value
            // while the declaration executes.
            registerApplication(created)
            appDeclaration(created)
            created.b()
            created
        }
        return application
    }

    override fun get(): kj0.a_2 {
        return koinApplication ?: error("KoinApplication has not been started")
    }
}
