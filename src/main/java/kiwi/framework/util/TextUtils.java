/*
 * Sets a TextView's text from a string resource, first formatted with the given arguments and then
 * parsed as HTML by Html.fromHtml.
 */
package kiwi.framework.util;

import android.support.annotation.StringRes;
import android.text.Html;
import android.widget.TextView;

public class TextUtils {

    public static void html(TextView textView, @StringRes int resourceId, Object... formatArgs) {
        // getString formats the arguments into the resource before HTML parsing, and the arguments
        // are not HTML-escaped.
        String htmlText = textView.getContext().getResources().getString(resourceId, formatArgs);
        textView.setText(Html.fromHtml(htmlText));
    }
}
