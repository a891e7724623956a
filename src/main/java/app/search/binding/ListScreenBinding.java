/*
 * Binds the list screen, plus an included search toolbar binding, to a router and a
 * LoginFormContract view model. The setters store a variable, raise its dirty bit and request a
 * rebind. executeBindings() re-reads the view model's dialog and text message streams and hands
 * them, with the router, to the message helpers on listContainer. It then passes the view model
 * down to the toolbar binding and runs the toolbar's own pending bindings. Full invalidation,
 * pending checks and the lifecycle owner are forwarded to the child as well.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import bs.MessageBinder;
import app.provider3.LoginFormContract;
import app.search.res.SearchBindingVariables;
import app.search.res.SearchDrawables;
import app.search.res.SearchIds;
import app.search.res.SearchLayouts;
import app.search.res.SearchStrings;
import app.ui.extensions.MessageViewKt;

import com.obvador.app.platform.model.DialogMessage;
import com.obvador.core.ui.view.screen.EmptyScreen;

public class ListScreenBinding extends AbstractListBinding {

    /**
     * Sized for the seven binding slots. The one include places the search toolbar layout inside
     * the view at slot 0 and puts its binding in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"actionbar_search_component"},
            new int[] {2},
            new int[] {SearchLayouts.actionbarSearchComponent});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 6.
        sViewsWithIds.put(SearchIds.contentLayout, 3);
        sViewsWithIds.put(SearchIds.titleView, 4);
        sViewsWithIds.put(SearchIds.addButton, 5);
        sViewsWithIds.put(SearchIds.recyclerView, 6);
    }
    // views
    private final AbstractSearchToolbarBinding searchBinding;
    private final LinearLayout listContainer;
    /**
     * Starts at -1; the constructor's invalidateAll() then sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EmptyScreen) bindings[1]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.emptyScreen.setTag(null);
        // The included toolbar's binding arrives in slot 2 already built, and setContainedBinding
        // ties it to this binding as a child.
        this.searchBinding = (AbstractSearchToolbarBinding) bindings[2];
        setContainedBinding(this.searchBinding);

        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work when either this binding's bits or the toolbar's are set, so the
     * child's pending changes count here too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the toolbar as well, so one full rebind here also reapplies the toolbar's
     * listeners and values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        searchBinding.invalidateAll();
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object AbstractListBindingValue, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, after the flags are taken. A setter call during the pass
        // raises a new bit and is applied in the next pass.
        MessageBinder router = this.mRouter;
        LoginFormContract viewModel = this.mViewModel;
        io.reactivex.Observable<DialogMessage> viewModelDialogMessages = null;
        io.reactivex.Observable<String> viewModelTextMessages = null;

        // 0x7 covers router, view model and full rebind, so the two streams are read on any
        // change. With a null view model both stay null and are still passed on.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDialogMessages()
                    viewModelDialogMessages = viewModel.getDialogMessages();
                    // read viewModel.getTextMessages()
                    viewModelTextMessages = viewModel.getTextMessages();
                }
            }

        // The empty screen's fixed look is applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                this.emptyScreen.setButtonVisibility(View.GONE);
                this.emptyScreen.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emptyScreen.getContext(), SearchDrawables.emptyIcon));
                this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(SearchStrings.messageText));
                this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(SearchStrings.emptyTitle));
        }
        // Runs for a view model change or a full rebind, but not for a router change. The
        // toolbar's setViewModel raises its own bit 0x4 and requests its rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                this.searchBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Called again on every pass that has any bit set, with the current router and
                // streams.
                MessageViewKt.showDialog(this.listContainer, viewModelDialogMessages, router);
                MessageViewKt.showFieldError(this.listContainer, viewModelTextMessages, router);
        }
        // Runs on every pass, after the setViewModel above, so the toolbar applies the view model
        // it was just given within this same pass.
        ViewDataBinding.executeBindingsOn(this.searchBinding);
    }

    /**
     * The included binding gets the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // variableSet starts true and is cleared only for an id that is neither router nor
        // viewModel.
        boolean variableSet = true;
        if (SearchBindingVariables.router == variableId) {
            setRouter((MessageBinder) variable);
        }
        else if (SearchBindingVariables.viewModel == variableId) {
            setViewModel((LoginFormContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the router, then raises bit 0x1, which triggers only the stream reads and the message
     * helper calls.
     */
    public void setRouter(MessageBinder router) {
        this.mRouter = router;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SearchBindingVariables.router);
        super.requestRebind();
    }
    /**
     * Stores the view model before raising bit 0x2, so the pass it triggers forwards the new
     * instance to the toolbar and re-reads its streams.
     */
    public void setViewModel(LoginFormContract viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SearchBindingVariables.viewModel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): router
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
