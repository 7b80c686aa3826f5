/*
 * Binds one grid item, a ConstraintLayout holding a SelfAdaptionImageView, to a FlashlightBean, a
 * FlashlightFragment presenter and an Integer position. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the lock
 * and updates only the views those bits affect. The image follows itemData, while presenter and
 * position are read only when the image is clicked; the generated callback then passes position
 * and bean to the presenter's onItemClick.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;

public class ItemFlashlightMoreBindingImpl extends ItemFlashlightMoreBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no ID-only views, so
        // mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFlashlightMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views mapped into the bindings array, filling slots 0 and
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFlashlightMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tag once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, while 0x1, 0x2 and 0x4 belong to itemData, presenter
                // and itemPosition; assigning rather than OR-ing replaces the all-ones start
                // value.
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
        // Returns false for any variable ID this layout does not declare, so the caller can tell
        // the value was ignored.
        if (BR.itemData == variableId) {
            setItemData((com.jalvivan.module_home.bean.FlashlightBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.fragment.FlashlightFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.jalvivan.module_home.bean.FlashlightBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.jalvivan.module_home.fragment.FlashlightFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 triggers no view update, since presenter is only read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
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
            // Snapshot and clear inside the lock, so a setter that runs meanwhile sets a fresh bit
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.bean.FlashlightBean itemData = mItemData;
        java.lang.Integer itemPosition = mItemPosition;
        com.jalvivan.module_home.fragment.FlashlightFragment presenter = mPresenter;

        int androidxDatabindingViewDataBindingSafeUnboxItemDataRes = 0;

        // 0x9 is the itemData bit (0x1) or a full rebind (0x8); with itemData null the resource
        // stays 0 and that 0 is passed on.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.res
                    androidxDatabindingViewDataBindingSafeUnboxItemDataRes = itemData.res;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onImageRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemDataRes);
        }
        // The listener is one fixed object, so it is attached only on a full rebind and not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.jalvivan.module_home.bean.FlashlightBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.jalvivan.module_home.fragment.FlashlightFragment presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        // With no presenter the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // itemPosition is unboxed here, so it must be set before a click once a presenter is
            // set.
            presenter.onItemClick(itemPosition.intValue(), itemData);
        }
    }
}
