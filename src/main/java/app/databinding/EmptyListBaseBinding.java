/*
 * Holds the views of a layout with a retry button, an empty-state screen, a RecyclerView, header
 * and content containers and a title, so screen code can reach them directly. A concrete subclass
 * finds the views and passes them to the constructor, which stores each one in a final public
 * field. Two bindable variables, one of the list model type and one of the item model type, are
 * left for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.provider3.LoginFormContract;
import bs.MessageBinder;
import com.obvador.core.ui.view.screen.EmptyScreen;

public abstract class EmptyListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button retryButton;

    @NonNull
    public final EmptyScreen emptyScreen;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView emptyTitle;

    // variables
    @Bindable
    protected LoginFormContract listViewModel;

    @Bindable
    protected MessageBinder itemViewModel;

    /**
     * The subclass passes in views it has already found, and each is stored as given, so every
     * argument must match the type and non-null contract of its field.
     */
    protected EmptyListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button retryButton
            , EmptyScreen emptyScreen
            , RecyclerView recyclerView
            , LinearLayout headerLayout
            , LinearLayout contentLayout
            , TextView emptyTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.emptyScreen = emptyScreen;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.emptyTitle = emptyTitle;
    }

}
