/*
 * Declares the log printer, whose chainable setters return Logger and match Debugger's method for
 * method.
 */
package galsazo.dollar.dev;

public interface Logger extends Printer {

    Logger setDebug(boolean debug);

    Logger tag(String tag);

    Logger setTag(String tag);

    Logger hideThread(boolean hideThread);

    Logger setHideThread(boolean hideThread);

    Logger methodCount(int methodCount);

    Logger setMethodCount(int methodCount);
}
