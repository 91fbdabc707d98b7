// Stand-in for xUtils 2: the download is handed on to OkHttp and the callbacks run on the main
// thread. autoResume and autoRename are not supported: the target is always written afresh.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

    /** Least time between two onLoading calls, as xUtils' default rate. */
    private static final long LOADING_RATE = 1000;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public HttpHandler<File> download(String url, final String target, boolean autoResume, boolean autoRename,
            final RequestCallBack<File> callBack) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        Call call = mClient.newCall(new Request.Builder().url(url).get().build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled through HttpHandler.cancel also ends here and reaches
                // onFailure, while xUtils reports a cancel through onCancelled instead.
                fail(callBack, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callBack, response.code() + " " + response.message());
                        return;
                    }
                    // This stub creates no missing parent folders, so the FileOutputStream fails
                    // if the target's folder does not exist; xUtils' download handler makes those
                    // folders first.
                    final File file = new File(target);
                    final long total = response.body().contentLength();
                    long current = 0;
                    long lastReport = 0;
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            current += n;
                            if (SystemClock.uptimeMillis() - lastReport >= LOADING_RATE) {
                                lastReport = SystemClock.uptimeMillis();
                                loading(callBack, total, current);
                            }
                        }
                    } finally {
                        out.close();
                    }
                    loading(callBack, total, current);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<>(file));
                        }
                    });
                } catch (IOException e) {
                    fail(callBack, e.toString());
                } finally {
                    response.close();
                }
            }
        });
        return new HttpHandler<>(call);
    }

    private void loading(final RequestCallBack<File> callBack, final long total, final long current) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    private void fail(final RequestCallBack<File> callBack, final String msg) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(new HttpException(msg), msg);
            }
        });
    }
}
