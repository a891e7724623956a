package app.home2

import base.ViewModelContract

/**
 * Marker contract that declares nothing beyond ViewModelContract.
 */
interface HomeActions : ViewModelContract {

    /**
     * Called once the home screen is set up; the home shell has nothing to load by default.
     */
    override fun start() {}

    /**
     * Same as [start].
     */
    fun initialize() = start()

    /**
     * Called when the home screen goes away: releases the view model.
     */
    fun stop() = clear()
}
