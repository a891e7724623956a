package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The lookbooks of an app (GET /lookbooks/{appId}/{lookbookId}): the lookbook's images from the
 * catalogue's lookbooks, each with its hotspots, and the products the hotspots point at (their
 * listing ids, numbers and count) worked out from the app's products. An unknown app or
 * lookbook gets a 404 with a message.
 */
final class Lookbooks {

    private final JsonObject catalogue;

    Lookbooks(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    void serve(HttpExchange exchange, String appId, String lookbookId) throws IOException {
        JsonObject apps = catalogue.getAsJsonObject("apps");
        JsonObject app = apps.has(appId) ? apps.getAsJsonObject(appId) : null;
        JsonObject lookbooks = app != null && app.has("lookbooks") ? app.getAsJsonObject("lookbooks") : new JsonObject();
        if (!lookbooks.has(lookbookId)) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "No lookbook " + lookbookId + " for app " + appId);
            send(exchange, 404, error.toString());
            return;
        }
        JsonArray images = new JsonArray();
        for (JsonElement element : lookbooks.getAsJsonObject(lookbookId).getAsJsonArray("images")) {
            JsonObject image = element.getAsJsonObject().deepCopy();
            JsonArray externalIds = new JsonArray();
            JsonArray productIds = new JsonArray();
            JsonArray products = new JsonArray();
            for (JsonElement hotspot : image.getAsJsonArray("hotspots")) {
                String externalId = hotspot.getAsJsonObject().get("externalId").getAsString();
                JsonObject product = product(app, externalId);
                externalIds.add(externalId);
                if (product != null) {
                    int number = Integer.parseInt(product.get("productId").getAsString().replaceAll("\\D", ""));
                    productIds.add(number);
                    hotspot.getAsJsonObject().addProperty("productId", number);
                    JsonObject summary = new JsonObject();
                    summary.addProperty("id", product.get("productId").getAsString());
                    products.add(summary);
                }
            }
            image.addProperty("numberOfProducts", externalIds.size());
            image.add("productExternalIds", externalIds);
            image.add("productIds", productIds);
            image.add("products", products);
            images.add(image);
        }
        send(exchange, 200, images.toString());
    }

    private static JsonObject product(JsonObject app, String listingId) {
        for (JsonElement product : app.getAsJsonArray("products")) {
            if (listingId.equals(product.getAsJsonObject().get("id").getAsString())) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
