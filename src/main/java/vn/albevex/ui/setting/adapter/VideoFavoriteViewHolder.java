/*
 * Holds the inflated item binding so the adapter can reach the row's views and variables without
 * looking them up again.
 */
package vn.albevex.ui.setting.adapter;

import android.support.v7.widget.RecyclerView;

import vn.albevex.databinding.ItemVideoFavoriteBinding;

public class VideoFavoriteViewHolder extends RecyclerView.ViewHolder {
    public ItemVideoFavoriteBinding binding;
    public VideoFavoriteViewHolder(ItemVideoFavoriteBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }
}
