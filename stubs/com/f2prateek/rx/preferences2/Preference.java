package com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import java.util.concurrent.Callable;

/**
 * Stand-in for rx-preferences' Preference (see RxSharedPreferences): one key's value as a stream.
 */
public final class Preference<T> {

    private final SharedPreferences preferences;
    private final String key;
    private final Callable<T> value;

    Preference(SharedPreferences preferences, String key, Callable<T> value) {
        this.preferences = preferences;
        this.key = key;
        this.value = value;
    }

    /** The current value, then the value after each change of this key. */
    @NonNull
    public Observable<T> asObservable() {
        Observable<String> changes = Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changed) -> {
                if (key.equals(changed)) {
                    emitter.onNext(changed);
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
        });
        return changes.startWith(key).map(ignored -> value.call());
    }
}
