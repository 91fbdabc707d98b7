/*
 * Per-section adapter that creates and binds holders and reports its counts and types.
 */
package galsazo.view.repeat;

public interface HolderAdapter<H extends Holder> extends AdapterBinder, AdapterNotifier {

    H onCreateHolder(int holderType);

    void onBindHolder(H holder, int position);

    int getCount();

    int getHolderType(int position);
}
