/*
 * Implements Json on a Gson instance, which can be passed in or swapped later with setGson.
 * Strings pass through toJson unchanged. Beans are parsed directly by Gson, and lists are parsed
 * element by element through GsonReader.
 */
package galsazo.dollar.json;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class GsonJsonBuilder implements Json {

    private Gson gson;

    public GsonJsonBuilder() {
        gson = new Gson();
    }

    public GsonJsonBuilder(Gson gson) {
        this.gson = gson;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toJson(Object src) {
        if (src == null) {
            throw new NullPointerException("src == null");
        }
        // A String is returned unchanged, so JSON text that is already built does not get wrapped
        // in quotes a second time.
        return src instanceof String ? (String) src : gson.toJson(src);
    }

    @Override
    public <T> T toBean(String json, Class<T> clz) {
        return gson.fromJson(json, clz);
    }

    @Override
    public <T> List<T> toList(String json, Class<T> clz) {
        try {
            return GsonReader.parseList(gson, json, clz);
        } catch (IOException e) {
            e.printStackTrace();
            // The IOException is rethrown unchecked, so toList declares no checked exception to
            // its callers.
            throw new IllegalArgumentException(e);
        }
    }
}
