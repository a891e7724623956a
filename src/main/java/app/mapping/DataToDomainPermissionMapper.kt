package app.mapping

import android.content.pm.PackageManager
import app.core.mapper.ObjectMapper

/**
 * Maps a permission check result (PackageManager.PERMISSION_*) to whether it is granted.
 */
class DataToDomainPermissionMapper : ObjectMapper<Boolean, Int> {
    override fun map(origin: Int): Boolean = origin == PackageManager.PERMISSION_GRANTED
}
