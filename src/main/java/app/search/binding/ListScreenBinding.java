package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.y_2;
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

/**
 * Binds a router and a view model to the list screen and passes the view model on to the included
 * search toolbar. Bit 0 is the router, bit 1 the view model and bit 2 a full rebind.
 */
public class ListScreenBinding extends AbstractListBinding {

    private static final ViewDataBinding.i_2 sIncludes = new ViewDataBinding.i_2(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included under root slot 0. Its binding goes to slot 2 and is read
        // back into searchBinding.
        sIncludes.a(0, new String[] {"actionbar_search_component"},
            new int[] {2},
            new int[] {SearchLayouts.actionbarSearchComponent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SearchIds.contentLayout, 3);
        sViewsWithIds.put(SearchIds.titleView, 4);
        sViewsWithIds.put(SearchIds.addButton, 5);
        sViewsWithIds.put(SearchIds.recyclerView, 6);
    }
    // views
    private final AbstractSearchToolbarBinding searchBinding;
    private final LinearLayout listContainer;
    private long mDirtyFlags = -1;

    public ListScreenBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.W(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListScreenBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so a0 never has anything to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EmptyScreen) bindings[1]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.emptyScreen.setTag(null);
        this.searchBinding = (AbstractSearchToolbarBinding) bindings[2];
        t0(this.searchBinding);

        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        v0(root);
        R();
    }

    @Override
    public boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (searchBinding.O()) {
            return true;
        }
        return false;
    }

    @Override
    public void R() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full rebind here also rebinds the included toolbar.
        searchBinding.R();
            p0();
    }

    @Override
    protected boolean a0(int localFieldId, Object AbstractListBindingValue, int fieldId) {
        return false;
    }

    @Override
    protected void t() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageBinder router = this.mRouter;
        LoginFormContract viewModel = this.mViewModel;
        app.event.Observable<DialogMessage> viewModelDialogMessages = null;
        app.event.Observable<String> viewModelTextMessages = null;

        // 0x7 covers the router, the view model and a full rebind. Both message streams stay null
        // without a view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDialogMessages()
                    viewModelDialogMessages = viewModel.getDialogMessages();
                    // read viewModel.getTextMessages()
                    viewModelTextMessages = viewModel.getTextMessages();
                }
            }

        if ((dirtyFlags & 0x4L) != 0) {

                // The empty screen's fixed button visibility, icon and texts are set only on a
                // full rebind.
                this.emptyScreen.setButtonVisibility(View.GONE);
                this.emptyScreen.setIconDrawable(f.a_2.b(this.emptyScreen.getContext(), SearchDrawables.emptyIcon));
                this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(SearchStrings.messageText));
                this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(SearchStrings.emptyTitle));
        }
        // 0x6 = view model | full rebind, so a router change alone leaves the toolbar untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                this.searchBinding.setViewModel(viewModel);
        }
        // Both calls take the current router, so a router change alone reruns them.
        if ((dirtyFlags & 0x7L) != 0) {
                MessageViewKt.showDialog(this.listContainer, viewModelDialogMessages, router);
                MessageViewKt.showFieldError(this.listContainer, viewModelTextMessages, router);
        }
        ViewDataBinding.v(this.searchBinding);
    }

    @Override
    public void u0(y_2 lifecycleOwner) {
        super.u0(lifecycleOwner);
        this.searchBinding.u0(lifecycleOwner);
    }

    @Override
    public boolean x0(int variableId , Object variable) {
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
     * The field is stored before bit 0x1 is raised, so the pass this triggers reads the new
     * router.
     */
    public void setRouter(MessageBinder router) {
        this.mRouter = router;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        k(SearchBindingVariables.router);
        super.p0();
    }
    public void setViewModel(LoginFormContract viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        k(SearchBindingVariables.viewModel);
        super.p0();
    }
    /* flag mapping
        flag 0 (0x1L): router
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
