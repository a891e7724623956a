/*
 * Binds one store row to a StoreItemViewModel2. Each of the view model's seven observables gets a
 * local field slot, and a change in one of them sets that slot's dirty bit. executeBindings then
 * rewrites only the views whose bits are set. Replacing the view model, or invalidating, sets bits
 * that re-register the observables and refresh every view, so the row follows whichever model was
 * set last.
 */
package app.ui.extensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.application.R;
import storelist.StoreItemViewModel2;

/**
 * Binding of store_item_layout: a store's name, address, city, phone and subtitle, and its rating
 * (icon and plural text) shown only when the store has one. Bits 0x1 to 0x40 are the view model's
 * observable fields, 0x80 the view model, 0x100 a full rebind.
 */
public class StoreItemLayoutBinding extends ViewDataBinding {

    @NonNull
    private final LinearLayout container;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView cityView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView ratingIcon;
    @NonNull
    public final TextView ratingView;
    @Nullable
    protected StoreItemViewModel2 mViewModel;
    /**
     * Starts as all ones; the constructor's invalidateAll then narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /** The binding of an inflated store_item_layout (through the platform's mapper). */
    @NonNull
    public static StoreItemLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public StoreItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: the root at 0 and the seven child views at 1 to 7. The
        // private constructor casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private StoreItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each observable the view model exposes, matching slots 0 to
        // 6 in executeBindings.
        super(bindingComponent, root, 7);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (TextView) bindings[2];
        this.addressView.setTag(null);
        this.cityView = (TextView) bindings[3];
        this.cityView.setTag(null);
        this.phoneView = (TextView) bindings[4];
        this.phoneView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.ratingIcon = (ImageView) bindings[6];
        this.ratingIcon.setTag(null);
        this.ratingView = (TextView) bindings[7];
        this.ratingView.setTag(null);
        setRootTag(root);
        // Queues the first full bind with bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 10 is accepted. setViewModel reports the same id through
        // notifyPropertyChanged.
        if (10 == variableId) {
            setViewModel((StoreItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public StoreItemViewModel2 getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable StoreItemViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 makes the next executeBindings re-register all seven observables and reset
            // every view from the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of field localFieldId marks its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
            // Example: a change to the phone field (slot 3) sets 1 << 3 = 0x8. Only the 0x188 test
            // matches that bit, so only phoneView is rewritten. Slots outside 0 to 6, or any
            // fieldId other than 0, are ignored and return false.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a field change during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreItemViewModel2 viewModel = mViewModel;
        // With a null view model every observable is null, so each text is set to null and the
        // rating views are hidden below.
        ObservableField<String> name = viewModel != null ? viewModel.getName() : null;
        ObservableField<String> address = viewModel != null ? viewModel.getAddress() : null;
        ObservableField<String> city = viewModel != null ? viewModel.getCity() : null;
        ObservableField<String> phone = viewModel != null ? viewModel.getPhone() : null;
        ObservableField<String> subtitle = viewModel != null ? viewModel.getSubtitle() : null;
        ObservableBoolean hasRating = viewModel != null ? viewModel.getHasRating() : null;
        ObservableDouble rating = viewModel != null ? viewModel.getRating() : null;
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs only when the view model changed or on a full rebind. Each slot is pointed at
            // the current model's observable, so a row that is given another store listens to that
            // store's fields.
            updateRegistration(0, name);
            updateRegistration(1, address);
            updateRegistration(2, city);
            updateRegistration(3, phone);
            updateRegistration(4, subtitle);
            updateRegistration(5, hasRating);
            updateRegistration(6, rating);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Each mask is 0x180 plus one field bit: 0x181 for name (slot 0), 0x182 for address,
            // 0x184 for city, 0x188 for phone and 0x190 for subtitle.
            nameView.setText(name != null ? name.get() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            addressView.setText(address != null ? address.get() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            cityView.setText(city != null ? city.get() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            phoneView.setText(phone != null ? phone.get() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            subtitleView.setText(subtitle != null ? subtitle.get() : null);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            // 0x1e0 covers hasRating (0x20) and rating (0x40) as well as a model change or full
            // rebind. A null hasRating counts as no rating.
            boolean shown = hasRating != null && hasRating.get();
            int visibility = shown ? View.VISIBLE : View.GONE;
            ratingIcon.setVisibility(visibility);
            ratingView.setVisibility(visibility);
            // When hidden, the icon and text keep whatever they last showed. They are refilled
            // only while shown, with the rating value formatted through
            // R.string.store_rating_format under the model's plural resource.
            if (shown && viewModel != null && rating != null) {
                ratingIcon.setImageResource(viewModel.getRatingRes());
                TextViewExtensionsKt.setPluralFormattedText(ratingView, viewModel.getPluralRes(),
                    R.string.store_rating_format, rating.get());
            }
        }
    }
}
