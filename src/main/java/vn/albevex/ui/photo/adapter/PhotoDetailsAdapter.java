/*
 * Pages through a list of photos, one zoomable PhotoView per page, with each image loaded from the
 * photo's url by Glide. The ViewPager creates and removes pages as needed, and a tap on any photo
 * is passed to the OnHandleView callback.
 */
package vn.albevex.ui.photo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import vn.albevex.R;
import vn.albevex.model.PhotoEntity;

public class PhotoDetailsAdapter extends PagerAdapter {
    private Context mContext;
    private List<PhotoEntity> mListPhoto;
    private final OnHandleView onHandleView;

    public PhotoDetailsAdapter(Context context, List<PhotoEntity> list, OnHandleView onHandleView) {
        this.onHandleView = onHandleView;
        this.mContext = context;
        this.mListPhoto = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return mListPhoto == null ? 0 : mListPhoto.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A null entry still gets a page; only the image load is skipped, so that page stays
        // blank.
        PhotoEntity bean = mListPhoto.get(position);

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_details, container, false);
        PhotoView photoView = view.findViewById(R.id.ivPhoto);
        if (bean != null) {
            Glide.with(mContext).load(bean.getUrl()).into(photoView);
        }

        photoView.setOnClickListener(v -> {
            if (onHandleView != null) {
                onHandleView.onEvent();
            }
        });

        // The inflated page is both added to the container and returned as its key;
        // isViewFromObject compares by identity and destroyItem casts the key back to View.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // removed or reordered photos are shown at their new places.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Callback for a tap on a page's photo; it may be null, and then taps are ignored.
     */
    public interface OnHandleView {
        void onEvent();
    }
}
