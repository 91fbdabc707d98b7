/*
 * Footer section adapter: all footers share one default holder type unless it is overridden, and
 * section positions are offset past the headers and items.
 */
package galsazo.view.repeat;

public abstract class FooterAdapter<FH extends FooterHolder> extends AbsHolderAdapter<FH> {

    private static final int DEFAULT_FOOTER_HOLDER_TYPE = Integer.MAX_VALUE;

    @Override
    public int getHolderType(int position) {
        return DEFAULT_FOOTER_HOLDER_TYPE;
    }

    @Override
    public final int getAdapterPosition(int position) {
        return getAdapter().getFooterAdapterPosition(position);
    }

}
