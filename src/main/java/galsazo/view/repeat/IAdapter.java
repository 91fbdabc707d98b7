/*
 * Contract for the combined adapter, split into header, item and footer sections. It covers
 * creating and binding holders, counts and types per section, conversion between section and list
 * positions, and finding which section a holder type belongs to.
 */
package galsazo.view.repeat;

public interface IAdapter<VH extends ViewHolder> {

    HeaderHolder onCreateHeaderHolder(int holderType);

    VH onCreateViewHolder(int holderType);

    FooterHolder onCreateFooterHolder(int holderType);

    void onBindHeaderHolder(HeaderHolder holder, final int position);

    void onBindViewHolder(VH holder, final int position);

    void onBindFooterHolder(FooterHolder holder, final int position);

    int getHeaderCount();

    int getViewCount();

    int getFooterCount();

    int getHeaderType(final int position);

    int getViewType(final int position);

    int getFooterType(final int position);

    /**
     * Turns a section index into a list position; the Relative methods go the other way.
     */
    int getHeaderAdapterPosition(final int position);

    int getViewAdapterPosition(final int position);

    int getFooterAdapterPosition(final int position);

    int getHeaderRelativePosition(final int position);

    int getViewRelativePosition(final int position);

    int getFooterRelativePosition(final int position);

    boolean isHeader(final int holderType);

    boolean isFooter(final int holderType);

}
