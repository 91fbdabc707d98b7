/*
 * Implemented by objects that need a reference to the combined Adapter.
 */
package galsazo.view.repeat;

public interface AdapterBinder {

    void bindAdapter(Adapter adapter);

}
