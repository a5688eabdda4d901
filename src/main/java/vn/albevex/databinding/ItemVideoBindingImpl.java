/*
 * Builds the concrete item_video binding. mapBindings returns nine slots: the root LinearLayout in
 * slot 0 and the eight id-tagged views in slots 1 to 8. The private constructor reorders those
 * slots to match the parent constructor's parameters. The layout has no bound variables, so the
 * only runtime state is the dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package vn.albevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.albevex.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the views ending in 0 and slots 5 to 8 those ending in 1, in the order
        // ivVideo, ivPlay, ivSelect, tvSize. Together with the root that makes the 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ivVideo0, 1);
        sViewsWithIds.put(R.id.ivPlay0, 2);
        sViewsWithIds.put(R.id.ivSelect0, 3);
        sViewsWithIds.put(R.id.tvSize0, 4);
        sViewsWithIds.put(R.id.ivVideo1, 5);
        sViewsWithIds.put(R.id.ivPlay1, 6);
        sViewsWithIds.put(R.id.ivSelect1, 7);
        sViewsWithIds.put(R.id.tvSize1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit starts set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ItemVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a view is added to sViewsWithIds, this count must grow with it, or mapBindings has no
        // slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices map slots to parameters. The parent expects ivPlay0 first, which sits in
        // slot 2, then ivPlay1 in slot 6, ivSelect0 in 3, ivSelect1 in 7, ivVideo0 in 1, ivVideo1
        // in 5, tvSize0 in 4 and tvSize1 in 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag, which mapBindings used only to find the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; with no expressions it only clears the dirty flag.
        invalidateAll();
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock lets hasPendingBindings turn false, and a later
            // invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
