/*
 * Concrete binding for activity_photo_clean. The constructor collects the root and eight
 * id-bearing views into an array, passes them to the base class by slot and marks the binding
 * dirty. setVariable, onFieldChange and executeBindings touch no views. The only moving state is
 * mDirtyFlags, guarded by the instance lock, which invalidateAll sets and executeBindings clears.
 */
package vn.albevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPhotoCleanBindingImpl extends ActivityPhotoCleanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array. Slot 0 is the root and 1 to 8 are these ids,
        // which is why mapBindings receives a size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.albevex.R.id.app_bar_layout, 1);
        sViewsWithIds.put(vn.albevex.R.id.toolbar, 2);
        sViewsWithIds.put(vn.albevex.R.id.viewpager, 3);
        sViewsWithIds.put(vn.albevex.R.id.tabLayout, 4);
        sViewsWithIds.put(vn.albevex.R.id.rlBottom, 5);
        sViewsWithIds.put(vn.albevex.R.id.btnDeletePhoto, 6);
        sViewsWithIds.put(vn.albevex.R.id.btnBackup, 7);
        sViewsWithIds.put(vn.albevex.R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPhotoCleanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoCleanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange handling none. Arguments are picked by slot to fit the base constructor's
        // alphabetical order; for example, btnBackup is slot 7 but is passed second.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (vn.albevex.ui.custom.PbToolbar) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under the same lock. An invalidateAll that races with
            // this method is therefore either consumed now or left in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
