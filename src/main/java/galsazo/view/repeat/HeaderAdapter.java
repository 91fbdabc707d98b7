/*
 * Header section adapter: all headers share one default holder type unless it is overridden, and
 * section positions equal list positions.
 */
package galsazo.view.repeat;

public abstract class HeaderAdapter<HH extends HeaderHolder> extends AbsHolderAdapter<HH> {

    private static final int DEFAULT_HEADER_HOLDER_TYPE = Integer.MIN_VALUE;

    @Override
    public int getHolderType(int position) {
        return DEFAULT_HEADER_HOLDER_TYPE;
    }

    @Override
    public final int getAdapterPosition(int position) {
        return getAdapter().getHeaderAdapterPosition(position);
    }

}
