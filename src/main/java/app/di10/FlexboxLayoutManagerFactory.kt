/*
 * Supplies a Flexbox layout manager built from the Context passed as Koin parameter 0. Each call
 * creates a fresh instance because a layout manager can be attached to only one RecyclerView.
 */
package app.di10

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlexboxLayoutManagerFactory : Function2<Scope, ParametersHolder, RecyclerView.LayoutManager> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecyclerView.LayoutManager {
        val context: Context = parametersHolder.elementAt(0, Context::class)
        return FlexboxLayoutManager(context).apply {
            // ROW places items along a horizontal main axis in layout direction order.
            flexDirection = FlexDirection.ROW
        }
    }
}
