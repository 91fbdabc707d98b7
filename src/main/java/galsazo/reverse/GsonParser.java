/*
 * Implements JsonParser on a default Gson. Strings pass through toJson unchanged, and both bean
 * and list parsing are handed to this package's GsonReader.
 */
package galsazo.reverse;

import com.google.gson.Gson;

import java.util.List;

class GsonParser implements JsonParser {

    private Gson gson;

    public GsonParser() {
        gson = new Gson();
    }

    @Override
    public String toJson(Object src) {
        return src instanceof String ? (String) src : gson.toJson(src);
    }

    @Override
    public <T> T toBean(String json, Class<T> clz) throws JsonParseException {
        return GsonReader.parseBean(gson, json, clz);
    }

    @Override
    public <T> List<T> toList(String json, Class<T> clz) throws JsonParseException {
        return GsonReader.parseList(gson, json, clz);
    }
}
