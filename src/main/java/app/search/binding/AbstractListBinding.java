/*
 * Holds the five view references and the two variables used by the list screen binding. The
 * concrete binding passes the views in from its mapped array. Its setters fill the router and view
 * model fields, and its executeBindings() reads them.
 */
package app.search.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bs.MessageBinder;
import app.provider3.LoginFormContract;

import com.obvador.core.ui.view.screen.EmptyScreen;

public abstract class AbstractListBinding extends ViewDataBinding {

    // views
    public final Button addButton;
    public final EmptyScreen emptyScreen;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    // variables
    protected MessageBinder mRouter;
    protected LoginFormContract mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the list screen passes 0.
     */
    protected AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton
        , EmptyScreen emptyScreen
        , RecyclerView recyclerView
        , LinearLayout contentLayout
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyScreen = emptyScreen;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
