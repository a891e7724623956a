/*
 * Builds a new RxPermissions instance for the given activity on every call, for
 * ActivityPermissionRequester.
 */
package app.repository

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class RxPermissionsFactory : ActivityPermissionRequester {
  override fun requestPermissions(activity: FragmentActivity): RxPermissions {
    return RxPermissions(activity)
  }
}
