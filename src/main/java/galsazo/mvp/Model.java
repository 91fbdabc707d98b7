/*
 * Marks model types, which must all be Serializable.
 */
package galsazo.mvp;

import java.io.Serializable;

public interface Model extends Serializable {
}
