/*
 * Callbacks shared by header and footer holders: view setup and pull-progress updates.
 */
package galsazo.view.ptrl;

import android.view.View;

interface Holder {

    void onViewCreated(View view);

    void onPullOutChanged(float percent, boolean overOffset, boolean underTouch);
}
