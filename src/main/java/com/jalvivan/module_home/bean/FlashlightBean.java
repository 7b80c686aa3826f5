package com.jalvivan.module_home.bean;

import com.jalvivan.module_home.R;

import java.util.ArrayList;
import java.util.List;

/** One tile of the tools grid. */
public class FlashlightBean {
    public int res;

    public FlashlightBean(int res) {
        this.res = res;
    }

    /** In FlashlightFragment.onItemClick's order: lamp, call flash, music, lights, SMS flash, more. */
    public static List<FlashlightBean> getFlashlightData() {
        List<FlashlightBean> list = new ArrayList<>();
        list.add(new FlashlightBean(R.mipmap.ic_flashlight_lamp));
        list.add(new FlashlightBean(R.mipmap.ic_flashlight_call));
        list.add(new FlashlightBean(R.mipmap.ic_flashlight_music));
        list.add(new FlashlightBean(R.mipmap.ic_flashlight_lights));
        list.add(new FlashlightBean(R.mipmap.ic_flashlight_sms));
        list.add(new FlashlightBean(R.mipmap.ic_flashlight_more));
        return list;
    }
}
