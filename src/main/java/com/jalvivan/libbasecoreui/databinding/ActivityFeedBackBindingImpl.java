/*
 * Binds the feedback layout to a FeedBackActivity. The constructor finds the views, creates three
 * click callbacks numbered 1 to 3, and marks everything dirty. The first executeBindings after
 * that attaches the callbacks to the three text views. Each click comes back through
 * _internalCallbackOnClick, which reads the current mView and picks the activity method by
 * callback number. mDirtyFlags is shared, under the object's lock, between setters on any thread
 * and executeBindings.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.libbasecoreui.BR;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.generated.callback.OnClickListener;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions go to slots 4 and 5 of the bindings array;
        // slots 0 to 3 are the root and the three tagged text views.
        sViewsWithIds.put(R.id.etInputContent, 4);
        sViewsWithIds.put(R.id.etContact, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one slot per view, indexed as in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout's binding marker before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind; it is the only bit executeBindings acts on.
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
            setView((com.jalvivan.libbasecoreui.ui.FeedBackActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable com.jalvivan.libbasecoreui.ui.FeedBackActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view variable, but no binding reads it, since clicks fetch mView
            // when they happen.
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
            // Flags are read and cleared together under the lock, so a change made during binding
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.jalvivan.libbasecoreui.ui.FeedBackActivity view = mView;
        // A click before setView is ignored.
        if (view == null) {
            return;
        }
        switch (sourceId) {
            case 1: view.onSubmit(); break;
            case 2: view.onCopyQQ(); break;
            case 3: view.onCopyWx(); break;
        }
    }
}
