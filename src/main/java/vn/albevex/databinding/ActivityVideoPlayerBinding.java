/*
 * Holds typed references to the seven id-bearing views of the activity_video_player layout,
 * including an AdView, and provides static factories for the binding. The inflate overloads funnel
 * into DataBindingUtil.inflate with that layout, and the bind overloads into ViewDataBinding.bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

/**
 * Abstract; ActivityVideoPlayerBindingImpl does the lookup and fills these fields.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTrash;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final ViewPager viewpager;
    // Full data binding constructor
    protected ActivityVideoPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AdView adView
        , ImageView ivBack
        , ImageView ivLike
        , ImageView ivShare
        , ImageView ivTrash
        , RelativeLayout rlBottom
        , ViewPager viewpager
    ) {
        // Fields are assigned once here, in parameter order, and never change afterwards.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.ivBack = ivBack;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.ivTrash = ivTrash;
        this.rlBottom = rlBottom;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // root to a hierarchy.
        return android.databinding.DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, vn.albevex.R.layout.activity_video_player, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a parent lets its layout params shape the root; attachToRoot true also adds the
        // root to that parent.
        return android.databinding.DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, vn.albevex.R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }
    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        // For a view already inflated from activity_video_player.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from activity_video_player.
        return (ActivityVideoPlayerBinding) bind(bindingComponent, view, vn.albevex.R.layout.activity_video_player);
    }
}
