/*
 * Binds a search screen made of an empty-state screen, a content layout with a header and
 * suggestion list, and an included search toolbar binding. It watches no observable fields;
 * instead its two variables, a MessageBinder view state and a LoginFormContract suggestions model,
 * each set a dirty bit and request a rebind. A full refresh configures the empty screen once, and
 * a new suggestions model is handed to the toolbar binding. Any change wires the model's dialog
 * and text-message streams to the container. Every pass ends by flushing the included toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import bs.MessageBinder;
import app.provider3.LoginFormContract;
import app.search.binding.AbstractSearchToolbarBinding;
import app.suggestions.SuggestionsLayoutKt;
import app.ui.extensions.MessageViewKt;
import com.obvador.app.platform.model.DialogMessage;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.revolutionbeauty.revolutionbeauty.R;

public class SearchBindingImpl extends EmptyListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The single include sits inside view 0, fills slot 3 of the 8-slot array, and is inflated
        // from actionbar_search_component.
        final String[] tmp = new String[]{"actionbar_search_component"};

        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, tmp, new int[]{ 3 },
                new int[]{ R.layout.actionbar_search_component});
        sIncludes = includes;

        // These four views are found by id and fill slots 4 to 7. Slots 0, 1 and 2 are found by
        // tag instead, which is why only those three have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_search_v2_title_text_view, 4);
        sViewsWithIds.put(R.id.activity_search_v2_clear, 5);
        sViewsWithIds.put(R.id.activity_search_v2_suggestions_title_text_view, 6);
        sViewsWithIds.put(R.id.activity_search_v2_recycler, 7);
    }

    // fields
    @NonNull
    private final LinearLayout container;
    // components
    private final AbstractSearchToolbarBinding actionBarSearch;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots: nothing here is registered for change callbacks.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (EmptyScreen) bindings[1]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
        );
        this.emptyScreen.setTag(null);
        this.contentLayout.setTag(null);
        // The toolbar binding must be stored before invalidateAll below, which calls into it.
        // setContainedBinding makes it a child of this binding.
        this.actionBarSearch = (AbstractSearchToolbarBinding) bindings[3];
        setContainedBinding(this.actionBarSearch);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit that triggers the one-time empty-screen setup in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        this.actionBarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts as pending here.
        if (actionBarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // Gives the included toolbar binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBarSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the view state and id 10 the suggestions model; they are stored in the inherited
        // fields itemViewModel and listViewModel.
        if (7 == variableId) {
            setViewState((MessageBinder) variable);
        } else if (10 == variableId) {
            setSuggestionsViewModel((LoginFormContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable MessageBinder viewState) {
        this.itemViewModel = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setSuggestionsViewModel(@Nullable LoginFormContract suggestionsViewModel) {
        this.listViewModel = suggestionsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field slots are ever registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Observable<String> listViewModelTextMessages = null;
        MessageBinder itemViewModel = this.itemViewModel;
        Observable<DialogMessage> listViewModelDialogMessages = null;
        LoginFormContract listViewModel = this.listViewModel;

        // The streams are read only from a non-null suggestions model; otherwise both stay null.
        if ((dirtyFlags & 0x7) != 0) {


            if (listViewModel != null) {
                // read listViewModel.dialogMessages
                listViewModelDialogMessages = listViewModel.getDialogMessages();
                // read listViewModel.textMessages
                listViewModelTextMessages = listViewModel.getTextMessages();
            }
        }

        // Only a full refresh reaches this block: the empty screen gets View.GONE for its button,
        // plus its icon, message and title.
        if ((dirtyFlags & 0x4) != 0) {

            emptyScreen.setButtonVisibility(View.GONE);
            emptyScreen.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(emptyScreen.getContext(), R.drawable.revolution_beauty_logo));
            emptyScreen.setMessageText(emptyScreen.getResources().getString(R.string.message_search_empty_history_description));
            emptyScreen.setTitleText(emptyScreen.getResources().getString(R.string.message_search_empty_history_title));
            SuggestionsLayoutKt.replaceViewWhenSuggestionsShown(this.contentLayout, this.headerLayout, this.recyclerView);
        }
        // 0x6 means the suggestions model was set or a full refresh is pending; a view-state
        // change alone does not reach the toolbar.
        if ((dirtyFlags & 0x6) != 0) {

            this.actionBarSearch.setViewModel(listViewModel);
        }
        if ((dirtyFlags & 0x7) != 0) {

            // Both calls get the container, a stream that may be null, and the current view state,
            // so changing either variable re-runs them.
            MessageViewKt.showDialog(this.container, listViewModelDialogMessages, itemViewModel);
            MessageViewKt.showFieldError(this.container, listViewModelTextMessages, itemViewModel);
        }
        // Runs on every pass, even one with no local bits set, so the toolbar's own pending
        // changes are applied together with this binding's.
        ViewDataBinding.executeBindingsOn(this.actionBarSearch);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): suggestionsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
