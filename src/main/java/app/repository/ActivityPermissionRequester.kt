package app.repository

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * The activity is passed on each call rather than held by the requester.
 */
interface ActivityPermissionRequester {
    /**
     * @param activity activity for requesting permission
     */
    fun requestPermissions(activity: FragmentActivity): RxPermissions
}
