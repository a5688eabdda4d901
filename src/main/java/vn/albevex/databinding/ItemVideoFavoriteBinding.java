/*
 * Declares the item_video_favorite binding. It exposes the ivFavorite and ivSelect ImageViews,
 * three bindable variables (a click callback, a list position and a VideoEntity), and abstract
 * setters that a concrete subclass implements to store those variables and schedule a rebind.
 * Static factories inflate item_video_favorite or bind a view already inflated from it. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package vn.albevex.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vn.albevex.listener.OnRecyclerViewItemClick;
import vn.albevex.model.VideoEntity;

public abstract class ItemVideoFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivSelect;
    // variables
    @Bindable
    protected OnRecyclerViewItemClick mCallback;
    @Bindable
    protected int mPosition;
    @Bindable
    protected VideoEntity mVideoEntity;
    // Full data binding constructor
    protected ItemVideoFavoriteBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivFavorite
        , ImageView ivSelect
    ) {
        // The concrete subclass passes 0, because none of the three variables is observed for
        // field changes.
        super(bindingComponent, root, localFieldCount);
        this.ivFavorite = ivFavorite;
        this.ivSelect = ivSelect;
    }
    //getters and abstract setters
    public abstract void setCallback(@Nullable OnRecyclerViewItemClick callback);
    public abstract void setPosition(int position);
    public abstract void setVideoEntity(@Nullable VideoEntity videoEntity);
    @NonNull
    public static ItemVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so the caller must attach it.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemVideoFavoriteBinding>inflate(inflater, vn.albevex.R.layout.item_video_favorite, null, false, bindingComponent);
    }
    @NonNull
    public static ItemVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated item.
        return android.databinding.DataBindingUtil.<ItemVideoFavoriteBinding>inflate(inflater, vn.albevex.R.layout.item_video_favorite, root, attachToRoot, bindingComponent);
    }
    public static ItemVideoFavoriteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVideoFavoriteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_video_favorite.
        return (ItemVideoFavoriteBinding) bind(bindingComponent, view, vn.albevex.R.layout.item_video_favorite);
    }
}
