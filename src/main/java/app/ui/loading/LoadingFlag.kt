/*
 * Contract for a loading state that the view can observe and switch on.
 */
package app.ui.loading

import androidx.lifecycle.LiveData

interface LoadingFlag {
  val loading: LiveData<Boolean>

  fun startLoading()
}
