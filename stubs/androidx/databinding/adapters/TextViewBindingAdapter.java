// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding.adapters;

import android.text.Editable;

/**
 * Holds the listener interfaces of the TextView binding adapters. Only AfterTextChanged is used by
 * this app (as the type of an android:afterTextChanged handler).
 */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
