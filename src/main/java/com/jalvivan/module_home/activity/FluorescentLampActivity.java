/*
 * Full-screen colored light: onClickLamp paints the root layout with one of seven fixed colors
 * chosen by index 1 to 7. Any other index leaves the background as it was.
 */
package com.jalvivan.module_home.activity;

import android.graphics.Color;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityFluorescentLampBinding;
import com.tank.libcore.base.BaseCommonActivity;

public class FluorescentLampActivity extends BaseCommonActivity<ActivityFluorescentLampBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_fluorescent_lamp;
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

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    public void onClickReturn(){
        finish();
    }

    public void onClickLamp(int index){
        // Indexes outside 1 to 7 match no case and change nothing.
        switch (index) {
            case 1:// 红色
                // Color.parseColor on a "#RRGGBB" string gives a fully opaque color.
                mBinding.linearRoot.setBackgroundColor(Color.parseColor("#FF6969"));
                break;
            case 2:// 橙色
                mBinding.linearRoot.setBackgroundColor(Color.parseColor("#FF6400"));
                break;
            case 3:// 黄色
                mBinding.linearRoot.setBackgroundColor(Color.parseColor("#FFFF00"));
                break;
            case 4:// 绿色
                mBinding.linearRoot.setBackgroundColor(Color.parseColor("#00FF00"));
                break;
            case 5:// 青色
                mBinding.linearRoot.setBackgroundColor(Color.parseColor("#00FFFF"));
                break;
            case 6:// 蓝色
                mBinding.linearRoot.setBackgroundColor(Color.parseColor("#0000FF"));
                break;
            case 7:// 紫色
                mBinding.linearRoot.setBackgroundColor(Color.parseColor("#A000FF"));
                break;
        }
    }

}
