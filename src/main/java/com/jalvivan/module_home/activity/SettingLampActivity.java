/*
 * Collects display settings: a text colour and a background colour picked from a colour wheel
 * dialog, a size from the seek bar, and one of three modes from the ivMr, ivYq and ivXx buttons.
 * Each choice is kept in a field and shown on the preview views. onClickConfirm packs textColor,
 * bgColor, textSize and status into an Intent, returns it with result code 110 and finishes.
 */
package com.jalvivan.module_home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivitySettingLampBinding;
import com.tank.libcore.base.BaseCommonActivity;

public class SettingLampActivity extends BaseCommonActivity<ActivitySettingLampBinding> {

    /**
     * Defaults are opaque white text on opaque black. Both are non-zero, so the check in
     * onClickConfirm passes even if no colour is picked.
     */
    private int mTextColor = Color.WHITE;
    private int mBgColor = Color.BLACK;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_lamp;
    }

    @Override
    public void initData() {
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
        // Set before the listener is attached, so this call does not reach onProgressChanged; the
        // progress field starts at 150 to match.
        mBinding.seekBar.setProgress(150);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, whether by the user or by code, updates the label and the value
                // that onClickConfirm sends.
                mBinding.tvSize.setText(String.valueOf(progress));
                SettingLampActivity.this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    public void initEvent() {
        // The three buttons act as a single choice: each click shows its own icon selected and the
        // other two unselected, and sets status to 0 (ivMr), 1 (ivYq) or 2 (ivXx).
        mBinding.ivMr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ivMr.setImageResource(R.mipmap.ic_setting_lamp_mr_sel);
                mBinding.ivXx.setImageResource(R.mipmap.ic_setting_lamp_xx_nor);
                mBinding.ivYq.setImageResource(R.mipmap.ic_setting_lamp_yq_nor);
                status = 0;
            }
        });
        mBinding.ivYq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ivMr.setImageResource(R.mipmap.ic_setting_lamp_mr_nor);
                mBinding.ivXx.setImageResource(R.mipmap.ic_setting_lamp_xx_nor);
                mBinding.ivYq.setImageResource(R.mipmap.ic_setting_lamp_yq_sel);
                status = 1;
            }
        });
        mBinding.ivXx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ivMr.setImageResource(R.mipmap.ic_setting_lamp_mr_nor);
                mBinding.ivXx.setImageResource(R.mipmap.ic_setting_lamp_xx_sel);
                mBinding.ivYq.setImageResource(R.mipmap.ic_setting_lamp_yq_nor);
                status = 2;
            }
        });
    }

    public void onClickTextColor() {
        selectColor(1);
    }

    public void onClickBgColor() {
        selectColor(2);
    }

    /**
     * type 1 edits the text colour and type 2 the background; the dialog always opens at white,
     * not at the current value.
     */
    private void selectColor(final int type) {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("选择颜色")
                .initialColor(Color.WHITE)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    // Live changes while dragging are ignored; only the colour confirmed with the
                    // positive button is applied.
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("确定", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        setBgColor(type, selectedColor);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Updates the preview swatch and the stored colour together; a type other than 1 or 2 changes
     * nothing.
     */
    private void setBgColor(int type, int color) {
        switch (type) {
            case 1:
                mBinding.imageTextColor.setBackgroundColor(color);
                mTextColor = color;
                break;
            case 2:
                mBinding.imageBg.setBackgroundColor(color);
                mBgColor = color;
                break;
        }
    }

    /**
     * Mirrors the seek bar position and is sent as textSize.
     */
    int progress = 150;
    /**
     * Holds 0, 1 or 2 from the buttons wired in initEvent and is sent as status.
     */
    int status = 0;
    public void onClickConfirm() {
        // Only a picked colour of exactly 0, which is fully transparent, stops the confirm. Opaque
        // black is 0xFF000000 and passes.
        if (mTextColor == 0 || mBgColor == 0) {
            ToastUtils.showShort("请选择颜色");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("textColor", mTextColor);
        intent.putExtra("bgColor", mBgColor);
        intent.putExtra("textSize", progress);
        intent.putExtra("status", status);
        // The caller receives result code 110 with these four extras. onClickReturn finishes
        // without setting a result, so the caller gets the default cancelled result.
        setResult(110, intent);
        finish();
    }

    public void onClickReturn() {
        finish();
    }
}
