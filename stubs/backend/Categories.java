package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the backend's category tree (GET categories/tree, the new categories screen): the
 * app's category menu ("categories" of its catalogue entry, each naming its parent) nested under
 * its parents, each level in sort order.
 */
final class Categories {

    private Categories() {
    }

    /** The tree of one app's categories: {"categories": [{id, name, imageUrl, deepLink, categories}]}. */
    static JsonObject tree(JsonObject app) {
        JsonArray all = app.has("categories") ? app.getAsJsonArray("categories") : new JsonArray();
        JsonObject tree = new JsonObject();
        tree.add("categories", children(all, 0));
        return tree;
    }

    private static JsonArray children(JsonArray all, int parentId) {
        List<JsonObject> level = new ArrayList<>();
        for (JsonElement element : all) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("parentCategoryId").getAsInt() == parentId) {
                level.add(category);
            }
        }
        level.sort(Comparator.comparingInt(c -> c.get("sortIndex").getAsInt()));
        JsonArray nodes = new JsonArray();
        for (JsonObject category : level) {
            JsonObject node = new JsonObject();
            node.addProperty("id", category.get("categoryId").getAsString());
            node.addProperty("name", category.get("title").getAsString());
            node.addProperty("imageUrl", category.get("thumbnailUrl").getAsString());
            String link = category.has("deeplinkUrl") ? category.get("deeplinkUrl").getAsString() : "";
            if (!link.isEmpty()) {
                node.addProperty("deepLink", link);
            }
            node.add("categories", children(all, category.get("categoryId").getAsInt()));
            nodes.add(node);
        }
        return nodes;
    }
}
