package com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;

/**
 * Stand-in for rx-preferences' RxSharedPreferences (com.f2prateek.rx.preferences2, not served by a
 * registry): only what the app calls. A preference's stream gives its value now and again on each
 * change of its key.
 */
public final class RxSharedPreferences {

    private final SharedPreferences preferences;

    private RxSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @NonNull
    public static RxSharedPreferences create(@NonNull SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    @NonNull
    public Preference<Integer> getInteger(@NonNull String key, @NonNull Integer defaultValue) {
        return new Preference<>(preferences, key, () -> preferences.getInt(key, defaultValue));
    }
}
