/*
 * Pages through a fixed array of drawable resource ids, inflating one image page per id and
 * loading the image with Glide. The inflated page view is itself the key object the pager tracks.
 * That is why isViewFromObject compares by identity and destroyItem removes that same view from
 * the container.
 */
package vn.albevex.ui.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import vn.albevex.R;

public class HomeAdapter extends PagerAdapter {
    private final int[] images;
    private final LayoutInflater mLayoutInflater;

    public HomeAdapter(Context context, int[] images) {
        this.images = images;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null array gives zero pages rather than an exception.
        return (images != null) ? images.length : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Not attached on inflate because it is added to the container explicitly below.
        View itemView = mLayoutInflater.inflate(R.layout.item_pager, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);

        // With a null array the view is returned but never added; getCount is then zero, so the
        // pager should not ask for pages.
        if (images != null) {
            Glide.with(itemView.getContext())
                    .load(images[position])
                    .into(imageView);

            container.addView(itemView);
        }

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
