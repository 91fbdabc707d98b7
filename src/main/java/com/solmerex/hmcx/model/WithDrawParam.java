/*
 * Holds withdrawal settings in public fields with no logic; Serializable, so it can travel whole
 * in an Intent or Bundle.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;
import java.util.List;

public class WithDrawParam implements Serializable {
    public int limit;
    public double rate;
    public List<String> banks;
    public int count;
    public String withdrawRemark;
    public int surplusCount;
    public String withdrawRemarkUrl;
}
