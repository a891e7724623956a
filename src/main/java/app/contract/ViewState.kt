/*
 * Contract of getters that supply layout numbers, a label, a visibility flag, and two remote
 * config objects used for styling and alignment.
 */
package app.contract

import config.remote.AppFeatureConfig
import config.remote.ShopHeaderConfig

interface ViewState {
    fun getPadding(): Int
    fun getTextSize(): Float
    fun getLabel(): String
    fun getAlpha(): Float
    fun isVisible(): Boolean
    fun getStyle(): ShopHeaderConfig
    fun getAlignment(): AppFeatureConfig
}
