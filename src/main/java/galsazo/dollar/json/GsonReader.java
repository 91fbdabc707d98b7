/*
 * Parses JSON text with Gson into a single bean or a list. parseBean hands the whole stream to
 * Gson. parseList walks a top-level array one token at a time and chooses how to read each element
 * from its token type and the requested class. A single array can therefore mix objects, strings,
 * booleans and numbers.
 */
package galsazo.dollar.json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class GsonReader {

    public static <T> T parseBean(Gson gson, String json, Class<T> clz) throws IOException {
        return readBean(gson, new JsonReader(new StringReader(json)), clz);
    }

    public static <T> List<T> parseList(Gson gson, String json, Class<T> clz) throws IOException {
        return readList(gson, new JsonReader(new StringReader(json)), clz);
    }

    private static <T> T readBean(Gson gson, JsonReader reader, Class<T> clz) throws IOException {
        return gson.fromJson(reader, clz);
    }

    /**
     * For example, "[]" gives an empty list. Input whose first token is not an array makes
     * beginArray throw an IOException.
     */
    private static <T> List<T> readList(Gson gson, JsonReader reader, Class<T> clz) throws IOException {
        List<T> list = new ArrayList<T>();
        reader.beginArray();
        while (reader.hasNext()) {
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                    list.add(readBean(gson, reader, clz));
                    break;
                case STRING:
                    // The cast is unchecked, so a string element is added as a String whatever clz
                    // asks for.
                    list.add((T) reader.nextString());
                    break;
                case BOOLEAN:
                    list.add((T) Boolean.valueOf(reader.nextBoolean()));
                    break;
                // Primitive classes such as int.class are read here; Integer.class or any other
                // class reads the number through Gson as that class.
                case NUMBER:
                    if (int.class.equals(clz)) {
                        list.add((T) Integer.valueOf(reader.nextInt()));
                    } else if (long.class.equals(clz)) {
                        list.add((T) Long.valueOf(reader.nextLong()));
                    } else if (double.class.equals(clz)) {
                        list.add((T) Double.valueOf(reader.nextDouble()));
                    } else if (float.class.equals(clz)) {
                        // JsonReader has no method that reads a float, so the value is read as a
                        // double and then narrowed. For example, 0.1 becomes the nearest float.
                        list.add((T) Float.valueOf((float) reader.nextDouble()));
                    } else {
                        list.add(readBean(gson, reader, clz));
                    }
                    break;
                // Nulls and nested arrays are skipped, so the next peek sees the next element.
                default:
                    reader.skipValue();
            }
        }
        // Consumes the closing bracket, which leaves the reader positioned just after the array.
        reader.endArray();
        return list;
    }
}
