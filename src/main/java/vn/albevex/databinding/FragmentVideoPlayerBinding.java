/*
 * Abstract binding type for the fragment_video_player layout that exposes three final views: the
 * ImageView ivVideo, the RelativeLayout rlVideo and the VideoView videoView. The constructor takes
 * them in that alphabetical order, which is not the slot order used in
 * FragmentVideoPlayerBindingImpl. Each inflate overload ends in DataBindingUtil.inflate with
 * layout fragment_video_player, using DataBindingUtil.getDefaultComponent() when no component is
 * given, and null with false when no parent is given. The bind overloads wrap an existing view
 * through ViewDataBinding.bind and cast the result.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final VideoView videoView;
    // Full data binding constructor
    protected FragmentVideoPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivVideo
        , RelativeLayout rlVideo
        , VideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Comes from mapped slot 3 in FragmentVideoPlayerBindingImpl.
        this.ivVideo = ivVideo;
        // Comes from mapped slot 2.
        this.rlVideo = rlVideo;
        // Comes from mapped slot 1.
        this.videoView = videoView;
    }
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentVideoPlayerBinding>inflate(inflater, vn.albevex.R.layout.fragment_video_player, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentVideoPlayerBinding>inflate(inflater, vn.albevex.R.layout.fragment_video_player, root, attachToRoot, bindingComponent);
    }
    public static FragmentVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null lookup result stays null after the cast.
        return (FragmentVideoPlayerBinding) bind(bindingComponent, view, vn.albevex.R.layout.fragment_video_player);
    }
}
