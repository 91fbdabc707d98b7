/*
 * Masks text by mapping each character code from 0 to 255 to an asterisk through
 * ReplacementTransformationMethod; characters above 255 are shown unchanged.
 */
package com.solmerex.hmcx.ui.widget;

import android.text.method.ReplacementTransformationMethod;

/**
 * 设置密码隐藏用
 **/

public class StarReplacement extends ReplacementTransformationMethod {


    @Override
    protected char[] getOriginal() {

        StringBuffer sb = new StringBuffer();

        // Both arrays must line up by index; here each has 256 entries.
        for (char i = 0; i < 256; ++i) {

            // String.valueOf(char) appends that single character, so position i holds the
            // character with code i.
            sb.append(String.valueOf(i));

        }

        return new String(sb).toCharArray();

    }

    @Override
    protected char[] getReplacement() {

        char[] stars = new char[256];

        for (char i = 0; i < 256; ++i) {

            stars[i] = '*';

        }

        return stars;
    }
}
