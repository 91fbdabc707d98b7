// Stand-in for the JPush client (no push service here): once init has run and an alias is set, a
// background thread asks the server stand-in at the system property hmcx.api.url about every
// second for the messages queued for that alias and tags (GET <url>/push/poll?alias=..&tags=a,b,
// a JSON array of {title, message, extras}, each given out once) and broadcasts each to the app's
// package as JPush's custom message intent. Nothing is polled while the property is unset.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPush";
    private static final long POLL_INTERVAL = 1000;

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final OkHttpClient sClient = new OkHttpClient();
    private static volatile Context sContext;
    private static volatile String sAlias;
    private static volatile Set<String> sTags;
    private static volatile boolean sDebug;
    private static Thread sPoller;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** A new init (a new app instance) forgets the alias set before. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sAlias = null;
        sTags = null;
    }

    /** A null alias or tag set leaves the one set before, as in JPush. Answers status 0. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
            final TagAliasCallback callback) {
        if (alias != null) {
            sAlias = alias;
        }
        if (tags != null) {
            sTags = tags;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(0, alias, tags);
                }
            }
        });
        startPoller();
    }

    /**
     * Stand-in hook for tests: polls once now on the calling thread and broadcasts what came;
     * returns how many messages came.
     */
    public static int pollNow() {
        List<Intent> intents = fetch();
        for (Intent intent : intents) {
            sContext.sendBroadcast(intent);
        }
        return intents.size();
    }

    private static synchronized void startPoller() {
        if (sPoller != null) {
            return;
        }
        sPoller = new Thread("jpush-poll") {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(POLL_INTERVAL);
                    } catch (InterruptedException e) {
                        return;
                    }
                    for (final Intent intent : fetch()) {
                        sMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                sContext.sendBroadcast(intent);
                            }
                        });
                    }
                }
            }
        };
        sPoller.setDaemon(true);
        sPoller.start();
    }

    private static List<Intent> fetch() {
        List<Intent> intents = new ArrayList<>();
        String url = System.getProperty("hmcx.api.url");
        Context context = sContext;
        String alias = sAlias;
        Set<String> tags = sTags;
        if (TextUtils.isEmpty(url) || context == null || alias == null) {
            return intents;
        }
        HttpUrl pollUrl = HttpUrl.parse(url + "/push/poll").newBuilder()
                .addQueryParameter("alias", alias)
                .addQueryParameter("tags", tags == null ? "" : TextUtils.join(",", tags))
                .build();
        try {
            Response response = sClient.newCall(new Request.Builder().url(pollUrl).get().build()).execute();
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                JSONArray messages = new JSONArray(response.body().string());
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    intents.add(new Intent(ACTION_MESSAGE_RECEIVED)
                            .setPackage(context.getPackageName())
                            .putExtra(EXTRA_TITLE, message.optString("title"))
                            .putExtra(EXTRA_MESSAGE, message.optString("message"))
                            .putExtra(EXTRA_EXTRA, message.optString("extras", "{}")));
                }
            } finally {
                response.close();
            }
        } catch (Exception e) {
            if (sDebug) {
                Log.w(TAG, "poll failed: " + e);
            }
        }
        return intents;
    }
}
