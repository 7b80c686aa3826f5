/*
 * Screen for typing the banner text. onClickFinish rejects empty input with a toast and otherwise
 * returns the text to the caller under "content" with result code 120; onClickReturn closes
 * without a result.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityAddTextBinding;
import com.tank.libcore.base.BaseCommonActivity;

public class AddTextActivity extends BaseCommonActivity<ActivityAddTextBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_text;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.stateColor)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    public void onClickFinish(){
        String text = mBinding.editContent.getText().toString();
        if (TextUtils.isEmpty(text)){
            ToastUtils.showShort("请输入弹幕内容");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("content",text);
        // Result code 120 sets this reply apart from the style reply (110) that
        // HorseRaceLampActivity gets back on the same request code 100.
        setResult(120,intent);
        finish();
    }

    public void onClickReturn(){
        finish();
    }
}
