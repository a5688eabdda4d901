/*
 * RecyclerView holder wrapping an ItemTextBinding, with the binding's root as the item view and
 * the binding kept for rebinding.
 */
package vn.albevex.ui.video.holder;

import android.support.v7.widget.RecyclerView;

import vn.albevex.databinding.ItemTextBinding;

public class SectionViewHolder extends RecyclerView.ViewHolder {

    public ItemTextBinding binding;

    public SectionViewHolder(ItemTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
