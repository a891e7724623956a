package app.platform.viewmodel

import app.platform.Platform

/**
 * The device platform the app runs on, for the screens.
 */
interface PlatformViewModel {
    val platform: Platform
}
