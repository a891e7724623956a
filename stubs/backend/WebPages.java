package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The web pages that the app's links name (GET /web/{name}, e.g. the account's Help link), served
 * as HTML from the catalogue's webPages (title and body). A page read with the account's session
 * cookie (from account/cookies) says it is signed in. An unknown page gets a 404 with a message.
 * Also the style sheet and script that the account web screens add to a page
 * (GET /assets/web/{css|js}/{countryId}/{userType}), for that country and kind of user.
 */
final class WebPages {

    private final JsonObject catalogue;

    WebPages(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    void serve(HttpExchange exchange, String name) throws IOException {
        JsonObject pages = catalogue.has("webPages") ? catalogue.getAsJsonObject("webPages") : new JsonObject();
        if (!pages.has(name)) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "No web page " + name);
            send(exchange, 404, "application/json", error.toString());
            return;
        }
        JsonObject page = pages.getAsJsonObject(name);
        String title = page.get("title").getAsString();
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        boolean signedIn = cookies != null && cookies.matches("(^|.*;\\s*)session=[^;]+.*");
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + page.get("body").getAsString()
                + (signedIn ? "<p>You are signed in.</p>" : "")
                + "</body></html>";
        send(exchange, 200, "text/html", html);
    }

    void asset(HttpExchange exchange, String kind, String countryId, String userType) throws IOException {
        JsonObject apps = catalogue.getAsJsonObject("apps");
        if (!apps.has(countryId) || !("guest".equals(userType) || "registered".equals(userType))) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "No " + kind + " for " + countryId + "/" + userType);
            send(exchange, 404, "application/json", error.toString());
        } else if ("css".equals(kind)) {
            send(exchange, 200, "text/css", "body { margin: 0; } .user-" + userType + " { display: block; }");
        } else {
            send(exchange, 200, "text/javascript", "document.body.classList.add('user-" + userType + "', 'country-"
                    + apps.getAsJsonObject(countryId).get("country").getAsString() + "');");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
