/*
 * Declares a key-value settings store with typed put and get methods for strings, ints, longs,
 * floats and booleans. Each getter comes in a one-argument form and a form that takes a default
 * value.
 */
package galsazo.dollar.config;

public interface Configger {

    void putString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putBoolean(String key, boolean value);

    String getString(String key);

    String getString(String key, String defValue);

    int getInt(String key);

    int getInt(String key, int defValue);

    long getLong(String key);

    long getLong(String key, long defValue);

    float getFloat(String key);

    float getFloat(String key, Float defValue);

    boolean getBoolean(String key);

    boolean getBoolean(String key, Boolean defValue);

}
