// Stand-in for the Exponea SDK's event properties (see com.exponea.sdk.Exponea).
package com.exponea.sdk.models;

import java.util.HashMap;

public final class PropertiesList {

    private final HashMap<String, Object> properties;

    public PropertiesList(HashMap<String, Object> properties) {
        this.properties = properties;
    }

    public Object get(String key) {
        return properties.get(key);
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(properties);
    }
}
