package domain

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

/**
 * Kept in memory, one for the app (its Koin single); [context] is the app's, as the module gives it.
 */
class LocalStoreImpl(@Suppress("UNUSED_PARAMETER") context: Context) : LocalStore {

    override var permissionLauncher: ActivityResultLauncher<String>? = null

    override var onGranted: (() -> Unit)? = null
}
