/*
 * Keeps the current-country row and the progress in step with CountrySelectorViewModel. Setters
 * and observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits under the lock and reruns only the parts whose mask they
 * hit. The four observable fields are registered as local fields 0 to 3, so their changes arrive
 * through onFieldChange.
 */
package app.ui.extensions;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.R;
import bs.MessageBinder;
import country2.CountryItemViewModel;
import country2.CountrySelectorViewModel;

/**
 * Binding of activity_country_switcher_change_country: the current country's row (name, currency;
 * a click on it asks the view model to confirm the same country) above the list of the others,
 * and the view model's loading flag shown as progress through the system message handler.
 * Dirty bits: 0x1 loading flag, 0x2 current country name, 0x4 currency sign, 0x8 currency code,
 * 0x10 view model, 0x20 message handler, 0x40 everything.
 */
public class CountryChangeBindingImpl extends CountryChangeBinding implements View.OnClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view fills slot 2 of the bindings array; slot 0 is the root layout and slot
        // 1 the current country's text.
        sViewsWithIds.put(R.id.activity_country_switcher_change_country_recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView currentCountry;
    // values
    private long mDirtyFlags = -1L;

    public CountryChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountryChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three views are mapped, and four local fields are tracked: the loading flag, the name,
        // the currency sign and the currency code.
        super(bindingComponent, root, 4, (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentCountry = (TextView) bindings[1];
        this.currentCountry.setTag(null);
        this.currentCountry.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the everything bit, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x40L;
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
        // The variable is chosen by its runtime type and variableId is not consulted; null or any
        // other type returns false.
        if (variable instanceof CountrySelectorViewModel) {
            setViewModel((CountrySelectorViewModel) variable);
            return true;
        }
        if (variable instanceof MessageBinder) {
            setSystemMessageHandler((MessageBinder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CountrySelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setSystemMessageHandler(@Nullable MessageBinder systemMessageHandler) {
        this.mSystemMessageHandler = systemMessageHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 are not fields of this binding. Field n sets bit 1<<n, so a currency
        // code change (id 3) sets 0x8. Only the text mask 0x7e matches that bit, so listeners and
        // progress are left alone.
        if (localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** A click on the current country's row selects it, which the view model answers. */
    @Override
    public void onClick(View view) {
        // With no view model yet, a click does nothing.
        CountrySelectorViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getCurrentCountryItem().onSelect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountrySelectorViewModel viewModel = mViewModel;
        MessageBinder messageHandler = mSystemMessageHandler;
        ObservableBoolean loading = null;
        ObservableField<String> name = null;
        ObservableField<String> sign = null;
        ObservableField<String> code = null;
        if (viewModel != null) {
            loading = viewModel.getLoading();
            CountryItemViewModel current = viewModel.getCurrentCountryItem();
            name = current.getCountryName();
            sign = current.getCurrencySign();
            code = current.getCurrencyCode();
        }
        // updateRegistration moves each local field's listener to the new observable, or removes
        // it when the view model is null.
        if ((dirtyFlags & 0x70L) != 0) {
            // A new view model (or a full rebind) moves the listeners to its fields.
            updateRegistration(0, loading);
            updateRegistration(1, name);
            updateRegistration(2, sign);
            updateRegistration(3, code);
        }
        // The progress is toggled only when the loading flag, the view model, the handler or
        // everything is dirty, and only once a handler is set. The loading text is read from
        // resources only while progress is shown.
        if ((dirtyFlags & 0x71L) != 0 && messageHandler != null) {
            boolean show = loading != null && loading.get();
            messageHandler.toggleProgress(show, show ? currentCountry.getResources().getString(R.string.message_loading) : "");
        }
        // Any bit except the loading flag rebuilds the text. For example, name Canada, sign $ and
        // code USD give "Canada ($ USD)". An empty or null code gives just "Canada", and a null
        // name with that code gives " ($ USD)".
        if ((dirtyFlags & 0x7eL) != 0) {
            String countryName = name != null ? name.get() : null;
            String currencySign = sign != null ? sign.get() : null;
            String currencyCode = code != null ? code.get() : null;
            StringBuilder text = new StringBuilder(countryName != null ? countryName : "");
            if (currencyCode != null && !currencyCode.isEmpty()) {
                text.append(" (").append(currencySign != null ? currencySign : "").append(' ')
                        .append(currencyCode).append(')');
            }
            currentCountry.setText(text);
        }
    }
}
