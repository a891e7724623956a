package app.home2

import base.ViewModelContract

/**
 * Marker contract that declares nothing beyond ViewModelContract.
 */
interface HomeActions : ViewModelContract
