package app.home2

import base.ViewModelContract

/**
 * Marker contract that declares nothing beyond ViewModelContract.
 */
interface HomeActions : ViewModelContract {

    /**
     * Starts the view model (ViewModelContract.start).
     */
    fun initialize() = start()

    /**
     * Called when the home screen goes away: releases the view model.
     */
    fun stop() = clear()
}
