/*
 * Big scrolling text display. It opens SettingLampActivity and AddTextActivity with the same
 * request code 100 and tells their replies apart by result code. Code 110 brings text color,
 * background color, text size and a font choice; code 120 brings new text. Both custom fonts are
 * loaded once from assets in initView and reused for each style reply.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityHorseRaceLampBinding;
import com.tank.libcore.base.BaseCommonActivity;

public class HorseRaceLampActivity extends BaseCommonActivity<ActivityHorseRaceLampBinding> {
    /**
     * Loaded in initView; the style reply assigns one of these to the text view.
     */
    private Typeface xinxing;
    private Typeface yuanquan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_horse_race_lamp;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.stateColor)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false,0.2f)
                .init();

        // The starting size of 150sp is the same default the style reply falls back to when
        // "textSize" is missing.
        mBinding.textContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,150);

        // 加载字体
        xinxing = Typeface.createFromAsset(getAssets(), "fonts/xinxing.ttf");
        yuanquan = Typeface.createFromAsset(getAssets(), "fonts/yuanquan.ttf");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /*
     *@description 开始播放
     */
    public void onClickPlay(){
        mBinding.textContent.setScrollType(3);
    }

    /*
     *@description 打开设置页面
     */
    public void onClickSetting(){
        Intent intent = new Intent(this,SettingLampActivity.class);
        // Both child screens use request code 100, so onActivityResult relies on the result code
        // alone to tell the replies apart.
        startActivityForResult(intent, 100);
    }

    /*
     *@description 去添加弹幕
     */
    public void onClickText(){
        Intent intent = new Intent(this, AddTextActivity.class);
        startActivityForResult(intent, 100);
    }

    public void onClickReturn(){
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Style reply. The font is picked by "status": 1 gives yuanquan, 2 gives xinxing, and any
        // other value, including a missing extra (0), resets to the default typeface by passing
        // null.
        if (requestCode == 100 && resultCode == 110){
            if (data != null) {
                // Both colors default to white, so a reply missing both extras shows white text on
                // a white background.
                int textColor = data.getIntExtra("textColor", Color.parseColor("#FFFFFF"));
                int bgColor = data.getIntExtra("bgColor", Color.parseColor("#FFFFFF"));
                int textSize = data.getIntExtra("textSize", 150);
                int status = data.getIntExtra("status", 0);
                if (status == 1) {
                    mBinding.textContent.setTypeface(yuanquan);
                }else if (status == 2){
                    mBinding.textContent.setTypeface(xinxing);
                }else {
                    mBinding.textContent.setTypeface(null);
                }

                mBinding.textContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

                mBinding.rootLinear.setBackgroundColor(bgColor);
                mBinding.textContent.setTextColor(textColor);
            }
        }else if (requestCode == 100 && resultCode == 120){
            if (data == null)
                return;

            String content = data.getStringExtra("content");
            if (content == null)
                return;

            mBinding.textContent.setText(content);
        }
    }

}
