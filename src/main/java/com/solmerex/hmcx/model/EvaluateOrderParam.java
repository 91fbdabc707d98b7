/*
 * Bundles a rating for one bill: bill and driver ids, a star count, text and the chosen tags, as
 * public fields set directly or through the all-argument constructor.
 */
package com.solmerex.hmcx.model;

import java.util.List;

public class EvaluateOrderParam {
    public int billId;
    public int driverId;
    /**
     * The star value is not range-checked here, and tags may be null when the empty constructor is
     * used.
     */
    public int star;
    public String content;

    public List<EvaluateTags.Tag> tags;

    public EvaluateOrderParam() {
    }

    public EvaluateOrderParam(int billId, int driverId, int star, String content, List<EvaluateTags.Tag> tags) {
        this.billId = billId;
        this.driverId = driverId;
        this.star = star;
        this.content = content;
        this.tags = tags;
    }
}
