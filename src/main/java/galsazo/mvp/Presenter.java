/*
 * Declares a presenter that holds one model and one view, each with a getter and a setter.
 */
package galsazo.mvp;

public interface Presenter<M extends Model, V extends View> {

    void setModel(M model);

    M getModel();

    V getView();

    void setView(V view);
}
