/*
 * Base binding for a layout that holds one list. Subclasses pass in the RecyclerView they find,
 * and the constructor keeps it as a public field for the code that fills the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of a binding whose layout holds one list (rb_good_to_know_list_view's CyraRoBinding).
 */
public abstract class SingleViewBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected SingleViewBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
