/*
 * Walks a view hierarchy to collect every Validatable view, then checks them together and succeeds
 * only if none is invalid.
 */
package validation2

import android.view.ViewGroup
import androidx.core.view.children
import app.result2.Result

fun ViewGroup.findValidatables(): List<Validatable<*>> {
    // Depth-first: a child ViewGroup's descendants are added before the child itself. A ViewGroup
    // that is also Validatable is included too.
    return children.fold(mutableListOf()) { validatables, child ->

        if (child is ViewGroup)
            validatables.addAll(child.findValidatables())

        if (child is Validatable<*>)
            validatables.add(child)

        return@fold validatables
    }
}

fun ViewGroup.validateAll(): Result<Unit, List<Validatable<*>>> {
    // Every item is checked rather than stopping at the first failure, so Failure lists all
    // invalid views in hierarchy order. An empty tree succeeds.
    return findValidatables().fold(mutableListOf<Validatable<*>>()) { invalids: MutableList<Validatable<*>>, item: Validatable<*> ->
        if (!item.isValid()) invalids.add(item)
        invalids
    }.let { invalids: MutableList<Validatable<*>> ->
        if (invalids.isEmpty()) Result.Success(Unit) else Result.Failure(invalids)
    }
}
