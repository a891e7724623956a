/*
 * Supplies a GridLayoutManager to the dependency container. It uses the Context passed as the
 * first parameter and reads the span count from the product list settings each time one is built.
 */
package app.di10

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.productlist2.ProductListSettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GridLayoutManagerFactory :
  Function2<Scope, ParametersHolder, GridLayoutManager> {

  public override fun invoke(scope: Scope, parameters: ParametersHolder): GridLayoutManager {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: GridLayoutManagerFactory = GridLayoutManagerFactory()

    /**
     * Callers must pass a Context at parameter index 0 when they request this definition.
     */
    internal fun construct(scope: Scope, parameters: ParametersHolder): GridLayoutManager =
        GridLayoutManager(parameters.elementAt<Context>(0, Context::class),
            ProductListSettingsProvider.factory().productListSpanCount)
  }
}
