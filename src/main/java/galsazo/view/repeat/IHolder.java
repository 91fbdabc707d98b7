/*
 * Row contract: build the row's view and report its list and section positions.
 */
package galsazo.view.repeat;

import android.view.View;
import android.view.ViewGroup;

public interface IHolder {

    View onCreateView(ViewGroup parent);

    int getAdapterPosition();

    int getPosition();
}
