// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

/**
 * An observable double. {@link #set} notifies the registered callbacks (with field id 0) only when
 * the value actually changes (compared with !=, as the real class does).
 */
public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
