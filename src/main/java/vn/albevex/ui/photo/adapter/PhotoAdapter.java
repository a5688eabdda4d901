/*
 * Lists photos as cards built from the item_photo layout, each bound by a PhotoHolder. Tapping a
 * card does one of two things, chosen by that photo's own edit flag. In edit mode it flips the
 * photo's checked state, redraws the check mark and posts a MessageNumber with the photo id and
 * new state on the default EventBus. Otherwise it opens ImageDetailsActivity for that photo and
 * waits for a result.
 */
package vn.albevex.ui.photo.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.albevex.R;
import vn.albevex.model.PhotoEntity;
import vn.albevex.ui.base.BaseAdapter;
import vn.albevex.ui.base.BaseViewHolder;
import vn.albevex.ui.photo.activity.ImageDetailsActivity;
import vn.albevex.ui.photo.holder.PhotoHolder;
import vn.albevex.ui.setting.activity.SettingActivity;
import vn.albevex.utils.MessageNumber;

public class PhotoAdapter extends BaseAdapter<PhotoEntity> {

    private boolean isEdit = false;

    public PhotoAdapter(Context context, List<PhotoEntity> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder<PhotoEntity> onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    protected void onBindHolder(@NonNull BaseViewHolder<PhotoEntity> holder, int position) {
        PhotoEntity bean = getItem(position);
        PhotoHolder viewHolder = (PhotoHolder) holder;
        // The listener is replaced on every bind, so a recycled view acts on the photo it was last
        // bound to and not on an earlier one.
        holder.itemView.setOnClickListener(v -> {
            if (bean.isEdit()) {
                bean.setCheck(!bean.isCheck());
                viewHolder.changeCheckMode(bean.isCheck());
                EventBus.getDefault().post(new MessageNumber(bean.getId(), bean.isCheck()));
            } else {
                // The item's context is cast to AppCompatActivity, so the list must be hosted by
                // one; startActivityForResult needs an activity rather than a plain context.
                AppCompatActivity activity = (AppCompatActivity) holder.itemView.getContext();
                Intent intent = new Intent(holder.itemView.getContext(), ImageDetailsActivity.class);
                intent.putExtra(ImageDetailsActivity.IMAGE, getItem(position));
                // Only when hosted in SettingActivity is the details screen opened in favorite
                // mode; other hosts send no mode extra.
                if (activity instanceof SettingActivity) {
                    intent.putExtra(ImageDetailsActivity.MODE_VIEW, ImageDetailsActivity.MODE_FAVORITE);
                }
                activity.startActivityForResult(intent, ImageDetailsActivity.REQUEST_CODE_DETAILS_IMAGE);
            }
        });
    }

    public void setEdit(boolean edit) {
    }
}
