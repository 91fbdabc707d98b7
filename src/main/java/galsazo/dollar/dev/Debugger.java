/*
 * Declares the debug printer, whose setters return Debugger so that settings can be chained before
 * printing.
 */
package galsazo.dollar.dev;

public interface Debugger extends Printer {

    Debugger setDebug(boolean debug);

    Debugger tag(String tag);

    Debugger setTag(String tag);

    Debugger hideThread(boolean hideThread);

    Debugger setHideThread(boolean hideThread);

    Debugger methodCount(int methodCount);

    Debugger setMethodCount(int methodCount);
}
