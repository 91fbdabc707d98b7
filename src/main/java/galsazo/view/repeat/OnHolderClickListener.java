/*
 * Callback that receives the holder whose row was clicked.
 */
package galsazo.view.repeat;

public interface OnHolderClickListener<VH extends Holder> {

    void onHolderClick(VH holder);

}
