/*
 * Callback that receives a selected row's position and its data.
 */
package galsazo.view.repeat;

public interface OnSelectedListener<DATA> {

    void onSelected(int holderPosition, DATA data);

}
