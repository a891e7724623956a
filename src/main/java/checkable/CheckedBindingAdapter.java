package checkable;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Binding adapters of a checkable view's "checked" attribute, two-way.
 */
public class CheckedBindingAdapter {

    /** Skips an unchanged value, so the change listener does not fire again. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Reports each change to the listener, then to the two-way binding. */
    public static void setCheckedListener(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
                                          InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            });
        }
    }
}
