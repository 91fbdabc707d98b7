/*
 * Carries paging arguments for a query under one share parent: a starting id, a page size and the
 * parent id.
 */
package com.solmerex.hmcx.model;

public class DriverDistribution {
    /**
     * Every new instance starts with a page size of 1000; setPageSize then accepts any int,
     * including 0 or negatives.
     */
    private static final int DEFAULT_PAGE_SIZE = 1000;

    private int beginId;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private int shareParentId;

    public int getBeginId() {
        return beginId;
    }

    public void setBeginId(int beginId) {
        this.beginId = beginId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getShareParentId() {
        return shareParentId;
    }

    public void setShareParentId(int shareParentId) {
        this.shareParentId = shareParentId;
    }
}
