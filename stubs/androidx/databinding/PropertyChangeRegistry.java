// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

/**
 * The CallbackRegistry (from databinding-common) that {@link BaseObservable} keeps its
 * OnPropertyChangedCallbacks in. CallbackRegistry copes with callbacks being added or removed
 * while a notification is running.
 */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
            NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
                        Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }
}
