package app.koin

/**
 * Starts a new Koin application through the current [KoinProvider].
 *
 * @param appDeclaration the application init function
 */
fun startKoin(appDeclaration: (kj0.b_2) -> Unit): kj0.b_2 =
    ak0.a_2.a().startKoin(appDeclaration)
