/*
 * Gives typed access to the RecyclerView and RelativeLayout of the fragment_video_size layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in one of the two that call DataBindingUtil.inflate with the layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the concrete views through the protected constructor, which stores them in
 * final fields that never change afterwards.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class FragmentVideoSizeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlNoVideo;
    // Full data binding constructor
    protected FragmentVideoSizeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout rlNoVideo
    ) {
        // localFieldCount is the number of observable fields the base class tracks; the concrete
        // subclass passes 0 because this layout observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.rlNoVideo = rlNoVideo;
    }
    @NonNull
    public static FragmentVideoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component so callers that never configured one still get a working
        // binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root is null and attachToRoot is false; the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentVideoSizeBinding>inflate(inflater, vn.albevex.R.layout.fragment_video_size, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentVideoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root right away; with false, root
        // only supplies layout parameters.
        return android.databinding.DataBindingUtil.<FragmentVideoSizeBinding>inflate(inflater, vn.albevex.R.layout.fragment_video_size, root, attachToRoot, bindingComponent);
    }
    public static FragmentVideoSizeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVideoSizeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for the fragment_video_size layout id, and the cast
        // requires that the view came from that layout.
        return (FragmentVideoSizeBinding) bind(bindingComponent, view, vn.albevex.R.layout.fragment_video_size);
    }
}
