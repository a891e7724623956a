package app.theme

import b0.r_2
import b0.y0_2
import kotlinx.coroutines.runBlocking
import provider.AppStyleProvider
import style.AppStyle

private val themeLazy = lazy(ThemeLoader)
/**
 * ThemeProvider only reads theme, so it starts the blocking load if nothing has read theme yet.
 */
val themeState: y0_2<AppStyle> = r_2.d(ThemeProvider)

/**
 * The first read runs ThemeLoader on the calling thread; later reads return the same cached
 * AppStyle.
 */
val theme get() = themeLazy.value

private object ThemeProvider : () -> AppStyle {
    override fun invoke(): AppStyle {
        return theme
    }
}

// Blocks until the style is loaded from the provider registered in the global Koin context.
private object ThemeLoader : () -> AppStyle {
    override fun invoke(): AppStyle {
        return runBlocking {
            (zj0.a_2.d()
                .h()
                .d()
                .g(AppStyleProvider::class, null, null) as AppStyleProvider)
                .getAppStyle()
        }
    }
}
