/*
 * Binds one photo group row: its title, the total size of its photos, and a nested grid of those
 * photos. Each bind creates a new PhotoAdapter and a new auto-fitting grid layout for the inner
 * RecyclerView. A group with no photos hides the whole row.
 */
package vn.albevex.ui.photo.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import vn.albevex.R;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.PhotoList;
import vn.albevex.ui.base.BaseViewHolder;
import vn.albevex.ui.custom.AutoFitGridLayoutManager;
import vn.albevex.ui.photo.adapter.PhotoAdapter;
import vn.albevex.utils.CollectionUtils;
import vn.albevex.utils.StringUtils;
import vn.albevex.utils.Utils;

public class PhotoListHolder extends BaseViewHolder<PhotoList> {

    @BindView(R.id.rvImage)
    RecyclerView rvImage;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSize)
    TextView tvSize;

    private PhotoAdapter adapter;

    public PhotoListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PhotoList data) {
        super.setData(data);

        // A fresh adapter on every bind means no check or edit state carries over from the group
        // this holder showed before.
        adapter = new PhotoAdapter(itemView.getContext(), data.getListPhoto());

        // The grid targets columns of 100 dp each, converted to pixels, with the number of columns
        // fitted to the row width.
        AutoFitGridLayoutManager gridLayoutManager = new AutoFitGridLayoutManager(itemView.getContext(), Utils.dpToPx(100));
        rvImage.setLayoutManager(gridLayoutManager);

        // An empty group hides the row without changing its texts or attaching the new adapter.
        if (CollectionUtils.isEmpty(data.getListPhoto())) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            rvImage.setAdapter(adapter);

            tvSize.setText(StringUtils.getSizeDisplay(getSize(data.getListPhoto()), true));
            tvDate.setText(data.getTitle());
        }
    }

    /**
     * Sums getSizeDisplay over the list, skipping null entries. For example, sizes 1.5 and 2.5
     * give 4.0, and an empty list gives 0. The list itself must not be null.
     */
    public static double getSize(List<PhotoEntity> list) {
        double size = 0;

        for (PhotoEntity photoEntity : list) {
            if (photoEntity == null) {
                continue;
            }
            size += photoEntity.getSizeDisplay();
        }

        return size;
    }
}
