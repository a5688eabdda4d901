/*
 * mData mixes TextViewItem headers with rows, each a List of up to NUMBER_COLUMN videos, and the
 * view type comes from the item: a header's own type, or ITEM_VIDEO for anything else.
 * setDataVideoDate fills an empty adapter with one insert notice and diffs each later list against
 * the current one. Selection state is shared with callers through the public isSelect and
 * listSelectVideoDate, which each bind reads to show or hide and tick the select marks.
 */
package vn.albevex.ui.video.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vn.albevex.R;
import vn.albevex.databinding.ItemTextBinding;
import vn.albevex.databinding.ItemVideoBinding;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.video.holder.SectionViewHolder;
import vn.albevex.ui.video.holder.VideoViewHolder;
import vn.albevex.ui.video.view.TextViewItem;
import vn.albevex.utils.DateTimeUtils;
import vn.albevex.utils.MessageEvent;
import vn.albevex.utils.StringUtils;

/**
 * The by-date video list: a section title (the day and its total size) followed by rows of
 * NUMBER_COLUMN videos. A tap on a video posts MessageEvent(video); a tap on its select mark
 * toggles it in listSelectVideoDate and posts an empty MessageEvent.
 */
public class VideoDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_SECTION = 0;
    public static final int ITEM_VIDEO = 1;
    public static final int NUMBER_COLUMN = 2;
    public static final SimpleDateFormat format = new SimpleDateFormat(DateTimeUtils.TIME_FORMAT, Locale.ENGLISH);

    /**
     * Holds TextViewItem headers and List<VideoEntity> rows in display order.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * Compared with VideoEntity.equals through contains and remove.
     */
    public List<VideoEntity> listSelectVideoDate = new ArrayList<>();
    public boolean isSelect = false;

    public void setDataVideoDate(final List<Object> listVideo) {
        // While mData is empty the list is inserted whole without a diff; an empty input leaves it
        // empty, so the next call takes this path again.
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
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Items count as the same when their view types match, so a header facing a header
                // is reported as changed rather than removed and inserted.
                return getItemViewType(mData.get(oldItemPosition)) == getItemViewType(listVideo.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = mData.get(oldItemPosition);
                Object newItem = listVideo.get(newItemPosition);
                // Headers match when title and total size are equal; rows fall through to
                // List.equals, which compares the videos one by one.
                if (oldItem instanceof TextViewItem && newItem instanceof TextViewItem) {
                    TextViewItem oldRecord = (TextViewItem) oldItem;
                    TextViewItem record = (TextViewItem) newItem;
                    return Objects.equals(oldRecord.getSection(), record.getSection()) && oldRecord.getSize() == record.getSize();
                }
                return oldItem.equals(newItem);
            }
        });

        // Replaced only after calculateDiff has read the old mData, and before dispatch, so the
        // rebinds it triggers see the new items.
        mData.clear();
        mData.addAll(listVideo);
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ITEM_TYPE_SECTION gets the video row layout.
        if (viewType == ITEM_TYPE_SECTION) {
            ItemTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_text, parent, false);
            return new SectionViewHolder(binding);
        }
        ItemVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video, parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            TextViewItem item = (TextViewItem) mData.get(position);
            ((SectionViewHolder) holder).binding.txtDate.setText(item.getSection());
            ((SectionViewHolder) holder).binding.txtSize.setText(StringUtils.getSizeDisplay(item.getSize(), true));
        } else if (holder instanceof VideoViewHolder) {
            bindVideoViewHolder((VideoViewHolder) holder, position);
        }
    }

    private void bindVideoViewHolder(VideoViewHolder holder, int position) {
        // Unchecked cast: items that are not headers are the per-row video lists.
        List<VideoEntity> videoEntities = (List<VideoEntity>) mData.get(position);

        for (int j = 0; j < NUMBER_COLUMN; j++) {
            final ImageView ivPhoto = holder.ivPhoto[j];
            final ImageView ivPlay = holder.ivPlay[j];
            final ImageView ivSelect = holder.ivSelect[j];
            final TextView tvSize = holder.tvSize[j];
            if (j >= videoEntities.size()) {
                // A short row, e.g. one video with two columns, hides the spare cell; INVISIBLE
                // keeps its space, so the first cell keeps its width.
                ivPhoto.setVisibility(View.INVISIBLE);
                ivPlay.setVisibility(View.INVISIBLE);
                ivSelect.setVisibility(View.INVISIBLE);
                tvSize.setVisibility(View.INVISIBLE);
                continue;
            }
            final VideoEntity videoEntity = videoEntities.get(j);
            // Set again on every bind because holders are reused and may carry a hidden cell from
            // an earlier row.
            ivPhoto.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            tvSize.setVisibility(View.VISIBLE);
            // As in the size tab, a video backed up everywhere offers no select mark.
            boolean backedUp = videoEntity.isBackupDrive() && videoEntity.isBackupFlick() && videoEntity.isBackupDrop() && videoEntity.isBackupOne();
            ivSelect.setVisibility(isSelect && !backedUp ? View.VISIBLE : View.INVISIBLE);
            // The tick is read from listSelectVideoDate on each bind, so it survives recycling.
            ivSelect.setImageResource(listSelectVideoDate.contains(videoEntity) ? R.drawable.check_r_select : R.drawable.check_r);

            tvSize.setText(StringUtils.getSizeDisplay(videoEntity.getSize(), false));
            Glide.with(holder.binding.getRoot().getContext())
                    .load(videoEntity.getUrl())
                    .into(ivPhoto);

            // Listeners are set again on each bind so a reused cell posts its current video, not
            // the one it held before.
            ivPhoto.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(videoEntity)));
            ivSelect.setOnClickListener(v -> handleSelectionImage(ivSelect, videoEntity));
        }
    }

    private void handleSelectionImage(ImageView ivSelect, VideoEntity video) {
        // Only the tapped mark's image changes, with no adapter notice; the empty MessageEvent
        // tells listeners the selection changed.
        if (listSelectVideoDate.contains(video)) {
            ivSelect.setImageResource(R.drawable.check_r);
            listSelectVideoDate.remove(video);
        } else {
            ivSelect.setImageResource(R.drawable.check_r_select);
            listSelectVideoDate.add(video);
        }
        EventBus.getDefault().post(new MessageEvent());
    }

    private int getItemViewType(Object item) {
        // Anything that is not a TextViewItem is treated as a video row.
        return item instanceof TextViewItem ? ((TextViewItem) item).getType() : ITEM_VIDEO;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
