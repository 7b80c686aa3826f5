/*
 * Shows FlashlightBean.getFlashlightData() in a three-column RecyclerView and acts as the item
 * presenter, so a tap on a cell reaches onItemClick with that cell's position. onItemClick maps
 * positions 0 to 4 to the fluorescent lamp, incoming-call flash, music, coloured lights and SMS
 * flash screens, and shows a short toast for any other position. The onClick methods open the same
 * screens directly. Every action first returns when PublicFunction.checkCanNext() is false. The
 * flash-based screens ask for camera and related permissions through PermissionUtil and start
 * their activity from the request callback.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.GridSpacingItemDecoration;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CallFlashActivity;
import com.jalvivan.module_home.activity.FluorescentLampActivity;
import com.jalvivan.module_home.activity.HorseRaceLampActivity;
import com.jalvivan.module_home.activity.LightsActivity;
import com.jalvivan.module_home.activity.MusicActivity;
import com.jalvivan.module_home.activity.SOSActivity;
import com.jalvivan.module_home.bean.FlashlightBean;
import com.jalvivan.module_home.databinding.FragmentFlashlightPageBinding;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.view.HomePageView;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.List;

/**
 * 首页：手电筒
 */
@CreateViewModel(HomePageModel.class)
public class FlashlightFragment extends BaseMVVMFragment<HomePageModel, FragmentFlashlightPageBinding> implements HomePageView , BaseBindingItemPresenter<FlashlightBean> {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_flashlight_page;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        // Hands this fragment to the page layout as its view variable.
        mBinding.setView(this);
        // The three columns here must match the span count given to the spacing decoration below.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity,3));
        // 14 dp is converted to pixels for the current screen density before it is used as the
        // gap.
        GridSpacingItemDecoration itemDecoration=new GridSpacingItemDecoration(3,ConvertUtils.dp2px(14),true);
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        // The list order fixes the positions onItemClick switches on, so reordering
        // getFlashlightData changes which screen a cell opens; item_flashlight_more is the layout
        // bound by ItemFlashlightMoreBindingImpl.
        SingleTypeBindingAdapter adapter=new SingleTypeBindingAdapter<>(mActivity,FlashlightBean.getFlashlightData(),R.layout.item_flashlight_more);
        // Each item binding gets this fragment as its presenter, which is how a tap ends up in
        // onItemClick.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void onClickCallFlash(){//来电闪光
        if (!PublicFunction.checkCanNext()) {
            return;
        }
        // Only the camera is requested here, while the grid path also asks for phone state.
        PermissionUtil.requestPermissions(getFragmentActivity(),new String[]{"android.permission.CAMERA"},new RequestCallback(){
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // The title extra tells CallFlashActivity which flash mode to show; the grid's SMS
                // entry starts the same activity with a different title.
                startActivity(new Intent(mActivity, CallFlashActivity.class).putExtra("title", "来电闪光"));
            }
        });
    }

    public void onClickHorseRaceLamp(){//跑马灯
        if (!PublicFunction.checkCanNext()) {
            return;
        }
                startActivity(new Intent(mActivity, HorseRaceLampActivity.class));
    }

    public void onClickLights(){//彩灯
        if (!PublicFunction.checkCanNext()) {
            return;
        }
                startActivity(new Intent(mActivity, LightsActivity.class));
    }
    public void onClickMusic(){//音乐跳
        if (!PublicFunction.checkCanNext()) {
            return;
        }
                startActivity(new Intent(mActivity, MusicActivity.class));
    }

    public void onClickSos(){//SOS
        if (!PublicFunction.checkCanNext()) {
            return;
        }
        // SOS asks for the camera only.
        PermissionUtil.requestPermissions(getFragmentActivity(),new String[]{"android.permission.CAMERA"},new RequestCallback(){
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                startActivity(new Intent(mActivity,SOSActivity.class));
            }
        });
    }

    public void onClickFluorescentLamp(){//荧光灯
        if (!PublicFunction.checkCanNext()) {
            return;
        }
                startActivity(new Intent(mActivity,FluorescentLampActivity.class));
    }


    /**
     * position is the item's index in the adapter list, taken from the item binding's
     * itemPosition.
     */
    @Override
    public void onItemClick(int position, FlashlightBean itemData) {

        // Each branch checks checkCanNext on its own, so the fallback toast at the end is not
        // gated.
        if(position==0){//荧光灯
            if (!PublicFunction.checkCanNext()) {
                return;
            }
            startActivity(new Intent(mActivity,FluorescentLampActivity.class));
        }else  if(position==1){//来电闪光
            if (!PublicFunction.checkCanNext()) {
                return;
            }
            // Call flash also needs phone state, while the SMS branch below asks for RECEIVE_SMS
            // instead.
            PermissionUtil.requestPermissions(getFragmentActivity(),new String[]{"android.permission.CAMERA","android.permission.READ_PHONE_STATE"},new RequestCallback(){
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    Intent intent=new Intent(mActivity,CallFlashActivity.class);
                    intent.putExtra("title","来电闪光");
                    startActivity(intent);
                }
            });
        }else  if(position==2){//音乐跳
            if (!PublicFunction.checkCanNext()) {
                return;
            }
            startActivity(new Intent(mActivity,MusicActivity.class));
        }else  if(position==3){//彩灯
        if (!PublicFunction.checkCanNext()) {
            return;
        }
            startActivity(new Intent(mActivity,LightsActivity.class));
        }else  if(position==4){//短信闪光
            if (!PublicFunction.checkCanNext()) {
                return;
            }
            PermissionUtil.requestPermissions(getFragmentActivity(),new String[]{"android.permission.CAMERA","android.permission.RECEIVE_SMS"},new RequestCallback(){
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    // Same activity as position 1, told apart only by the title extra.
                    Intent intent=new Intent(mActivity,CallFlashActivity.class);
                    intent.putExtra("title","短信闪光");
                    startActivity(intent);
                }
            });

       }else{
            // Any position past 4 shows a coming-soon toast instead of opening a screen.
            ToastUtils.showShort("敬请期待");
        }
    }
}
