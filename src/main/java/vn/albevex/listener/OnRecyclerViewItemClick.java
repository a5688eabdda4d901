/*
 * Callback that hands an implementer one VideoEntity and its list position.
 */
package vn.albevex.listener;

import vn.albevex.model.VideoEntity;

public interface OnRecyclerViewItemClick {
    void onItemClick(VideoEntity item, int position);
}
