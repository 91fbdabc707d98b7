/*
 * Gives static access to shared helpers. The JSON, log and debug handlers are built once when the
 * class loads, so they work before any setup. The config and toast helpers are built from the
 * Application passed to initialize. Until initialize has run, config and toast throw
 * NullPointerException.
 */
package galsazo.dollar;

import android.app.Application;

import galsazo.dollar.config.Configger;
import galsazo.dollar.config.SpConfigger;
import galsazo.dollar.dev.Debugger;
import galsazo.dollar.dev.DebuggerPrinter;
import galsazo.dollar.dev.Logger;
import galsazo.dollar.dev.LoggerPrinter;
import galsazo.dollar.json.GsonJsonBuilder;
import galsazo.dollar.json.Json;
import galsazo.dollar.toast.Toaster;
import galsazo.dollar.toast.ToasterBuilder;

public final class $ {

    private static final Json JSON_HANDLER = new GsonJsonBuilder();
    private static final Logger LOG_HANDLER = new LoggerPrinter();
    private static final Debugger DEBUG_HANDLER = new DebuggerPrinter();

    private static Configger mConfigger;
    private static Application mContext;
    private static Toaster mToaster;

    private $() {
    }

    /**
     * Calling this again replaces both the config and toast helpers with new ones built on the new
     * context.
     */
    public static void initialize(Application context) {
        mContext = context;
        mConfigger = new SpConfigger(context);
        mToaster = new ToasterBuilder(context);
    }

    public static Json json() {
        return JSON_HANDLER;
    }

    public static Logger log() {
        return LOG_HANDLER;
    }

    public static Debugger debug() {
        return DEBUG_HANDLER;
    }

    public static Configger config() {
        // The check is on mContext rather than on the helper itself, because initialize sets all
        // three fields together.
        if (mContext == null) {
            throw new NullPointerException("context == null, please call $.initialize(context).");
        }
        return mConfigger;
    }

    public static Toaster toast() {
        if (mContext == null) {
            throw new NullPointerException("context == null, please call $.initialize(context).");
        }
        return mToaster;
    }
}
