/*
 * Binds the hex colour picker's title text and exposes its list, show more/less container, image
 * and text views for the caller to drive. Two variables can be set, by setter or through
 * setVariable with ids 10 and 8; each setter stores the value, sets its bit, notifies that
 * property and queues a rebind. executeBindings reads only mTitle, so the view model is held for
 * callers via getViewModel but no view is written from it. No LiveData is observed, so the title
 * changes only through setTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of rb_form_picker_hex_colour: the hex colour form picker: its title, the row of colours
 * and the show more/less toggle. Dirty bits are 0x1 for a new viewModel, 0x2 for a new title, 0x4
 * for a full invalidate.
 */
public class RbMelnoZaHexColourBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views found by id fill indexes 1 to 5 of the bindings array; index 0 is the
        // root.
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.form_picker_title_text_view, 1);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.recycler, 2);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.show_more_less_container, 3);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.show_more_image_view, 4);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.show_more_text_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView formPickerTitleTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout showMoreLessContainer;
    @NonNull
    public final android.widget.ImageView showMoreImageView;
    @NonNull
    public final android.widget.TextView showMoreTextView;
    // variables
    @Nullable
    protected Object mViewModel;
    @Nullable
    protected String mTitle;
    // values
    private long mDirtyFlags = -1L;

    public RbMelnoZaHexColourBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of that bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RbMelnoZaHexColourBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the title is a plain String, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formPickerTitleTextView = (android.widget.TextView) bindings[1];
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.showMoreLessContainer = (android.widget.LinearLayout) bindings[3];
        this.showMoreImageView = (android.widget.ImageView) bindings[4];
        this.showMoreTextView = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes any object, as the field is typed Object; the stored value changes no view.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 10 is still notified, so callbacks on this binding learn of the new view model
        // even though no view uses it.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 8 is the title property id, the same one setVariable matches.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Any object passes here; a non-String under id 8 fails the cast in the next branch
            // with ClassCastException.
            setViewModel((Object) variable);
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared: a setTitle landing during this pass sets its bit
        // again, so its value is shown on the next pass at the latest.
        String title = mTitle;
        // 0x6 is the title bit 0x2 plus the full-invalidate bit 0x4; flags of 0x1 alone, from
        // setViewModel, leave the title as it is. A null title shows as empty text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.formPickerTitleTextView.setText(title);
        }
    }
}
