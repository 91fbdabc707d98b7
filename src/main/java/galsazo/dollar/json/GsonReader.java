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
     * Expects a top-level JSON array and reads it element by element.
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
                    // The unchecked cast lets a String land in a list of any T, so a mismatch only
                    // fails when an element is read.
                    list.add((T) reader.nextString());
                    break;
                case BOOLEAN:
                    list.add((T) Boolean.valueOf(reader.nextBoolean()));
                    break;
                // Numbers are kept only when clz is a primitive class such as int.class; for
                // Integer.class or any other class the number is never read.
                case NUMBER:
                    if (int.class.equals(clz)) {
                        list.add((T) Integer.valueOf(reader.nextInt()));
                    } else if (long.class.equals(clz)) {
                        list.add((T) Long.valueOf(reader.nextLong()));
                    } else if (double.class.equals(clz)) {
                        list.add((T) Double.valueOf(reader.nextDouble()));
                    } else if (float.class.equals(clz)) {
                        // Read as a double and narrowed, so 0.1 is stored as about 0.100000001.
                        list.add((T) Float.valueOf((float) reader.nextDouble()));
                    }
                    break;
                // Nulls and nested arrays are not consumed here, so the next peek sees the same
                // token again.
                default:
            }
        }
        reader.endArray();
        return list;
    }
}
