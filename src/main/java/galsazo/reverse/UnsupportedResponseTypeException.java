/*
 * Unchecked error thrown when a return or callback type has an unsupported shape.
 */
package galsazo.reverse;

public class UnsupportedResponseTypeException extends RuntimeException {
    public UnsupportedResponseTypeException(String message) {
        super(message);
    }
}
