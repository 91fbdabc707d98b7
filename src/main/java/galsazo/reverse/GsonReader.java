/*
 * Parses JSON text with Gson into a single bean or a list, and declares JsonParseException rather
 * than IOException. parseBean hands the stream straight to Gson. parseList walks a top-level array
 * and reads each element according to its token type and the requested class. Any IOException
 * raised by the reader while walking the array is wrapped in a JsonParseException.
 */
package galsazo.reverse;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

class GsonReader {

    public static <T> T parseBean(Gson gson, String json, Class<T> clz) throws JsonParseException {
        return readBean(gson, new JsonReader(new StringReader(json)), clz);
    }

    public static <T> List<T> parseList(Gson gson, String json, Class<T> clz) throws JsonParseException {
        return readList(gson, new JsonReader(new StringReader(json)), clz);
    }

    private static <T> T readBean(Gson gson, JsonReader reader, Class<T> clz) throws JsonParseException {
        return gson.fromJson(reader, clz);
    }

    /**
     * For example, "[1,2]" with int.class gives Integers 1 and 2, and "[]" gives an empty list.
     */
    private static <T> List<T> readList(Gson gson, JsonReader reader, Class<T> clz) throws JsonParseException {
        try {
            List<T> list = new ArrayList<T>();
            reader.beginArray();
            while (reader.hasNext()) {
                switch (reader.peek()) {
                    case BEGIN_OBJECT:
                        list.add(readBean(gson, reader, clz));
                        break;
                    case STRING:
                        // The cast is unchecked, so a string element is added as a String whatever
                        // clz asks for.
                        list.add((T) reader.nextString());
                        break;
                    case BOOLEAN:
                        list.add((T) Boolean.valueOf(reader.nextBoolean()));
                        break;
                    // Primitive class tokens such as int.class are read here; a boxed or other
                    // class reads the number through Gson as that class.
                    case NUMBER:
                        if (int.class.equals(clz)) {
                            list.add((T) Integer.valueOf(reader.nextInt()));
                        } else if (long.class.equals(clz)) {
                            list.add((T) Long.valueOf(reader.nextLong()));
                        } else if (double.class.equals(clz)) {
                            list.add((T) Double.valueOf(reader.nextDouble()));
                        } else if (float.class.equals(clz)) {
                            // JsonReader has no method that reads a float, so the double is
                            // narrowed. For example, 0.1 becomes the nearest float.
                            list.add((T) Float.valueOf((float) reader.nextDouble()));
                        } else {
                            list.add(readBean(gson, reader, clz));
                        }
                        break;
                    // Other tokens, such as null or a nested array, are skipped.
                    default:
                        reader.skipValue();
                }
            }
            reader.endArray();
            return list;
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }
}
