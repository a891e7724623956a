/*
 * Binds one row of a country list to a CountryItemViewModel and a Boolean flag. The row gets a
 * flag name passed to setImageResourceByName, a text built from country name, currency sign and
 * currency code, and a divider whose visibility follows the checked value. Clicks on the container
 * go to the view model's onSelect, and the container is clickable only when the flag is not true.
 * Observable changes and setter calls set bits in mDirtyFlags, and executeBindings recomputes and
 * applies only the groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.revolutionbeauty.revolutionbeauty.R;

import de.hdodenhof.circleimageview.CircleImageView;
import country2.CountryItemViewModel;
import app.ui.extensions.ViewExtensionsKt;
import app.callback.BindingClickHandler;

public class DalveTroItemBindingImpl extends PriceTextBinding implements BindingClickHandler.OnClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final LinearLayout container;
    private final CircleImageView image;
    // listeners
    private final View.OnClickListener clickCallback;
    private final View divider;

    // dirty bits: 0x1 sim flag, 0x2 currency sign, 0x4 country, 0x8 checked, 0x10 currency code,
    // 0x20 flag, 0x40 view model, 0x80 everything
    private long mDirtyFlags = -1L;

    public DalveTroItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includedLayouts, viewsWithIds));
    }

    private DalveTroItemBindingImpl(DataBindingComponent root, View bindingComponent, Object[] view) {
        // Five observable slots, matching the five updateRegistration ids used in executeBindings.
        // The mapped array holds the container at 0, the image at 1, the text at 2 and the divider
        // at 3.
        super(root, bindingComponent, 5,
                (TextView) view[2]);
        this.text.setTag(null);
        this.container = (LinearLayout) view[0];
        this.container.setTag(null);
        this.image = (CircleImageView) view[1];
        this.image.setTag(null);
        this.divider = (View) view[3];
        this.divider.setTag(null);
        setRootTag(bindingComponent);
        // listeners
        clickCallback = new BindingClickHandler(this, 1);
        invalidateAll();
    }

    // Invalidate the dirty flag and request a rebind
    // on the next frame.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone stands for everything: each mask tested in executeBindings includes 0x80,
            // so the first pass binds every view.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // reference; before a view model is set, a click does nothing.
        CountryItemViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSelect();
        }
    }

    // reevaluates whether any of the data from the observables has changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot numbers are the ids given to updateRegistration: 0 is the field from
        // getFlagResource, 1 the currency sign, 2 the country name, 3 checked and 4 the currency
        // code.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeCurrencySign((ObservableField<String>) observable, fieldId);
            case 2 :
                return onChangeCountry((ObservableField<String>) observable, fieldId);
            case 3 :
                return onChangeSelected((ObservableBoolean) observable, fieldId);
            case 4 :
                return onChangeCurrencyCode((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> viewModelName, int fieldId) {
        // fieldId 0 is the whole-value change sent when the observable is set. Any other property
        // id is ignored and returns false, leaving the row as it was.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencySign(ObservableField<String> viewModelCurrencySign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountry(ObservableField<String> viewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean viewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyCode(ObservableField<String> viewModelCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setFlag and id 10 to setViewModel; any other id returns false with nothing
        // stored.
        if (3 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (10 == variableId) {
            setViewModel((CountryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(Boolean Flag) {
        // A null Flag is accepted, and executeBindings unboxes it as false.
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CountryItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of masks 0xc1, 0xd6 and 0xc8 but not 0xa0. A new view model
            // therefore re-reads the image name, text and divider state, while the click state
            // stays as last bound.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flagValue = this.flag;
        CountryItemViewModel viewModel = this.viewModel;
        boolean viewModelCheckedGet = false;
        boolean clickable = false;
        String simFlag = null;
        String itemText = null;
        ObservableField<String> viewModelSimFlag = null;
        ObservableField<String> viewModelCountry = null;
        ObservableField<String> viewModelCurrencyCode = null;
        ObservableField<String> viewModelCurrencySign = null;
        ObservableBoolean viewModelChecked = null;
        String viewModelCountryGet = null;
        String viewModelCurrencyCodeGet = null;
        String viewModelCurrencySignGet = null;

        // Mask 0xa0 is everything (0x80) or the flag (0x20).
        if ((dirtyFlags & 0xa0L) != 0) {
            // read !flag
            clickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(flagValue)));
        }
        // 0xdf is every bit except the flag bit, so a flag-only change skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.simFlag
                    viewModelSimFlag = viewModel.getFlagResource();
                }
                // Registering slot 0 replaces whatever observable it held before. With no view
                // model it registers null, so changes from an earlier view model no longer mark
                // this binding dirty.
                updateRegistration(0, viewModelSimFlag);

                if (viewModelSimFlag != null) {
                    simFlag = viewModelSimFlag.get();
                }
            }
            // Mask 0xd6 covers currency sign 0x2, country 0x4, currency code 0x10, the view model
            // and everything. For example, a currency code change sets 0x10; 0x10 & 0xd6 is
            // nonzero while 0x10 & 0xc1 and 0x10 & 0xc8 are zero, so only the text is rebuilt.
            if ((dirtyFlags & 0xd6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currencySign
                    viewModelCurrencySign = viewModel.getCurrencySign();
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountryName();
                    // read viewModel.currencyCode
                    viewModelCurrencyCode = viewModel.getCurrencyCode();
                }
                // All three text sources are re-registered together, because the text needs all
                // three values whenever any one changes.
                updateRegistration(1, viewModelCurrencySign);
                updateRegistration(2, viewModelCountry);
                updateRegistration(4, viewModelCurrencyCode);

                if (viewModelCurrencySign != null) {
                    viewModelCurrencySignGet = viewModelCurrencySign.get();
                }
                if (viewModelCountry != null) {
                    viewModelCountryGet = viewModelCountry.get();
                }
                if (viewModelCurrencyCode != null) {
                    viewModelCurrencyCodeGet = viewModelCurrencyCode.get();
                }

                // Any missing value is handed to the format string as null.
                itemText = text.getResources().getString(R.string.country_switcher_item_text, viewModelCountryGet, viewModelCurrencySignGet, viewModelCurrencyCodeGet);
            }
            // Mask 0xc8 covers checked 0x8, the view model and everything. viewModelCheckedGet
            // stays false when there is no observable, and that false goes to setVisible for the
            // divider.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                updateRegistration(3, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
        }
        if ((dirtyFlags & 0xd6L) != 0) {
            TextViewBindingAdapter.setText(this.text, itemText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Sets the shared click callback on the container, with its clickable state taken from
            // the negated flag.
            ViewBindingAdapter.setOnClick(this.container, this.clickCallback, clickable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // simFlag stays null when the view model or its field is absent, and the extension
            // receives that null.
            ViewExtensionsKt.setImageResourceByName(this.image, simFlag);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewExtensionsKt.setVisible(this.divider, viewModelCheckedGet);
        }
    }
}
