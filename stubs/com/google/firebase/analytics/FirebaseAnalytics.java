// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves and which needs Google's servers and a project config. It keeps the events it is asked to
// log (name and parameters) in memory, in order, and sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<Event> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public List<Event> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
