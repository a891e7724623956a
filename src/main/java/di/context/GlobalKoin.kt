package di.context

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The Koin instance the application started.
 */
fun getGlobalKoin(): Koin = GlobalContext.get()
