/*
 * Declares the package-private printing contract that Logger and Debugger extend. Each of the
 * levels v, i, d, w and e takes either a format with arguments or a message with a Throwable, and
 * json prints an object.
 */
package galsazo.dollar.dev;

interface Printer {

    void v(String format, Object... args);

    void v(String msg, Throwable throwable);

    void i(String format, Object... args);

    void i(String msg, Throwable throwable);

    void d(String format, Object... args);

    void d(String msg, Throwable throwable);

    void w(String format, Object... args);

    void w(String msg, Throwable throwable);

    void e(String format, Object... args);

    void e(String msg, Throwable throwable);

    void json(Object json);

    void json(Object json, int indent);

    Printer hideThread(boolean hideThread);

    Printer tag(String tag);

    Printer methodCount(int methodCount);
}
