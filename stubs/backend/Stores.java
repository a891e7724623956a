package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stores of an app, from the catalogue's stores: GET /stores/{appId} lists them, nearest first
 * with their distance in miles when the request gives lat and lng; GET /stores/{appId}/{storeId}
 * is one store; GET /stores/{appId}/zipcode/{zipCode} the stores in the postcode's area (its
 * leading letters). A store is sent with its opening and closing time per day. An unknown app,
 * store or a postcode with no stores gets a 404 with a message.
 */
final class Stores {

    private static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    private final JsonObject catalogue;

    Stores(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    /** The answer to a store request ({@code parts} after "stores"), or null when nothing matches. */
    JsonElement answer(String[] parts, Map<String, String> query, String[] message) {
        JsonObject apps = catalogue.getAsJsonObject("apps");
        JsonObject app = parts.length > 0 && apps.has(parts[0]) ? apps.getAsJsonObject(parts[0]) : null;
        if (app == null || !app.has("stores")) {
            message[0] = "No stores for app " + (parts.length > 0 ? parts[0] : "");
            return null;
        }
        JsonArray stores = app.getAsJsonArray("stores");
        if (parts.length == 1) {
            return list(stores, query.get("lat"), query.get("lng"), parts[0]);
        } else if (parts.length == 2) {
            for (JsonElement store : stores) {
                if (parts[1].equals(store.getAsJsonObject().get("id").getAsString())) {
                    return network(store.getAsJsonObject(), parts[0], null);
                }
            }
            message[0] = "No store " + parts[1];
        } else if (parts.length == 3 && "zipcode".equals(parts[1])) {
            String area = area(parts[2]);
            JsonArray found = new JsonArray();
            for (JsonElement store : stores) {
                if (!area.isEmpty() && area.equals(area(store.getAsJsonObject().get("postCode").getAsString()))) {
                    found.add(network(store.getAsJsonObject(), parts[0], null));
                }
            }
            if (found.size() > 0) {
                return found;
            }
            message[0] = "No stores near " + parts[2];
        } else {
            message[0] = "No store endpoint";
        }
        return null;
    }

    private static JsonArray list(JsonArray stores, String lat, String lng, String appId) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement store : stores) {
            JsonObject from = store.getAsJsonObject();
            Double miles = lat == null || lng == null ? null : miles(Double.parseDouble(lat), Double.parseDouble(lng),
                from.get("latitude").getAsDouble(), from.get("longitude").getAsDouble());
            sorted.add(network(from, appId, miles));
        }
        if (lat != null && lng != null) {
            sorted.sort(Comparator.comparingDouble(store -> store.get("distance").getAsDouble()));
        }
        JsonArray answer = new JsonArray();
        sorted.forEach(answer::add);
        return answer;
    }

    /** A catalogue store as the app's NetworkStore reads it. */
    private static JsonObject network(JsonObject store, String appId, Double miles) {
        JsonObject network = new JsonObject();
        for (String key : new String[] {"id", "name", "address", "city", "postCode", "phone"}) {
            network.add(key, store.get(key));
        }
        network.addProperty("latitude", store.get("latitude").getAsString());
        network.addProperty("longitude", store.get("longitude").getAsString());
        network.addProperty("appId", Integer.parseInt(appId));
        if (miles != null) {
            network.addProperty("distance", Math.round(miles * 100) / 100.0);
        }
        JsonObject hours = store.getAsJsonObject("hours");
        for (String day : DAYS) {
            if (hours.has(day)) {
                JsonArray times = hours.getAsJsonArray(day);
                network.add(day + "OpenTime", times.get(0));
                network.add(day + "CloseTime", times.get(1));
            }
        }
        return network;
    }

    /** The postcode's area: its leading letters ("M4 3AQ" is in M, "WC2E 9LH" in WC). */
    private static String area(String postCode) {
        return postCode.trim().toUpperCase(Locale.ROOT).replaceAll("^([A-Z]*).*$", "$1");
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
