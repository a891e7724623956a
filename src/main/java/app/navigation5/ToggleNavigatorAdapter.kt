package app.navigation5

import android.content.Context
import app.init.AppInitializer

class ToggleNavigatorAdapter(private val navigator: AppNavigator) : AppInitializer {
    /**
     * Initialization opens the account screen (the bag) from the context given.
     */
    override fun initialize(context: Context) {
        navigator.goToAccount(context)
    }
}
