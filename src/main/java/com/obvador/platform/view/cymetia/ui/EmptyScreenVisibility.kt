package com.obvador.platform.view.cymetia.ui

import android.view.View
import com.obvador.core.ui.view.screen.EmptyScreen

/**
 * Shows the empty screen only when the first page has loaded without error and the content is empty or at its end.
 */
fun EmptyScreen.setEmptyScreenVisibility(
    isLoadingFirstPage: Boolean?,
    isEmptyContent: Boolean?,
    isEndOfList: Boolean?,
    isError: Boolean?
) {
    // Null flags never match true or false here, so an unknown loading or error state keeps the
    // screen gone.
    setVisibility(
        if (isLoadingFirstPage == false && isError == false && (isEmptyContent == true || isEndOfList == true)) View.VISIBLE else View.GONE
    )
}
