/*
 * Binds one goods item view to a GoodsBean, an Integer position and a VipActivity presenter.
 * setItemData, setPresenter and setItemPosition each set their own dirty bit (0x1, 0x2, 0x4) and
 * request a rebind; invalidateAll sets 0x8. executeBindings snapshots the three fields. When the
 * bean changed or a full pass runs (mask 0x9), it derives the background, text colors, texts and
 * visibility from isSelect, price, code, name and heavenPrice, then writes them to the views. Only
 * a full pass installs the single click listener. A click reads the current fields and calls
 * presenter.onItemClick with the position and the bean, so changing the position or presenter
 * needs no view update.
 */
package com.galtalio.module_user.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class ItemGoodsBindingImpl extends ItemGoodsBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvRmb (slot 6) and tvOriginalPrice (slot 7) are found by id; slots 0 to 5 come from
        // views tagged in the layout.
        sViewsWithIds.put(R.id.tvRmb, 6);
        sViewsWithIds.put(R.id.tvOriginalPrice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback30;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array; slots 0 to 5 come from layout tags and slots 6 and 7
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 6 are the views with ids tvOriginalPrice and tvRmb; slot 3 is the tagged
        // view that the superclass exposes as tvPrice.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The remaining views have no id. They are the outer LinearLayout (0), the clickable
        // ConstraintLayout (1), the name text (2), the heaven-price text (4) and the image whose
        // visibility follows code (5).
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback30 is created, because the full pass it schedules installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full pass. Example: 0x8 & 0x9 is 0x8 and 0x8 & 0x8 is 0x8, so
                // both the view updates and the listener install run.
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
        if (BR.itemData == variableId) {
            setItemData((com.tank.libdatarepository.bean.GoodsBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.galtalio.module_user.activity.VipActivity) variable);
        }
        else if (BR.itemPosition == variableId) {
            // The cast means a value that is not an Integer throws ClassCastException here instead
            // of returning false.
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.tank.libdatarepository.bean.GoodsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x1 makes the next pass recompute every derived value from the bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.galtalio.module_user.activity.VipActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings tests no mask that includes 0x2, so a new presenter changes no view;
            // it is read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Like 0x2, this bit triggers no view update; the position is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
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
            // Copies and resets the mask under the lock, so bits set during this pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields so that one pass works with one consistent set of values.
        com.tank.libdatarepository.bean.GoodsBean itemData = mItemData;
        com.galtalio.module_user.activity.VipActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // These defaults apply when itemData is null. Price 0.0 gives tvPrice "0.0". isSelect
        // false picks the unselected colors and drawable. Code 0 hides mboundView5 and selects the
        // heavenPrice text built from 0.0.
        double itemDataPrice = 0.0;
        java.lang.String tvPriceAndroidStringValuesDoubleItemDataPrice100 = null;
        boolean itemDataIsSelect = false;
        double itemDataHeavenPrice = 0.0;
        java.lang.String tvPriceTextHeaderLPriceTW = null;
        java.lang.String itemDataHeavenPriceAndroidStringTW = null;
        int tvTextColorAndroidColorItemDataIsSelectTrueTvTextColorXmlResCr = 0;
        int mboundView2AndroidTextColorAndroidColorItemDataIsSelectTrueTvTextColorXmlResCr = 0;
        java.lang.String itemDataName = null;
        Drawable mboundView1AndroidDrawableItemDataIsSelectMboundView1AndroidDrawableVipGoodsBgSelMboundView1AndroidDrawableVipGoodsBg = null;
        int itemDataCode = 0;
        boolean itemDataCodeJavaLangDouble9 = false;
        int TvPriceVisibleItemDataCode9Mboun = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null bean leaves every read at its default instead of failing.
                if (itemData != null) {
                    // read itemData.isSelect
                    itemDataIsSelect = itemData.isSelect;
                    // read itemData.price
                    itemDataPrice = itemData.price;
                    // read itemData.code
                    itemDataCode = itemData.code;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
            if((dirtyFlags & 0x9L) != 0) {
                // Bits 0x40 to 0x2000 are local to this pass: they record which branch each
                // conditional took and are never written back to mDirtyFlags. Of these, only 0x400
                // is tested later.
                if(itemDataIsSelect) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read itemData.isSelect ? @color/host_white : @color/white_99
                tvTextColorAndroidColorItemDataIsSelectTrueTvTextColorXmlResCr = itemDataIsSelect ? getColorFromResource(mboundView4, R.color.host_white) : getColorFromResource(mboundView4, R.color.white_99);
                // read itemData.isSelect ? @color/host_white : @color/white_99
                mboundView2AndroidTextColorAndroidColorItemDataIsSelectTrueTvTextColorXmlResCr = itemDataIsSelect ? getColorFromResource(mboundView2, R.color.host_white) : getColorFromResource(mboundView2, R.color.white_99);

            // read itemData.price / 100
            tvPriceAndroidStringValuesDoubleItemDataPrice100 = java.lang.String.valueOf(itemDataPrice / 100d);


                // read (itemData.code) == (9)
                itemDataCodeJavaLangDouble9 = (itemDataCode) == (9);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataCodeJavaLangDouble9) {
                        dirtyFlags |= 0x20L;
                        // Sets 0x800 when code is 9 and 0x400 otherwise. 0x400 gates the
                        // heavenPrice read below, so that read is skipped when its text would not
                        // be shown.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read itemData.isSelect ? @drawable/shape_vip_goods_bg_sel : @drawable/shape_vip_goods_bg_nor
                mboundView1AndroidDrawableItemDataIsSelectMboundView1AndroidDrawableVipGoodsBgSelMboundView1AndroidDrawableVipGoodsBg = itemDataIsSelect ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_vip_goods_bg_sel) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_vip_goods_bg_nor);

                // read (itemData.code) == (9) ? View.VISIBLE : View.GONE
                TvPriceVisibleItemDataCode9Mboun = itemDataCodeJavaLangDouble9 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached only in a pass where the bean was processed and code is not 9. Example:
        // heavenPrice 0.5 yields "0.5" followed by the fixed suffix.
        if ((dirtyFlags & 0x400L) != 0) {

                if (itemData != null) {
                    // read itemData.heavenPrice
                    itemDataHeavenPrice = itemData.heavenPrice;
                }


                // read itemData.heavenPrice + \u5143/\u5929
                tvPriceTextHeaderLPriceTW = (itemDataHeavenPrice) + ("\u5143/\u5929");
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // read (itemData.code == 9) ? \u6bcf\u5929\u4e0d\u52301\u5206\u94b1 : (itemData.heavenPrice + \u5143/\u5929)
                itemDataHeavenPriceAndroidStringTW = itemDataCodeJavaLangDouble9 ? "\u6bcf\u5929\u4e0d\u52301\u5206\u94b1" : tvPriceTextHeaderLPriceTW;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All view writes happen together, after every value has been computed, under the same
            // 0x9 mask.
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableItemDataIsSelectMboundView1AndroidDrawableVipGoodsBgSelMboundView1AndroidDrawableVipGoodsBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
            this.mboundView2.setTextColor(mboundView2AndroidTextColorAndroidColorItemDataIsSelectTrueTvTextColorXmlResCr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataHeavenPriceAndroidStringTW);
            this.mboundView4.setTextColor(tvTextColorAndroidColorItemDataIsSelectTrueTvTextColorXmlResCr);
            this.mboundView5.setVisibility(TvPriceVisibleItemDataCode9Mboun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringValuesDoubleItemDataPrice100);
        }
        // Installs the listener only in a full pass. A pass triggered by setItemData alone (0x1)
        // leaves the listener in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tank.libdatarepository.bean.GoodsBean itemData = mItemData;
        com.galtalio.module_user.activity.VipActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With a null presenter the click does nothing; itemData is passed as it stands, even when
        // it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Passes the position and bean as they are at click time, not as they were at the last
            // rebind.
            presenter.onItemClick(itemPosition.intValue(), itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
