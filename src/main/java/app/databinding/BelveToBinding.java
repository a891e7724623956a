/*
 * Abstract data-binding base for a layout holding a colour-picker list, a root constraint layout
 * and a title text; its constructor passes the root and local field count to ViewDataBinding and
 * stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BelveToBinding extends ViewDataBinding {
    public final RecyclerView colourPicker;
    public final ConstraintLayout itemRoot;
    public final TextView title;

    protected BelveToBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView colourPicker2, ConstraintLayout itemRoot2, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colourPicker = colourPicker2;
        this.itemRoot = itemRoot2;
        this.title = title2;
    }
}
