/*
 * Declares private header, content and footer view fields for a dialog, with no constructor or
 * methods that set or read them.
 */
package kiwi.framework.dialog;

import android.view.View;

/*****************************************************************
 * Description: 简单的弹窗框架
 *****************************************************************/
public class DialogPlus {

    private View headerView;    // 头部视图
    private View contentView;   // 内容视图
    private View footerView;    // 底部视图
}
