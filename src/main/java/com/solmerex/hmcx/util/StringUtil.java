/*
 * Formats money with two decimals, e.g. 5 gives "5.00" and 0.5 gives "0.50".
 */
package com.solmerex.hmcx.util;

import java.text.DecimalFormat;

public class StringUtil {

    public static String formatMoneyT2Decimal(double money) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(money);
    }
}
