/*
 * Lists photo groups vertically, one row per PhotoList. Each row is inflated from
 * item_photo_vertical and bound by a PhotoListHolder, which builds its own nested grid of that
 * group's photos.
 */
package vn.albevex.ui.photo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.albevex.R;
import vn.albevex.model.PhotoList;
import vn.albevex.ui.base.BaseAdapter;
import vn.albevex.ui.base.BaseViewHolder;
import vn.albevex.ui.photo.holder.PhotoListHolder;

public class PhotoListAdapter extends BaseAdapter<PhotoList> {
    public PhotoListAdapter(Context context, List<PhotoList> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder<PhotoList> onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_vertical, parent, false);
        return new PhotoListHolder(view);
    }

    @Override
    protected void onBindHolder(@NonNull BaseViewHolder<PhotoList> holder, int position) {

    }
}
