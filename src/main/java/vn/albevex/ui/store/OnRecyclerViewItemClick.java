/*
 * Callback that passes a tapped store entry's AppModel to its listener.
 */
package vn.albevex.ui.store;

import vn.albevex.model.AppModel;

public interface OnRecyclerViewItemClick {
    void onItemClick(AppModel appModel);
}
