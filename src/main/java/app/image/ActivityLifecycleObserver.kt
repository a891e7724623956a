/*
 * Callbacks that BaseActivity forwards from its matching lifecycle and touch methods. Every method
 * has an empty default body, so an implementer overrides only the events it needs.
 */
package app.image

import android.os.Bundle
import android.view.MotionEvent

interface ActivityLifecycleObserver {

    fun onStart(activity: BaseActivity) { }

    fun onResume(activity: BaseActivity) { }

    fun onDestroy(activity: BaseActivity) { }

    fun onCreate(activity: BaseActivity, bundle: Bundle?) { }

    fun onPause(activity: BaseActivity) { }

    fun onTouchEvent(activity: BaseActivity, event: MotionEvent?) { }

    fun onStop(activity: BaseActivity) { }
}
