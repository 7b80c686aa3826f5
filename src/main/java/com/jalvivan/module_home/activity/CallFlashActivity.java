/*
 * Settings screen for flashing: an on/off switch, a flash count and a flash duration. initViewData
 * loads the saved values from PreferencesUtil under "flash_switch", "flash_count" and "flash_time"
 * into the fields and labels. initFlashCount and initFlashTime then fill the picker options. The
 * bottom wheel pickers and the checkbox change only the in-memory fields. Nothing is written until
 * onClickConfirm saves all three values; onClickReturn discards them.
 */
package com.jalvivan.module_home.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityCallFlashBinding;
import com.jalvivan.module_home.utils.PickerViewViewUtil;
import com.jalvivan.module_home.utils.PreferencesUtil;
import com.tank.libcore.base.BaseCommonActivity;

import java.util.ArrayList;
import java.util.List;

public class CallFlashActivity extends BaseCommonActivity<ActivityCallFlashBinding> {
    /**
     * mCountList and mFlashCountList are parallel: the picker reports an index into the label
     * list, and the same index reads the value, so both lists must keep the same order and length.
     */
    private List<Integer> mCountList = new ArrayList<>();
    private List<String> mFlashCountList = new ArrayList<>();
    private int mFlashCount = 1;

    private List<Integer> mTimeList = new ArrayList<>();
    private List<String> mFlashTimeList = new ArrayList<>();
    private int mFlashTime = 100;

    /**
     * Mirrors the checkbox state and is saved as "flash_switch".
     */
    private boolean mIsTheTop = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_flash;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.host_black)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false, 0.2f)
                .init();

        String title = getIntent().getStringExtra("title");

        mBinding.tvTitle.setText(title);
    }

    @Override
    public void initData() {
        initViewData();

        initFlashCount();
        initFlashTime();
    }

    @Override
    public void initEvent() {
        mBinding.checkTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps mIsTheTop equal to the checkbox state, so onClickConfirm saves what is on
                // screen.
                if (isChecked) {
                    mIsTheTop = true;
                } else {
                    mIsTheTop = false;
                }
            }
        });
    }



    /**
     * 初始化界面数据
     */
    private void initViewData() {
        // The defaults false, 1 and 100 match the field initializers, so a first run shows the
        // same values the fields already hold.
        boolean isFlash = (boolean) PreferencesUtil.getInstance(this).getParam("flash_switch",false);
        int count = (int) PreferencesUtil.getInstance(this).getParam("flash_count",1);
        int time = (int) PreferencesUtil.getInstance(this).getParam("flash_time",100);

        mBinding.checkTop.setChecked(isFlash);
        // The stored value is shown as it is, even if it is not one of the picker options; a
        // stored count of 7 shows as "7次".
        mBinding.textCount.setText(count + "次");
        mBinding.textTime.setText(time + "ms");

        // The fields are set directly, so they are correct whether or not the checkbox listener is
        // attached yet when setChecked runs.
        mIsTheTop = isFlash;
        mFlashCount = count;
        mFlashTime = time;
    }

    /**
     * 初始化闪烁次数数据
     */
    private void initFlashCount() {
        // Six fixed counts, in the same order as the labels below.
        mCountList.add(1);
        mCountList.add(5);
        mCountList.add(10);
        mCountList.add(15);
        mCountList.add(20);
        mCountList.add(30);

        mFlashCountList.add("1次");
        mFlashCountList.add("5次");
        mFlashCountList.add("10次");
        mFlashCountList.add("15次");
        mFlashCountList.add("20次");
        mFlashCountList.add("30次");
    }

    /**
     * 初始化闪烁时间数据
     */
    private void initFlashTime() {
        // Six fixed durations in milliseconds, in the same order as the labels below.
        mTimeList.add(100);
        mTimeList.add(200);
        mTimeList.add(300);
        mTimeList.add(400);
        mTimeList.add(500);
        mTimeList.add(600);

        mFlashTimeList.add("100ms");
        mFlashTimeList.add("200ms");
        mFlashTimeList.add("300ms");
        mFlashTimeList.add("400ms");
        mFlashTimeList.add("500ms");
        mFlashTimeList.add("600ms");
    }

    // 选择次数
    private void selectFlashCount() {
        // The cast holds because the field is always initialized with an ArrayList.
        PickerViewViewUtil.alertBottomWheelOption(this, (ArrayList<String>) mFlashCountList, new PickerViewViewUtil.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Position 2 gives mFlashCount = 10 and the label "10次".
                mFlashCount = mCountList.get(postion);
                mBinding.textCount.setText(mFlashCountList.get(postion));
            }
        });
    }

    // 选择闪烁时间
    private void selectFlashTime() {
        PickerViewViewUtil.alertBottomWheelOption(this, (ArrayList<String>) mFlashTimeList, new PickerViewViewUtil.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // Position 0 gives mFlashTime = 100 and the label "100ms".
                mFlashTime = mTimeList.get(postion);
                mBinding.textTime.setText(mFlashTimeList.get(postion));
            }
        });
    }

    /*
     *@description 选择次数
     */
    public void onClickSelectCount(){
        selectFlashCount();
    }

    /**
     * 选择时间
     */
    public void onClickSelectTime(){
        selectFlashTime();
    }

    /**
     * 确认
     */
    public void onClickConfirm(){
        // 保存数据
        PreferencesUtil.getInstance(this).saveParam("flash_switch",mIsTheTop)
                .saveParam("flash_count",mFlashCount)
                .saveParam("flash_time",mFlashTime);
        // Closes only after the three fields have been written; what is saved is the fields, not
        // the text of the labels.
        finish();
    }

    /*
     *@description 点击返回
     */
    public void onClickReturn(){
        // Leaves without saving, so picker and switch changes made on this visit are lost.
        finish();
    }
}
