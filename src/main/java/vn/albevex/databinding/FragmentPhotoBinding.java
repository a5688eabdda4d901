/*
 * Abstract binding type tied to the fragment_photo layout, with no view fields beyond what
 * ViewDataBinding holds. The four inflate overloads funnel into DataBindingUtil.inflate with
 * layout fragment_photo. A missing component becomes DataBindingUtil.getDefaultComponent(), and a
 * missing parent becomes null with attachToRoot false, leaving the view unattached. The two bind
 * overloads take an already inflated view, run ViewDataBinding.bind with that same layout id, and
 * cast what comes back to this type.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
    // Full data binding constructor
    protected FragmentPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount is supplied by the subclass; FragmentPhotoBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPhotoBinding>inflate(inflater, vn.albevex.R.layout.fragment_photo, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPhotoBinding>inflate(inflater, vn.albevex.R.layout.fragment_photo, root, attachToRoot, bindingComponent);
    }
    public static FragmentPhotoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If the lookup yields null, the cast returns null as well.
        return (FragmentPhotoBinding) bind(bindingComponent, view, vn.albevex.R.layout.fragment_photo);
    }
}
