/*
 * Holds one row of a two-cell video layout, exposing the binding's per-cell image, play, select
 * and size views as arrays indexed by cell.
 */
package vn.albevex.ui.video.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import vn.albevex.databinding.ItemVideoBinding;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    public ItemVideoBinding binding;
    /**
     * Index 0 holds the views whose names end in 0 and index 1 those ending in 1, so callers can
     * loop over a row's cells.
     */
    public ImageView[] ivPhoto = new ImageView[2];
    public ImageView[] ivPlay = new ImageView[2];
    public ImageView[] ivSelect = new ImageView[2];
    public TextView[] tvSize = new TextView[2];

    public VideoViewHolder(ItemVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ivPhoto[0] = binding.ivVideo0;
        ivPhoto[1] = binding.ivVideo1;
        ivPlay[0] = binding.ivPlay0;
        ivPlay[1] = binding.ivPlay1;
        ivSelect[0] = binding.ivSelect0;
        ivSelect[1] = binding.ivSelect1;
        tvSize[0] = binding.tvSize0;
        tvSize[1] = binding.tvSize1;
    }

}
