/*
 * The flag starts as false and startLoading sets it to true; nothing here sets it back.
 */
package app.ui.loading

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class LoadingFlagImpl : BaseViewModel(), LoadingFlag {
  override val loading = MutableLiveData(false)

  override fun startLoading() {
    loading.value = true
  }
}
