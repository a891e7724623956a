package domain

import androidx.activity.result.ActivityResultLauncher

/**
 * Holds the permission request registered by the activity on screen, and what runs once the user
 * grants it.
 */
interface LocalStore {
    var permissionLauncher: ActivityResultLauncher<String>?
    var onGranted: (() -> Unit)?
}
