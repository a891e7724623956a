/*
 * Abstract base holding a RecyclerView, a title TextView and a ConstraintLayout root;
 * ProductSetBinding supplies them from indices 2, 1 and 0 of its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        , ConstraintLayout rootLayout
        ) {
        // Passes the slot count to ViewDataBinding before storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

}
