/*
 * Routes three clicks to LightsActivity: listener 1 calls onClickReturn, 2 calls onClickLamp and 3
 * calls onSy. mapBindings fills five slots. Slots 3 and 4 go to the base class as ivSy and
 * rootLinear, while the root FrameLayout and two TextViews stay here. invalidateAll in the
 * constructor sets the full-rebind bit, so the first executeBindings attaches all three listeners.
 * A setView after that only flags bit 0x1.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class ActivityLightsBindingImpl extends ActivityLightsBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rootLinear is mapped by id and takes slot 4. ivSy is not listed here, yet the
        // constructor reads it from slot 3.
        sViewsWithIds.put(R.id.rootLinear, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * 0x1 means the view variable changed and 0x2 means a full rebind. Any nonzero value means a
     * pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.LightsActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable com.jalvivan.module_home.activity.LightsActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x3 after construction plus setView attach all three listeners and reset
        // to 0. A later setView gives 0x1 and nothing is reattached, yet clicks go to the new
        // activity because mView is read on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // ivSy is a base-class field, so it is reached directly rather than through an
            // mboundView field.
            this.ivSy.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.jalvivan.module_home.activity.LightsActivity view = mView;
        // Clicks before setView are dropped, and an unknown sourceId falls through the switch
        // without effect.
        if (view == null) {
            return;
        }
        switch (sourceId) {
            case 1: view.onClickReturn(); break;
            case 2: view.onClickLamp(); break;
            case 3: view.onSy(); break;
        }
    }
}
