/*
 * Exposes the single RecyclerView of the fragment_favorite_photo layout and static ways to obtain
 * the binding. The inflate overloads go through DataBindingUtil.inflate with that layout, and the
 * bind overloads attach to an existing view. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract; FragmentFavoritePhotoBindingImpl locates the view and calls the constructor.
 */
public abstract class FragmentFavoritePhotoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvImage;
    // Full data binding constructor
    protected FragmentFavoritePhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView rvImage
    ) {
        // The localFieldCount of 0 passed by FragmentFavoritePhotoBindingImpl means no observable
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.rvImage = rvImage;
    }
    @NonNull
    public static FragmentFavoritePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavoritePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavoritePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned without a parent and
        // without layout params from one.
        return android.databinding.DataBindingUtil.<FragmentFavoritePhotoBinding>inflate(inflater, vn.albevex.R.layout.fragment_favorite_photo, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFavoritePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false supplies layout params without attaching the
        // view.
        return android.databinding.DataBindingUtil.<FragmentFavoritePhotoBinding>inflate(inflater, vn.albevex.R.layout.fragment_favorite_photo, root, attachToRoot, bindingComponent);
    }
    public static FragmentFavoritePhotoBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere from fragment_favorite_photo.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFavoritePhotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view belongs to fragment_favorite_photo.
        return (FragmentFavoritePhotoBinding) bind(bindingComponent, view, vn.albevex.R.layout.fragment_favorite_photo);
    }
}
