// Stand-in for ShareSDK: a share target. No sharing client is installed here, so a share is
// answered as cancelled through the listener, on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String mName;
    private PlatformActionListener mListener;

    protected Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * The params are ignored here, whereas ShareSDK sends them to the platform's client.
     */
    public void share(ShareParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onCancel(Platform.this, ACTION_SHARE);
                }
            }
        });
    }

    public static class ShareParams {
        /**
         * Only stored; nothing reads them back.
         */
        private final HashMap<String, Object> mParams = new HashMap<>();

        public void setShareType(int shareType) {
            mParams.put("shareType", shareType);
        }

        public void setTitle(String title) {
            mParams.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            mParams.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            mParams.put("url", url);
        }

        public void setText(String text) {
            mParams.put("text", text);
        }
    }
}
