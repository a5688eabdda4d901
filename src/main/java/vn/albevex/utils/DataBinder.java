/*
 * Binding adapter that makes android:src with a String value load that URL or path into the
 * ImageView through Glide.
 */
package vn.albevex.utils;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class DataBinder {

    @BindingAdapter("android:src")
    public static void setUrlPhoto(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

}
