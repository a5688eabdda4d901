/*
 * Declares typed view references for the activity_video_clean layout and the static entry points
 * that produce them. The inflate overloads end in DataBindingUtil.inflate with that layout
 * resource, and the two bind overloads wrap a view that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass locates
 * the views and passes them to the constructor, which stores each reference once.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract; ActivityVideoCleanBindingImpl supplies the view lookup and the rebinding hooks.
 */
public abstract class ActivityVideoCleanBinding extends ViewDataBinding {
    /**
     * Each field is final and set only by the constructor, so the views stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button btnBackup;
    @NonNull
    public final Button btnDeletePhoto;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CardView rlBottom;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtSelect;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ViewPager viewpager;
    // Full data binding constructor
    protected ActivityVideoCleanBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , Button btnBackup
        , Button btnDeletePhoto
        , ImageView ivBack
        , CardView rlBottom
        , RelativeLayout rlTop
        , TabLayout tabLayout
        , TextView txtSelect
        , TextView txtTitle
        , ViewPager viewpager
    ) {
        // localFieldCount tells the base class how many observable fields to track;
        // ActivityVideoCleanBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnBackup = btnBackup;
        this.btnDeletePhoto = btnDeletePhoto;
        this.ivBack = ivBack;
        this.rlBottom = rlBottom;
        this.rlTop = rlTop;
        this.tabLayout = tabLayout;
        this.txtSelect = txtSelect;
        this.txtTitle = txtTitle;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that gets no layout params
        // from a parent, so the caller must add the view to a hierarchy.
        return android.databinding.DataBindingUtil.<ActivityVideoCleanBinding>inflate(inflater, vn.albevex.R.layout.activity_video_clean, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is added to the given parent during inflation.
        return android.databinding.DataBindingUtil.<ActivityVideoCleanBinding>inflate(inflater, vn.albevex.R.layout.activity_video_clean, root, attachToRoot, bindingComponent);
    }
    public static ActivityVideoCleanBinding bind(@NonNull View view) {
        // Binds a view that was inflated from activity_video_clean by some other means than these
        // inflate methods.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoCleanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view's layout is activity_video_clean.
        return (ActivityVideoCleanBinding) bind(bindingComponent, view, vn.albevex.R.layout.activity_video_clean);
    }
}
