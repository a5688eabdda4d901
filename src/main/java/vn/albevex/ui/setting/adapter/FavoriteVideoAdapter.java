/*
 * Shows favorite videos as data-bound rows and tracks a multi-selection. setDataFavorite fills the
 * list the first time, and on later calls diffs the new list against the old one and dispatches
 * only the row changes. onBindViewHolder draws the favorite icon and a selection checkbox. The
 * checkbox's visibility follows isSelect, its ticked state follows listSelect, and tapping it
 * toggles the entity in listSelect. Row clicks go through the OnRecyclerViewItemClick callback set
 * on the binding.
 */
package vn.albevex.ui.setting.adapter;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.albevex.R;
import vn.albevex.databinding.ItemVideoFavoriteBinding;
import vn.albevex.listener.OnRecyclerViewItemClick;
import vn.albevex.model.VideoEntity;

public class FavoriteVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only in onBindViewHolder, so changing it needs a notify call before rows show or hide
     * their checkbox.
     */
    public boolean isSelect = false;
    /**
     * Null until the first setDataFavorite call; getItemCount treats null as zero rows.
     */
    public List<VideoEntity> dataFavorite;
    /**
     * Selected entities, matched with contains and remove, so membership relies on VideoEntity
     * equality; setDataFavorite does not clear it.
     */
    public List<VideoEntity> listSelect = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public FavoriteVideoAdapter(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VideoEntity entity = dataFavorite.get(position);
        if (entity != null && entity.isFavorite()) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.ic_favorite).into((((VideoFavoriteViewHolder) holder)).binding.ivFavorite);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.ic_unfavorite).into((((VideoFavoriteViewHolder) holder)).binding.ivFavorite);
        }
        final ImageView ivSelect = ((VideoFavoriteViewHolder) holder).binding.ivSelect;
        if (isSelect) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.INVISIBLE);
        }
        // An entry flagged as backed up on all four targets cannot be selected, because its
        // checkbox is removed from the layout even in selection mode; otherwise its image reflects
        // whether listSelect holds it.
        if (entity.isBackupDrive() && entity.isBackupDrop() && entity.isBackupFlick() && entity.isBackupOne()) {
            ivSelect.setVisibility(View.GONE);
        } else {
            ivSelect.setImageResource(listSelect.contains(entity) ? R.drawable.check_r_select : R.drawable.check_r);
        }
        ((VideoFavoriteViewHolder) holder).binding.ivSelect.setOnClickListener(view -> handleSelectionImage(ivSelect, entity));
        ((VideoFavoriteViewHolder) holder).binding.setPosition(position);
        ((VideoFavoriteViewHolder) holder).binding.setCallback(onRecyclerViewItemClick);
        ((VideoFavoriteViewHolder) holder).binding.setVideoEntity(entity);
        ((VideoFavoriteViewHolder) holder).binding.executePendingBindings();
    }

    /**
     * Toggles one entity's membership in listSelect and swaps the checkbox image to match at once,
     * without rebinding the row.
     */
    private void handleSelectionImage(ImageView ivSelect, VideoEntity entity) {
        if (listSelect.contains(entity)) {
            ivSelect.setImageResource(R.drawable.check_r);
            listSelect.remove(entity);
        } else {
            ivSelect.setImageResource(R.drawable.check_r_select);
            listSelect.add(entity);
        }
    }

    public void setDataFavorite(List<VideoEntity> videoEntities) {
        // First call: adopt the list as is and announce all its rows as inserted, e.g. 5 entries
        // give an insert of positions 0 to 4.
        if (dataFavorite == null) {
            dataFavorite = videoEntities;
            notifyItemRangeInserted(0, dataFavorite.size());
        } else {
            // Later calls: compute the differences between the old and new lists on the calling
            // thread before replacing the field.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return dataFavorite.size();
                }

                @Override
                public int getNewListSize() {
                    return videoEntities.size();
                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    VideoEntity oldEntity = dataFavorite.get(oldItemPosition);
                    VideoEntity newEntity = videoEntities.get(newItemPosition);
                    // Rows are the same item when their ids match, so DiffUtil can report moves
                    // instead of a remove plus an insert.
                    return Objects.equals(oldEntity.getId(), newEntity.getId());
                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    VideoEntity oldEntity = dataFavorite.get(oldItemPosition);
                    VideoEntity newEntity = videoEntities.get(newItemPosition);

                    // A change in any of id, the four backup flags, url or the favorite flag makes
                    // DiffUtil report the row as changed and rebind it.
                    return Objects.equals(oldEntity.getId(), newEntity.getId())
                            && Objects.equals(oldEntity.isBackupDrive(), newEntity.isBackupDrive())
                            && Objects.equals(oldEntity.isBackupDrop(), newEntity.isBackupDrop())
                            && Objects.equals(oldEntity.isBackupFlick(), newEntity.isBackupFlick())
                            && Objects.equals(oldEntity.isBackupOne(), newEntity.isBackupOne())
                            && Objects.equals(oldEntity.getUrl(), newEntity.getUrl())
                            && oldEntity.isFavorite() == newEntity.isFavorite();

                }

                @Nullable
                @Override
                public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                    // The default null payload makes a changed row bind in full.
                    return super.getChangePayload(oldItemPosition, newItemPosition);
                }
            });
            // The field is swapped only after calculateDiff, which reads the old list through it,
            // and before dispatchUpdatesTo, so rows rebound by the dispatch read the new list.
            dataFavorite = videoEntities;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return dataFavorite == null ? 0 : dataFavorite.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoFavoriteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_video_favorite, parent, false);
        return new VideoFavoriteViewHolder(binding);
    }
}
