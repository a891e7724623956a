// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

/**
 * An observable int. {@link #set} notifies the registered callbacks (with field id 0) only when the
 * value actually changes. A new instance holds 0.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
