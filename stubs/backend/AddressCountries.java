package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the countries an address can be in (GET countries): the catalogue's
 * {@code addressCountries}, each {@code {code, name}}, by name.
 */
final class AddressCountries {

    private AddressCountries() {
    }

    static JsonArray list(JsonObject catalogue) {
        List<JsonObject> countries = new ArrayList<>();
        for (JsonElement country : catalogue.has("addressCountries") ? catalogue.getAsJsonArray("addressCountries") : new JsonArray()) {
            countries.add(country.getAsJsonObject());
        }
        countries.sort(Comparator.comparing(c -> c.get("name").getAsString()));
        JsonArray list = new JsonArray();
        countries.forEach(list::add);
        return list;
    }
}
