package domain

import androidx.activity.result.ActivityResultLauncher

/**
 * Holds the permission request registered by the activity on screen, for whoever asks for the
 * permission later (the prompt's button).
 */
interface LocalStore {
    var permissionLauncher: ActivityResultLauncher<String>?
}
