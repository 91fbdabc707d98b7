package galsazo.view.repeat;

/**
 * Data implementing this can opt out of selection; other data is always selectable.
 */
public interface SelectedAble {
    /**
     * is can selected
     */
    boolean canSelected();
}
