// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

/**
 * An observable boolean. {@link #set} notifies the registered callbacks (with field id 0) only when
 * the value actually changes. A new instance holds false.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
