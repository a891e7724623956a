package domain

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Android 13 and later ask for the permission to post notifications; earlier versions grant it.
 */
class CartUseCaseImpl(
    private val context: Context,
    private val configUseCase: ConfigUseCase
) : CartUseCase {

    override suspend fun execute(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
            configUseCase.execute()
}
