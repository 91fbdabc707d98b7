/*
 * Builds and shows short Android toasts on the given context. It keeps the last text and the last
 * toast, so each new show first cancels the previous toast.
 */
package galsazo.dollar.toast;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToasterBuilder implements Toaster {

    private final Context mContext;
    private Toast mToast;
    private String mText;

    public ToasterBuilder(Context context) {
        this.mContext = context;
    }

    @Override
    public Toaster text(String text, Object... args) {
        // Format arguments are applied only when some are given, so text containing a bare % sign
        // still works when no args are passed.
        this.mText = (args != null && args.length > 0) ? String.format(text, args) : text;
        return this;
    }

    @Override
    public Toaster text(@StringRes int id, Object... args) {
        if (args != null && args.length > 0) {
            mText = mContext.getString(id, args);
        } else {
            mText = mContext.getString(id);
        }
        return this;
    }

    @Override
    public void show() {
        if (mToast != null) {
            mToast.cancel();
        }
        // The earlier toast is cancelled before this null check, so even a show that fails here
        // still clears it.
        if (mText == null) {
            throw new NullPointerException("toast text == null");
        }
        mToast = Toast.makeText(mContext, mText, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
