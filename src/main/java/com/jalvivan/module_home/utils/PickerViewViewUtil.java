/*
 * Builds a choice dialog anchored to the bottom of the screen from an inflated binding, and
 * reports the choice through a callback.
 */
package com.jalvivan.module_home.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalvivan.module_home.databinding.LayoutBottomWheelOptionBinding;

import java.util.ArrayList;

public class PickerViewViewUtil {

    /**
     * Receives the confirm view and the wheel's current index into the list that was shown.
     */
    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    /** A bottom dialog with a wheel of the items: 确定 hands the chosen position on, 取消 closes. */
    public static void alertBottomWheelOption(Context context, ArrayList<String> list, final OnWheelViewClick click) {
        final Dialog dialog = new Dialog(context);
        final LayoutBottomWheelOptionBinding binding = LayoutBottomWheelOptionBinding.inflate(LayoutInflater.from(context));
        binding.wvOption.setItems(list);
        binding.tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already gone when the callback runs, and the index is the wheel's
                // position at the moment of the click.
                dialog.dismiss();
                click.onClick(v, binding.wvOption.getCurrentItem());
            }
        });
        // Must come before setContentView, because requesting a window feature once content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrapped height lays the dialog along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
