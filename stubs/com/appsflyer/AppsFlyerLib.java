// Stand-in for the AppsFlyer SDK, which no registry here serves: it records nothing remotely.
// It keeps the last customer id and uninstall token it is given, and the events it is asked to
// log, in memory only.
package com.appsflyer;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private volatile String customerUserId;
    private volatile String uninstallToken;
    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(eventName);
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }

    public List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}
