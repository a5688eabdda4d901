/*
 * Shows a flat list in a RecyclerView that mixes section headers with rows of videos, using one
 * view type for each kind. setDataVideoSize fills the backing list. The first time it appends
 * directly; after that it diffs old against new, swaps the contents and dispatches the changes.
 * Binding a row fills up to the shared column count of cells and hides the cells it does not use.
 * Tapping a cell's check icon toggles it in the public selection list and posts a MessageEvent on
 * the default EventBus, while the public isSelect flag decides whether check icons show at the
 * next bind.
 */
package vn.albevex.ui.video.adapter;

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
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vn.albevex.R;
import vn.albevex.databinding.ItemTextBinding;
import vn.albevex.databinding.ItemVideoBinding;
import vn.albevex.listener.OnRecyclerViewItemClick;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.video.holder.SectionViewHolder;
import vn.albevex.ui.video.holder.VideoViewHolder;
import vn.albevex.ui.video.view.TextViewItem;
import vn.albevex.utils.MessageEvent;
import vn.albevex.utils.StringUtils;

public class VideoSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each element is either a TextViewItem header or a List of VideoEntity that forms one row,
     * and getItemViewType and both bind methods depend on this two-kind layout.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * Holds the videos the user has picked, with membership decided by VideoEntity equals; binding
     * shows the selected icon for members, and handleSelectionImage adds or removes entries.
     */
    public List<VideoEntity> listSelectVideoSize = new ArrayList<>();
    public boolean isSelect = false;
    private final OnRecyclerViewItemClick onRecyclerViewItemClick;

    public VideoSizeAdapter(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setDataVideoSize(final List<Object> listVideo) {
        // An empty adapter has nothing to diff, so the new items are appended and reported as one
        // inserted range; for example, 5 items give notifyItemRangeInserted(0, 5).
        if (mData.size() == 0) {

            mData.addAll(listVideo);
            this.notifyItemRangeInserted(0, mData.size());
            return;
        }

        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {

                return mData.size();
            }

            @Override
            public int getNewListSize() {
                return listVideo.size();
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

                // Identity is by kind only: any header matches any header and any row matches any
                // row, so DiffUtil pairs items of the same kind and leaves areContentsTheSame to
                // decide whether each one needs rebinding.
                if ((mData.get(oldItemPosition) instanceof TextViewItem) && (listVideo.get(newItemPosition) instanceof TextViewItem)) {
                    return true;
                }

                if ((mData.get(oldItemPosition) instanceof List) && (listVideo.get(newItemPosition) instanceof List)) {
                    return true;
                }

                return false;
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

                if ((mData.get(oldItemPosition) instanceof TextViewItem) && (listVideo.get(newItemPosition) instanceof TextViewItem)) {
                    TextViewItem oldRecord = (TextViewItem) mData.get(oldItemPosition);
                    TextViewItem record = (TextViewItem) listVideo.get(newItemPosition);
                    // Two headers are equal only when both the section text and the total size
                    // match, so a day whose size changed gets rebound.
                    return Objects.equals(oldRecord.getSection(), record.getSection()) && Objects.equals(oldRecord.getSize(),record.getSize());
                }

                if ((mData.get(oldItemPosition) instanceof List) && (listVideo.get(newItemPosition) instanceof List)) {
                    List<VideoEntity> oldRecords = (List<VideoEntity>) mData.get(oldItemPosition);
                    List<VideoEntity> records = (List<VideoEntity>) listVideo.get(newItemPosition);
                    // Rows are compared with List.equals, which checks the entries element by
                    // element in order using VideoEntity equals.
                    return compareVideo(oldRecords, records);
                }

                return false;
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return super.getChangePayload(oldItemPosition, newItemPosition);
            }
        });

        // mData is replaced only after calculateDiff returns, because the callbacks read it as the
        // old list; dispatching afterwards lets the RecyclerView bind against the new contents.
        mData.clear();
        mData.addAll(listVideo);
        result.dispatchUpdatesTo(this);
    }

    private boolean compareVideo(List<VideoEntity> oldRecords, List<VideoEntity> records) {
        return oldRecords.equals(records);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view-type constants come from VideoDateAdapter and are the same values that
        // getItemViewType returns.
        if (viewType == VideoDateAdapter.ITEM_TYPE_SECTION) {
            ItemTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_text, parent, false);
            return new SectionViewHolder(binding);
        } else if (viewType == VideoDateAdapter.ITEM_VIDEO) {
            ItemVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video, parent, false);
            return new VideoViewHolder(binding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            bindSectionViewHolder((SectionViewHolder) holder, position);
        } else if (holder instanceof VideoViewHolder) {
            bindVideoViewHolder((VideoViewHolder) holder, position);
        }
    }

    private void bindVideoViewHolder(VideoViewHolder holder, int position) {
        List<VideoEntity> videoEntities = ((List<VideoEntity>) mData.get(position));

        // Each row holder has arrays of views indexed by column, and the loop visits every column;
        // cells past the row's size are made INVISIBLE instead of GONE, so they keep their space
        // and a short last row stays aligned.
        for (int j = 0; j < VideoDateAdapter.NUMBER_COLUMN; j++) {

            final ImageView ivPhoto = holder.ivPhoto[j];
            final ImageView ivPlay = holder.ivPlay[j];
            final ImageView ivSelect = holder.ivSelect[j];
            final TextView tvSize = holder.tvSize[j];
            if (j < videoEntities.size()) {
                if (videoEntities.get(j) instanceof VideoEntity) {
                    final VideoEntity videoEntity = videoEntities.get(j);
                    ivPhoto.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.VISIBLE);
                    if (isSelect) {
                        ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        ivSelect.setVisibility(View.INVISIBLE);
                    }

                    // When all four backup flags are true, the check icon is removed with GONE,
                    // which overrides the isSelect choice made just above; otherwise its drawable
                    // shows whether the video is in listSelectVideoSize.
                    if (videoEntity.isBackupDrive() && videoEntity.isBackupFlick()&& videoEntity.isBackupDrop()&& videoEntity.isBackupOne()) {
                        ivSelect.setVisibility(View.GONE);
                    } else {
                        ivSelect.setImageResource(listSelectVideoSize.contains(videoEntity) ? R.drawable.check_r_select : R.drawable.check_r);
                    }

                    tvSize.setVisibility(View.VISIBLE);
                    tvSize.setText(StringUtils.getSizeDisplay(videoEntity.getSize(), false));
                    Glide.with(holder.binding.getRoot().getContext())
                            .load(videoEntity.getUrl())
                            .into(ivPhoto);

                    // Listeners are set again on every bind and replace the ones left from the
                    // holder's previous item, so a recycled cell acts on the video it now shows. A
                    // photo tap passes the entity to the click callback with -1 as the position.
                    ivPhoto.setOnClickListener(v -> {
                        if (onRecyclerViewItemClick != null) {
                            onRecyclerViewItemClick.onItemClick(videoEntity, -1);
                        }
                    });

                    // The icon view and entity are captured per cell, so the toggle updates this
                    // cell's drawable directly without notifying the adapter.
                    ivSelect.setOnClickListener(v -> handleSelectionImage(ivSelect, videoEntity));

                }
            } else {
                ivPhoto.setVisibility(View.INVISIBLE);
                ivPlay.setVisibility(View.INVISIBLE);
                ivSelect.setVisibility(View.INVISIBLE);
                tvSize.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Toggles the selection, changing the drawable and the list together, and after either branch
     * posts a MessageEvent on the default EventBus so that subscribers see each change.
     */
    private void handleSelectionImage(ImageView ivSelect, VideoEntity video) {
        if (listSelectVideoSize.contains(video)) {
            ivSelect.setImageResource(R.drawable.check_r);
            listSelectVideoSize.remove(video);

        } else {
            ivSelect.setImageResource(R.drawable.check_r_select);
            listSelectVideoSize.add(video);
        }
        EventBus.getDefault().post(new MessageEvent());
    }

    private void bindSectionViewHolder(final SectionViewHolder holder, final int position) {
        // The header's size passes true to getSizeDisplay, while cell sizes pass false.
        String section = ((TextViewItem) mData.get(position)).getSection();
        double size = ((TextViewItem) mData.get(position)).getSize();
        holder.binding.txtDate.setText(section);
        holder.binding.txtSize.setText(StringUtils.getSizeDisplay(size, true));
    }

    @Override
    public int getItemViewType(int position) {
        // A header maps to the section type only when its own type field equals ITEM_TYPE_SECTION;
        // any other header type, and any element of neither kind, falls through to -1.
        if (mData.get(position) instanceof TextViewItem) {
            if (((TextViewItem) mData.get(position)).getType() == VideoDateAdapter.ITEM_TYPE_SECTION)
                return VideoDateAdapter.ITEM_TYPE_SECTION;
        } else if (mData.get(position) instanceof List) {
            return VideoDateAdapter.ITEM_VIDEO;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
