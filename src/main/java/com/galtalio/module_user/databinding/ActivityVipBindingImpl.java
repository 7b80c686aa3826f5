/*
 * Implements the activity_vip binding: it locates ten views, keeps three click listeners, and
 * tracks pending work in a bit mask guarded by synchronized(this). The constructor ends with
 * invalidateAll, which sets bit 0x4 and requests a rebind. The executeBindings pass that follows
 * installs the three listeners on containerWx, containerZfb and the image view at slot 3. Each
 * listener is built with this binding and an id from 1 to 3 that matches a case in
 * _internalCallbackOnClick. That method reads mView at click time and calls onWxPay, onZfbPay or
 * onPay on it when it is not null. setView marks bit 0x1 and notifies observers, but the listeners
 * are not reinstalled, because they look up mView on every click.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class ActivityVipBindingImpl extends ActivityVipBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings builds. Slots 0 to 3 are not listed
        // here; the constructor reads them as the root, the two containers and the image at slot
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.ivTq, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ivSelWx, 8);
        sViewsWithIds.put(R.id.ivSelZfb, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects views into a 10-slot array, filled from views tagged in the layout and from the
        // ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which has nothing to react
        // to. containerWx comes from slot 1 and containerZfb from slot 2.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[6]
            , (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags that only served to locate these views during mapBindings.
        this.containerWx.setTag(null);
        this.containerZfb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        // Runs last, after the callbacks exist, because the pass it schedules installs them and
        // must not see them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone means a full pass, and executeBindings acts
                // only on this bit, so listeners are set only by a pass that follows
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setView, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id. An id this layout does not declare returns false, so the caller can
        // tell that the variable was not taken.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.VipActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((com.tank.libdatarepository.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.VipActivity View) {
        this.mView = View;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set from another
            // thread is not lost between the two steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setData(@Nullable com.tank.libdatarepository.bean.UserInfoBean Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the mask in one locked step; bits set after this point stay for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.VipActivity view = mView;

        // Example: after setView alone, dirtyFlags is 0x1; 0x1 & 0x4 is 0, so nothing is touched
        // here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerWx.setOnClickListener(mCallback16);
            this.containerZfb.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Case ids match the callbacks: 1 is mCallback16 on containerWx, 2 is mCallback17 on
            // containerZfb, and 3 is mCallback18 on the image at slot 3.
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.galtalio.module_user.activity.VipActivity view = mView;



                // mView is read once into a local, so the check and the call see the same object.
                // A click before setView, or after setView(null), does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onWxPay();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.galtalio.module_user.activity.VipActivity view = mView;



                // Same pattern as case 1, for the containerZfb click.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onZfbPay();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.galtalio.module_user.activity.VipActivity view = mView;



                // Same pattern as case 1, for the click on the image at slot 3.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
