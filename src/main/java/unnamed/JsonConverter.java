package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns station lists into JSON and back with Gson; fromJson gives null for a null string.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
