/*
 * Empty package-private Model that MvpBinder uses as its default model class.
 */
package galsazo.mvp;

class SimpleModel implements Model {
}
