package location.di

import androidx.appcompat.app.AppCompatActivity

/**
 * Provides the given activity as an [AppCompatActivity].
 */
abstract class ActivityHolder<T : AppCompatActivity> {

    /**
     * Only an upcast, so it cannot fail, because T is bounded by AppCompatActivity.
     */
    operator fun invoke(activity: T) = activity as AppCompatActivity

}
