/*
 * Process-wide singleton that turns the camera torch on and off. On API 23 and later it calls
 * CameraManager.setTorchMode with camera id "0". On older releases it opens the legacy Camera,
 * sets torch flash mode and starts a preview; close releases that camera, so the next open
 * acquires it again.
 */
package com.jalvivan.module_home.utils;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class FlashUtils {



    private Context context;
    private static FlashUtils flashUtils;
    private Camera mCamera = null;
    private CameraManager manager;

    private FlashUtils() {
    }

    private FlashUtils(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        this.context = context;
    }


    /**
     * Double-checked creation; the Context from the first call is kept, and the context passed to
     * any later call is ignored.
     */
    public static FlashUtils getInstance(Context context) {
        if (flashUtils == null) {
            synchronized (FlashUtils.class) {
                if (flashUtils == null) {
                    flashUtils = new FlashUtils(context);
                }
            }
        }
        return flashUtils;
    }


    public void open() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                // Any exception is caught and printed, so a failure leaves the torch state
                // unchanged without telling the caller.
                manager.setTorchMode("0", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
            // The torch is turned on only if the device lists FEATURE_CAMERA_FLASH among its
            // system features.
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                    if (mCamera == null) {
                        mCamera = Camera.open();
                    }
                    Camera.Parameters mParameters = mCamera.getParameters();
                    mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(mParameters);
                    mCamera.startPreview();
                }
            }
        }
    }

    public void close() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                // Only CameraAccessException is caught here; other runtime exceptions reach the
                // caller.
                manager.setTorchMode("0", false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            // Does nothing when no legacy camera is open, so repeated close calls are harmless.
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        }
    }
}
