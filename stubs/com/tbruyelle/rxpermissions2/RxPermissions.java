package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only by JitPack, which
 * can't be reached): only what the app calls. As the library does, permissions already granted
 * answer at once and the others are asked through a headless fragment, whose system dialog's
 * answer comes back in its onRequestPermissionsResult.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** One Permission per name, in order, once each is answered. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            RequestFragment fragment = null;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                } else {
                    if (fragment == null) {
                        fragment = fragment();
                    }
                    ReplaySubject<Permission> subject = ReplaySubject.create();
                    fragment.subjects.put(permission, subject);
                    answers.add(subject);
                    toAsk.add(permission);
                }
            }
            if (fragment != null) {
                fragment.requestPermissions(toAsk.toArray(new String[0]), 42);
            }
            return Observable.concat(answers);
        });
    }

    private RequestFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof RequestFragment) {
            return (RequestFragment) existing;
        }
        RequestFragment fragment = new RequestFragment();
        manager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** The headless fragment that asks and hands each answer to its subject. */
    public static class RequestFragment extends Fragment {

        final java.util.Map<String, ReplaySubject<Permission>> subjects = new java.util.HashMap<>();

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                ReplaySubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject != null) {
                    boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    subject.onNext(new Permission(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
                    subject.onComplete();
                }
            }
        }
    }
}
