/*
 * Gives typed access to the RecyclerView of the fragment_favorite_video layout and static
 * factories for the binding. The inflate overloads converge on DataBindingUtil.inflate with that
 * layout resource, and the two bind overloads on ViewDataBinding.bind. Forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
 * Abstract; a subclass must locate the RecyclerView and pass it to the constructor.
 */
public abstract class FragmentFavoriteVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    // Full data binding constructor
    protected FragmentFavoriteVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        // localFieldCount is forwarded unchanged to the base class, which sizes its observed-field
        // tracking by it.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets a caller choose the parent and the attachment while using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns a root with no parent, which the caller must attach.
        return android.databinding.DataBindingUtil.<FragmentFavoriteVideoBinding>inflate(inflater, vn.albevex.R.layout.fragment_favorite_video, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A parent given here supplies layout params even when attachToRoot is false.
        return android.databinding.DataBindingUtil.<FragmentFavoriteVideoBinding>inflate(inflater, vn.albevex.R.layout.fragment_favorite_video, root, attachToRoot, bindingComponent);
    }
    public static FragmentFavoriteVideoBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_favorite_video.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFavoriteVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that layout produced the view.
        return (FragmentFavoriteVideoBinding) bind(bindingComponent, view, vn.albevex.R.layout.fragment_favorite_video);
    }
}
