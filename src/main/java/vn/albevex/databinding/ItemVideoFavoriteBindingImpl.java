/*
 * Concrete item_video_favorite binding. mapBindings finds the root, an untagged-by-id ImageView in
 * slot 1 (mboundView1), and ivFavorite and ivSelect in slots 2 and 3. Each setter stores its
 * variable, sets one dirty bit and requests a rebind. executeBindings then loads the entity's url
 * into mboundView1 and attaches a click listener. A click goes through the OnClickListener stub
 * into _internalCallbackOnClick, which reads the current callback, entity and position and
 * forwards them. Bits 0x1, 0x2, 0x4 and 0x8 mark callback, position, entity and a full invalidate.
 */
package vn.albevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.albevex.R;

public class ItemVideoFavoriteBindingImpl extends ItemVideoFavoriteBinding implements vn.albevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots start at 2 because slot 0 is the root and slot 1 is mboundView1, which has no
        // id entry yet is still collected. That gives the count of 4 used in the constructor.
        sViewsWithIds.put(R.id.ivFavorite, 2);
        sViewsWithIds.put(R.id.ivSelect, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    public ItemVideoFavoriteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoFavoriteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new vn.albevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and executeBindings treats it as "everything". Its masks
                // include 0x8, so both the url load and the listener setup run.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (vn.albevex.BR.callback == variableId) {
            setCallback((vn.albevex.listener.OnRecyclerViewItemClick) variable);
        }
        else if (vn.albevex.BR.position == variableId) {
            // The cast unboxes, so the value must be a non-null Integer.
            setPosition((int) variable);
        }
        else if (vn.albevex.BR.videoEntity == variableId) {
            setVideoEntity((vn.albevex.model.VideoEntity) variable);
        }
        else {
            // An id not handled here returns false, so DataBindingUtil callers can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable vn.albevex.listener.OnRecyclerViewItemClick Callback) {
        // No view is refreshed when only bit 0x1 is set. The new callback takes effect because the
        // click handler reads this field at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(vn.albevex.BR.callback);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // As with the callback, a position change alone updates no view. The new value is read
        // when the next click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(vn.albevex.BR.position);
        super.requestRebind();
    }
    public void setVideoEntity(@Nullable vn.albevex.model.VideoEntity VideoEntity) {
        this.mVideoEntity = VideoEntity;
        synchronized(this) {
            // Setting bit 0x4 makes the next executeBindings reload the url, since that bit is
            // part of the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(vn.albevex.BR.videoEntity);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every step of this pass uses the same entity
        // even if the setter runs concurrently.
        vn.albevex.model.VideoEntity videoEntity = mVideoEntity;
        java.lang.String videoEntityUrl = null;

        // 0xc is 0x4 or 0x8. After only setVideoEntity the flags are 0x4, and 0x4 & 0xc = 0x4, so
        // the url is read; after only setPosition the flags are 0x2, and 0x2 & 0xc = 0, so it is
        // skipped. A null entity leaves the url null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (videoEntity != null) {
                    // read videoEntity.url
                    videoEntityUrl = videoEntity.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // A null entity or url still reaches DataBinder.setUrlPhoto as null, so that method
        // decides how an empty image looks.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            vn.albevex.utils.DataBinder.setUrlPhoto(this.mboundView1, videoEntityUrl);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        vn.albevex.listener.OnRecyclerViewItemClick callback = mCallback;
        // videoEntity
        vn.albevex.model.VideoEntity videoEntity = mVideoEntity;
        // position
        int position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            // The entity may be null here if none was set, and position is 0 until setPosition
            // runs; both are passed on unchanged.
            callback.onItemClick(videoEntity, position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): position
        flag 2 (0x4L): videoEntity
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
