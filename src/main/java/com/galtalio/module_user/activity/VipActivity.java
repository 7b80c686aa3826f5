/*
 * Keeps the pay state in fields: the goods list from initData, the tapped item in mSelected, the
 * channel string set by onWxPay or onZfbPay, and the order number from createOrder. onPay refuses
 * to start without a selected item; queryOrder uses mOrderNo and clears it once the order is
 * reported paid, which stops onResume from asking again. The activity is also the item presenter
 * of the goods list, so row taps arrive in onItemClick.
 */
package com.galtalio.module_user.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libdatarepository.bean.GoodsBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;
import com.tank.libdatarepository.repository.UserRepository;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The VIP page: the server's goods, a pay channel, and the order. The order's payment is asked of
 * the server when it is made and again whenever the page comes back (from the pay app); once paid,
 * the user's info is read again and PAY_SUCCESS is posted.
 */
@Route(path = "/usermodule/route/USER_VIP_ACTIVITY")
public class VipActivity extends BaseCommonActivity<ActivityVipBinding> implements BaseBindingItemPresenter<GoodsBean> {
    /**
     * Looked up once when the activity is constructed and reused for every request on this screen.
     */
    private final UserRepository mRepository = RepositoryManager.getInstance().getUserRepository();
    private SingleTypeBindingAdapter<GoodsBean> mAdapter;
    private List<GoodsBean> mGoods;
    private GoodsBean mSelected;
    /**
     * The channel string sent with the order; onWxPay and onZfbPay set it together with the two
     * icons.
     */
    private String mChannel = "wx";
    /**
     * Non-null only while an order exists whose payment has not yet been confirmed.
     */
    private String mOrderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        mBinding.setData(UserInfoUtils.getInstance().getUserInfo());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no items; initData fills it with refresh once the goods arrive.
        mAdapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_goods);
        mAdapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Makes the icons match the default "wx" channel from the start.
        onWxPay();
    }

    @Override
    public void initData() {
        mRepository.getGoodsList(this).subscribe(new ProgressObserver<List<GoodsBean>>(this, false) {
            @Override
            public void _onNext(List<GoodsBean> goods) {
                mGoods = goods;
                mAdapter.refresh(goods);
            }
        });
    }

    @Override
    public void onItemClick(int position, GoodsBean itemData) {
        // Selection is by identity: only the tapped object gets isSelect true, and every other
        // item in mGoods is reset.
        for (GoodsBean goods : mGoods) {
            goods.isSelect = goods == itemData;
        }
        mSelected = itemData;
        // The whole list is redrawn so the previously selected row loses its mark as well.
        mAdapter.notifyDataSetChanged();
    }

    public void onWxPay() {
        mChannel = "wx";
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_pay_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_pay_nor);
    }

    public void onZfbPay() {
        mChannel = "zfb";
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_pay_nor);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_pay_sel);
    }

    public void onPay() {
        if (mSelected == null) {
            ToastUtils.showShort("请选择会员套餐");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // For example, a selected item with id 3 under the default channel sends goodsId 3 and
        // channel "wx".
        params.put("goodsId", mSelected.id);
        params.put("channel", mChannel);
        mRepository.createOrder(this, params).subscribe(new ProgressObserver<String>(this, true) {
            @Override
            public void _onNext(String orderNo) {
                // Stored before querying so that, if this check finds the order unpaid, onResume
                // can check it again.
                mOrderNo = orderNo;
                queryOrder();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen, for example after leaving for payment, repeats the check for
        // a pending order.
        if (mOrderNo != null) {
            queryOrder();
        }
    }

    private void queryOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", mOrderNo);
        mRepository.queryOrder(this, params).subscribe(new ProgressObserver<Map<String, Object>>(this, false) {
            @Override
            public void _onNext(Map<String, Object> order) {
                // Only a Boolean true counts as paid; a missing key, null, or a string "true" all
                // take the unpaid branch.
                if (!Boolean.TRUE.equals(order.get("paid"))) {
                    ToastUtils.showShort("订单未支付");
                    return;
                }
                // Cleared before fetching user info so a later onResume does not query the same
                // order again.
                mOrderNo = null;
                mRepository.getUserInfo(VipActivity.this).subscribe(new ProgressObserver<UserInfoBean>(VipActivity.this, false) {
                    @Override
                    public void _onNext(UserInfoBean info) {
                        UserInfoUtils.getInstance().setUserInfo(info);
                        UserInfoUtils.getInstance().saveUserInfoToLocal(info);
                        // Rebinding the fresh info updates what the page shows before it closes.
                        mBinding.setData(info);
                        ToastUtils.showShort("支付成功");
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS));
                        finish();
                    }
                });
            }
        });
    }
}
