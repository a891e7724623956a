/*
 * An AndroidX ViewModel that hands the screens the Platform it receives.
 */
package app.platform.viewmodel

import androidx.lifecycle.ViewModel
import app.platform.Platform

class PlatformViewModelImpl(override val platform: Platform) : ViewModel(), PlatformViewModel
