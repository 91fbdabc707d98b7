/*
 * Marker for header rows; Holder.getPosition checks it to convert positions.
 */
package galsazo.view.repeat;

public abstract class HeaderHolder<T> extends Holder<T> {
}
