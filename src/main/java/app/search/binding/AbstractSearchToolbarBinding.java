/*
 * Holds the search toolbar's seven view references and its view model field, for a concrete
 * binding that fills them from its mapped array.
 */
package app.search.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.provider3.LoginFormContract;

public abstract class AbstractSearchToolbarBinding extends ViewDataBinding {

    // views
    public final LinearLayout headerLayout;
    public final View divider;
    public final Toolbar toolbar;
    public final ImageView clearButton;
    public final ImageView searchIcon;
    public final LinearLayout searchContainer;
    public final EditText searchInput;
    // variables
    protected LoginFormContract mViewModel;

    protected AbstractSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , View divider
        , Toolbar toolbar
        , ImageView clearButton
        , ImageView searchIcon
        , LinearLayout searchContainer
        , EditText searchInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.toolbar = toolbar;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
    }

    /**
     * Lets the list screen binding hand its view model to the included toolbar while holding only
     * this abstract type. The concrete version stores the view model, marks it dirty and requests
     * a rebind.
     */
    public abstract void setViewModel(LoginFormContract viewModel);
}
