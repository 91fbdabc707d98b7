/*
 * Change notifications in section positions, matching RecyclerView's notify methods;
 * getAdapterPosition maps a section position to its place in the whole list.
 */
package galsazo.view.repeat;

public interface AdapterNotifier {

    void notifyDataSetChanged();

    void notifyItemChanged(int holderPosition);

    void notifyItemInserted(int holderPosition);

    void notifyItemRemoved(int holderPosition);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);

    int getAdapterPosition(int holderPosition);

}
