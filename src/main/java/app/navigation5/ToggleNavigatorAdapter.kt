package app.navigation5

import android.content.Context
import app.init.AppInitializer

class ToggleNavigatorAdapter(private val navigator: AppNavigator) : AppInitializer {
    /**
     * Initialization opens the account screen; a null context is passed straight through.
     */
    override fun initialize(context: Context?) {
        navigator.goToAccount(context)
    }
}
