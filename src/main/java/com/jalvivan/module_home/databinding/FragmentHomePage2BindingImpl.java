/*
 * Concrete binding for the second home page. It maps thirteen views and wires eight of them to
 * click callbacks that forward to the bound HomePageV2Fragment. Two of the clickable views,
 * ivSwitch and ivSy, are also public fields of the superclass, so they are not duplicated as
 * mboundView fields. invalidateAll in the constructor sets bit 0x2 and requests a rebind, and
 * executeBindings then attaches all eight listeners. setView only sets bit 0x1, stores the
 * fragment and notifies observers.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class FragmentHomePage2BindingImpl extends FragmentHomePage2Binding implements OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four id-only views take slots 9 to 12, above the tagged views at 0 to 8. For example,
        // ruleView gets slot 12, which the constructor casts to SpeedRuleView2.
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivVip, 10);
        sViewsWithIds.put(R.id.containerSgd, 11);
        sViewsWithIds.put(R.id.ruleView, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomePage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed because ruleView sits at index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentHomePage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are tagged views passed to the superclass as ivSwitch and ivSy. That is
        // why mboundView2 and mboundView3 are absent and executeBindings sets listeners on the
        // public fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (com.jalvivan.libbasecoreui.widget.SpeedRuleView2) bindings[12]
            , (TextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView8 = (TextView) bindings[8];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 0x2, discarding a pending 0x1, so the next pass reattaches all eight
            // listeners.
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
            setView((com.jalvivan.module_home.fragment.HomePageV2Fragment) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable com.jalvivan.module_home.fragment.HomePageV2Fragment View) {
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
            // Snapshot and reset under the lock keep a concurrent setView or invalidateAll for a
            // later pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. A pass with dirtyFlags equal to 0x1 from setView leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.ivSwitch.setOnClickListener(mCallback2);
            this.ivSy.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fragment is fetched per click, so clicks made before setView, or after setting null,
        // are ignored.
        com.jalvivan.module_home.fragment.HomePageV2Fragment view = mView;
        if (view == null) {
            return;
        }
        // Ids follow attachment order: 1 mboundView1, 2 ivSwitch, 3 ivSy, 4 to 8 mboundView4 to
        // mboundView8.
        switch (sourceId) {
            case 1: view.onVip(); break;
            case 2: view.onSwitch(); break;
            case 3: view.onSy(); break;
            case 4: view.onReduce(); break;
            case 5: view.onAppend(); break;
            case 6: view.onSdt(); break;
            case 7: view.onSgd(); break;
            case 8: view.onSos(); break;
        }
    }
}
