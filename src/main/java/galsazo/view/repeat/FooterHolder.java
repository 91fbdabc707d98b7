/*
 * Marker for footer rows; Holder.getPosition checks it to convert positions.
 */
package galsazo.view.repeat;

public abstract class FooterHolder<T> extends Holder<T> {
}
