/*
 * Dialog builder class holding a Context field and a package-private text() method whose body is
 * empty.
 */
package kiwi.framework.dialog;

import android.content.Context;

/*****************************************************************
 * Description: 弹窗构建器
 *****************************************************************/
public class DialogPlusBuilder {

    private Context mContext;

    void text() {
    }


}
