/*
 * Feedback screen that sets itself as the layout's view variable, so the layout can reach onSubmit
 * and the copy methods. onSubmit checks the message, packs the app id, contact and content into a
 * map and passes it to the view model's getFeedback. returnFeedback, from FeedBackView, confirms
 * the submission and closes the screen.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.oss.AppConst;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.ActivityFeedBackBinding;
import com.jalvivan.libbasecoreui.viewmodel.FeedBackModel;
import com.jalvivan.libbasecoreui.viewmodel.FeedBackView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(FeedBackModel.class)
public class FeedBackActivity extends BaseMVVMActivity<FeedBackModel, ActivityFeedBackBinding> implements FeedBackView {

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)  //状态栏颜色
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Hands this activity to the layout, whose bindings use it to reach the public methods
        // below.
        mBinding.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }


    public void onSubmit() {
        String content = mBinding.etInputContent.getText().toString().trim();
        // The text is trimmed first, so input that is only whitespace counts as empty and nothing
        // is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // Contact may be empty; it is then sent as an empty string rather than left out.
        String contact = mBinding.etContact.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("appId", AppConst.APP_ID);
        params.put("contact", contact);
        params.put("content", content);
        mViewModel.getFeedback(params);
    }

    public void onCopyQQ() {
        // Puts a fixed text on the system clipboard; onCopyWx repeats the same steps with another
        // value.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText("123456789");
        ToastUtils.showShort("复制成功!");
    }

    public void onCopyWx() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText("13000000000");
        ToastUtils.showShort("复制成功!");
    }

    @Override
    public void returnFeedback() {
        ToastUtils.showShort("提交成功");
        finish();
    }
}
