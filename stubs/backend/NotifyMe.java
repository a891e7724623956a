package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The back-in-stock endpoint (POST notifyme): a request ({@code email}, {@code pid}, the variant's
 * id, and {@code firstName}) for a variant of the country's catalogue that is out of stock is
 * recorded; one for a variant the catalogue lacks, or one in stock, is refused with a message.
 */
final class NotifyMe {

    private final List<JsonObject> requests = new CopyOnWriteArrayList<>();

    /** The recorded requests, oldest first. */
    List<JsonObject> requests() {
        return requests;
    }

    /** Records [body]'s request; returns null, or the reason it was refused. */
    String handle(JsonObject app, String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String pid = request.has("pid") ? request.get("pid").getAsString() : "";
        for (JsonElement p : app.getAsJsonArray("products")) {
            JsonObject details = p.getAsJsonObject().getAsJsonObject("details");
            for (JsonElement v : details != null && details.has("variants") ? details.getAsJsonArray("variants") : new com.google.gson.JsonArray()) {
                JsonObject variant = v.getAsJsonObject();
                if (variant.get("id").getAsString().equals(pid)) {
                    if (variant.get("stock").getAsInt() > 0) {
                        return pid + " is in stock";
                    }
                    requests.add(request);
                    return null;
                }
            }
        }
        return "No variant " + pid;
    }
}
