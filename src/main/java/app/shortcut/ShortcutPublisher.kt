package app.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import app.application.R
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import javax.inject.Inject

/**
 * Class responsible of update the home application shortcuts.
 */
class ShortcutPublisher

/**
 * The context must be able to resolve the shortcut strings and drawables.
 */
@Inject constructor(

        /**
         * The context to user to build the shortcut.
         */
        private val context: Context

) : ShortcutFactory {

    // Each id is used three ways: as the shortcut id, the intent action and, as an app link's host
    // and path (APP_LINK), the intent data URI that the splash's link mapper routes. The splash is
    // the client's RbSplashActivity, the launcher, which applies the chosen country's locale.
    companion object {

        /**
         * Wishlist shortcut id.
         */
        private const val WISHLIST_SHORTCUT_ID = "wishlist"

        /**
         * Search shortcut id;
         */
        private const val SEARCH_SHORTCUT_ID = "products/search"

        /**
         * The app link form of an id ("wishlist" opens the Wishlist tab, "products/search" the
         * search screen); a bare path has no host, so the link mapper would route nothing.
         */
        private const val APP_LINK = "app://"

    }

    /**
     * Creates a shortcut for the search screen and returns it.
     *
     * @return search shortcut
     */
    private fun createSearchShortcut(): ShortcutInfo {
        // Create the intent to open search.
        val intent = Intent(SEARCH_SHORTCUT_ID, Uri.parse(APP_LINK + SEARCH_SHORTCUT_ID), context, RbSplashActivity::class.java)
        // Configure search shortcut intent flags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Build the shortcut.
        return ShortcutInfo.Builder(context, SEARCH_SHORTCUT_ID)
                // Set search shortcut action name.
                .setShortLabel(context.getString(R.string.shortcut_search))
                // Set search shortcut action icon.
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_search))
                // Set shortcut intent to be used.
                .setIntent(intent)
                // Build shortcut.
                .build()
    }

    /**
     * Creates a shortcut for the wishlist action and returns it.
     *
     * @return wishlist shortcut
     */
    private fun createWishlistShortcut(): ShortcutInfo {
        // Create the intent to open the wishlist screen.
        val intent = Intent(WISHLIST_SHORTCUT_ID,
                Uri.parse(APP_LINK + WISHLIST_SHORTCUT_ID), context, RbSplashActivity::class.java)
        // Configure wishlist shortcut intent flags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Build the shortcut.
        return ShortcutInfo.Builder(context, WISHLIST_SHORTCUT_ID)
                // Set wishlist action name.
                .setShortLabel(context.getString(R.string.shortcut_wishlist))
                // Set wishlist action icon.
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_wishlist))
                // Set shortcut intent to be used.
                .setIntent(intent)
                // Build shortcut.
                .build()
    }

    /**
     * @see [ShortcutFactory.updateShortcuts]
     */
    override fun updateShortcuts() {
        // Execute only on N_MR1 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // ShortcutManager exists only from API 25 (N_MR1). Assigning dynamicShortcuts replaces
            // the whole dynamic set, so repeated calls keep exactly these two entries, wishlist
            // first.
            context.getSystemService(ShortcutManager::class.java)?.dynamicShortcuts =
                    listOf(createWishlistShortcut(), createSearchShortcut())
        }
    }

}
