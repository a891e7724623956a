package app.di.koin

interface KoinComponentHolder {
    /**
     * Looked up again on every access, since the default getter stores nothing.
     */
    val koin: kj0.a_2
        get() = ak0.a_2.a.a().get()
}
