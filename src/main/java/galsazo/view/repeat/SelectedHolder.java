package galsazo.view.repeat;

/**
 * The selected data current state
 */
public interface SelectedHolder{

    /**
     * is selected ?
     */
    boolean isSelected();
    /**
     * selected current item
     */
    void selected();

    /**
     * not selected current item
     */
    void unSelected();

    /**
     * toggle current item selected
     */
    void toggleSelected();
}
