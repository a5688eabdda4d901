/*
 * Finds the layout's root and its 27 id-bearing views in one pass, using
 * ViewDataBinding.mapBindings and the static id-to-slot table. It then hands them, cast to their
 * widget types, to the parent binding's constructor. There are no variables or observed fields, so
 * rebinding is only a dirty-flag handshake under the instance lock: invalidateAll sets a bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package vn.albevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.albevex.R;

public class ActivityPinNewBindingImpl extends ActivityPinNewBinding {

    /**
     * Null because no included binding layouts need resolving.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the array mapBindings returns; slot 0 is kept for the
        // root, so these slots run 1 to 27. For example, R.id.iv_dot1 goes to slot 5 and reaches
        // the constructor as an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.relativeLayout1_prefs, 2);
        sViewsWithIds.put(R.id.pin_view_instructions, 3);
        sViewsWithIds.put(R.id.dotsLayout_prefs, 4);
        sViewsWithIds.put(R.id.iv_dot1, 5);
        sViewsWithIds.put(R.id.iv_dot2, 6);
        sViewsWithIds.put(R.id.iv_dot3, 7);
        sViewsWithIds.put(R.id.iv_dot4, 8);
        sViewsWithIds.put(R.id.iv_dot5, 9);
        sViewsWithIds.put(R.id.iv_dot6, 10);
        sViewsWithIds.put(R.id.row1_prefs, 11);
        sViewsWithIds.put(R.id.iv_one, 12);
        sViewsWithIds.put(R.id.iv_two, 13);
        sViewsWithIds.put(R.id.iv_three, 14);
        sViewsWithIds.put(R.id.row2, 15);
        sViewsWithIds.put(R.id.iv_four, 16);
        sViewsWithIds.put(R.id.iv_five, 17);
        sViewsWithIds.put(R.id.iv_six, 18);
        sViewsWithIds.put(R.id.row3, 19);
        sViewsWithIds.put(R.id.iv_seven, 20);
        sViewsWithIds.put(R.id.iv_eight, 21);
        sViewsWithIds.put(R.id.iv_nine, 22);
        sViewsWithIds.put(R.id.row4, 23);
        sViewsWithIds.put(R.id.iv_zero, 24);
        sViewsWithIds.put(R.id.rlBottom, 25);
        sViewsWithIds.put(R.id.tvClear, 26);
        sViewsWithIds.put(R.id.txtCancel, 27);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from creation; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // The write is locked so it cannot interleave with the read-and-clear in executeBindings;
        // requestRebind runs outside the lock and schedules that pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityPinNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27; a smaller size would leave no room for the
        // view in slot 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPinNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds; a view of another widget type
        // fails its cast with ClassCastException. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (vn.albevex.utils.ButtonSquare) bindings[21]
            , (vn.albevex.utils.ButtonSquare) bindings[17]
            , (vn.albevex.utils.ButtonSquare) bindings[16]
            , (vn.albevex.utils.ButtonSquare) bindings[22]
            , (vn.albevex.utils.ButtonSquare) bindings[12]
            , (vn.albevex.utils.ButtonSquare) bindings[20]
            , (vn.albevex.utils.ButtonSquare) bindings[18]
            , (vn.albevex.utils.ButtonSquare) bindings[14]
            , (vn.albevex.utils.ButtonSquare) bindings[13]
            , (vn.albevex.utils.ButtonSquare) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // bindings[0] is the root view; its tag is cleared before setRootTag attaches this binding
        // to it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Guarantees a first executeBindings pass after construction.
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
        // Every id is accepted and true is returned; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The read and the clear happen together under the lock, and clearing is the whole effect.
        // For example, flags of 1 after invalidateAll become 0, so hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
