/*
 * Builds the paging adapter by resolving a LoadStateItemFactory through Koin and asking it for an
 * item whose retry action calls retry on the view's adapter.
 */
package com.obvador.platform.view.cymetia.ui

import androidx.recyclerview.widget.RecyclerView
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import app.loadstate.LoadStateItemFactory
import app.ui.paging.BasePagingAdapter

@OptIn(KoinInternalApi::class)
internal class AdapterFactory(
    private val view: PoqCymeTiaView
) : () -> BasePagingAdapter<RecyclerView.ViewHolder> {
    override fun invoke(): BasePagingAdapter<RecyclerView.ViewHolder> {
        // Resolves from the component's own scope if it has one, otherwise from the root scope
        val scope = when (val component = view) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        return scope.get<LoadStateItemFactory>(LoadStateItemFactory::class, null, null).createItem {
            // The adapter is read when retry fires, not when the item is built, so retry reaches
            // whatever adapter the view holds then.
            view.adapter.retry()
        }
    }
}
