// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

import androidx.annotation.Nullable;

/**
 * An observable holder of one object value. {@link #set} notifies the registered callbacks (with
 * field id 0) only when the new value is a different reference from the old one.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
