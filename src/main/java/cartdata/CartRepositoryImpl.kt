/*
 * Requests the notification permission through an activity-result launcher. register stores the
 * launcher in LocalStore, and showWhenGranted later launches it. The callback waiting for the
 * answer also sits in LocalStore. If no launcher has been stored, the request is silently skipped.
 */
package cartdata

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import domain.LocalStore

class CartRepositoryImpl(
    private val context: Context,
    private val localStore: LocalStore
) : CartRepository {

    override fun register(activity: ComponentActivity) {
        val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val onGranted = localStore.onGranted
            localStore.onGranted = null
            if (granted) onGranted?.invoke()
        }
        localStore.permissionLauncher = launcher
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The launcher is cleared only if it is still this activity's, so a newer
                // activity's registration is left in place.
                if (localStore.permissionLauncher === launcher) localStore.permissionLauncher = null
            }
        })
    }

    override fun showWhenGranted(activity: ComponentActivity, onGranted: () -> Unit) {
        // If the permission is already granted, the callback runs at once without launching a
        // request.
        if (isGranted()) {
            onGranted()
        } else if (!activity.isFinishing) {
            localStore.onGranted = onGranted
            localStore.permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun isGranted() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
