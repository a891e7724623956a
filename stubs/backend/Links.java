package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * POST links/resolve: the app link that a web address of the shop stands for, in the form the
 * app's link mapper routes. From the path of the address (any host): products/{listing or product
 * id} (a product of the app's catalogue) to its detail, categories/{id} (a category of its menu) to
 * that category's list, search?q= to a search for the text, pages/{id} (a page of its page tree)
 * to that page's list or details. Anything else is not a link of the shop (null).
 */
final class Links {

    private Links() {
    }

    /** {"deepLinks": {"deepLink": app link}} for the address, or null when it names nothing of the app's. */
    static JsonObject resolve(JsonObject app, String url) {
        URI uri = URI.create(url.trim());
        String[] path = String.valueOf(uri.getPath()).replaceAll("^/+|/+$", "").split("/");
        String link = null;
        if (path.length == 2 && "products".equals(path[0])) {
            for (JsonElement element : app.has("products") ? app.getAsJsonArray("products") : new JsonArray()) {
                JsonObject p = element.getAsJsonObject();
                if (path[1].equals(p.get("id").getAsString()) || path[1].equals(p.get("productId").getAsString())) {
                    link = "app://products/detail?compatibility_id=" + encode(p.get("productId").getAsString())
                            + "&external_id=" + encode(p.get("id").getAsString());
                }
            }
        } else if (path.length == 2 && "categories".equals(path[0])) {
            for (JsonElement element : app.has("categories") ? app.getAsJsonArray("categories") : new JsonArray()) {
                JsonObject c = element.getAsJsonObject();
                if (path[1].equals(c.get("categoryId").getAsString())) {
                    link = "app://products/category/" + path[1] + "?title=" + encode(c.get("title").getAsString());
                }
            }
        } else if (path.length == 1 && "search".equals(path[0]) && uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String q = pair.startsWith("q=") ? URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8).trim() : "";
                if (!q.isEmpty()) {
                    link = "app://products/search/" + encode(q);
                }
            }
        } else if (path.length == 2 && "pages".equals(path[0]) && app.has("pages")) {
            for (Map.Entry<String, JsonElement> tree : app.getAsJsonObject("pages").entrySet()) {
                JsonObject page = BackendServer.findPage(tree.getValue().getAsJsonArray(), path[1]);
                if (page != null) {
                    boolean details = "details".equals(page.get("pageType").getAsString());
                    link = "app://pages/" + (details ? "detail/" : "") + path[1] + "?title=" + encode(page.get("title").getAsString());
                }
            }
        }
        if (link == null) {
            return null;
        }
        JsonObject deepLinks = new JsonObject();
        deepLinks.addProperty("deepLink", link);
        JsonObject answer = new JsonObject();
        answer.add("deepLinks", deepLinks);
        return answer;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
