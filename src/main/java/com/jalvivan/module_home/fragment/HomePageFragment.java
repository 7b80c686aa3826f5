/*
 * Drives the home page torch button and battery readout. initData shows the current battery
 * percentage read from the sticky battery broadcast. initEvent wires the button, which after a
 * camera permission request flips mIsOpen and opens or closes the flash through the FlashUtils
 * singleton. onDestroy closes the flash so it does not stay lit after the page goes away.
 */
package com.jalvivan.module_home.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.utils.FlashUtils;
import com.jalvivan.module_home.view.HomePageView;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.List;

/**
 * 首页：手电筒
 */
@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView  {

    /**
     * Local record of whether this page last turned the flash on; it only changes inside the
     * permission callback.
     */
    private  boolean mIsOpen=false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initData() {
        mBinding.textNumber.setText(getSystemBattery(mActivity)+"%");
    }

    @Override
    public void initEvent() {
        mBinding.imageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                PermissionUtil.requestPermissions(getFragmentActivity(),new String[]{"android.permission.CAMERA"},new RequestCallback(){
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // The state flips only in the callback, so a tap stopped by checkCanNext
                        // leaves both the flag and the flash unchanged.
                        if(!mIsOpen){
                            mIsOpen=true;
                            FlashUtils.getInstance(mActivity).open();
                        }else{
                            mIsOpen=false;
                            FlashUtils.getInstance(mActivity).close();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlashUtils.getInstance(mActivity).close();
    }

    //获取当前手机系统电量
    private int getSystemBattery(Context context) {
        // A null receiver registers nothing and just returns the last sticky
        // ACTION_BATTERY_CHANGED intent.
        Intent batteryBroadcast = context.getApplicationContext().
                registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int batteryLevel = batteryBroadcast.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int batteryScale = batteryBroadcast.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales level to a percentage with integer division: level 45 of scale 100 gives 45, and
        // 90 of 200 also gives 45; the defaults 0 and 100 give 0 when the extras are absent.
        return batteryLevel * 100 / batteryScale;
    }
}
