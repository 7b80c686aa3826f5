/*
 * Builds the dialog's views in code, then drives two user repository requests keyed by the phone
 * number. getPicCode returns a Base64 picture that is shown in the image, and sendSmsCode sends
 * the phone number with the typed code. setmPhoneNum belongs before show, since onCreateView
 * already requests the first picture with whatever number is set. Success notifies the
 * DialogButtonListener, if there is one, and dismisses; an error asks for a fresh picture.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the server's picture code for the phone (a tap or a refused code loads a new one); the typed picture code
 * asks the server to text the SMS code, and then the listener's onConfirm runs.
 */
public class PicVerifyCodeDialog extends DialogFragment {
    private String mPhoneNum;
    private DialogButtonListener mListener;
    /**
     * Kept so each picture response can replace the image shown.
     */
    private ImageView mImage;

    public void setmPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    public void setDialogButtonListener(DialogButtonListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        // The fixed tag names this dialog in the fragment manager.
        show(manager, "PicVerifyCodeDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp.
        root.setPadding(48, 48, 48, 48);
        mImage = new ImageView(getContext());
        mImage.setMinimumHeight(120);
        mImage.setOnClickListener(v -> loadPicture());
        final EditText code = new EditText(getContext());
        code.setHint("请输入图片验证码");
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(24, 24, 24, 24);
        // The code is read and trimmed at tap time, so surrounding spaces never reach the server.
        confirm.setOnClickListener(v -> sendSms(code.getText().toString().trim()));
        root.addView(mImage);
        root.addView(code);
        root.addView(confirm);
        loadPicture();
        return root;
    }

    /**
     * A new map each call, so sendSms can add picCode without touching later picture requests.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mPhoneNum);
        return params;
    }

    private void loadPicture() {
        RepositoryManager.getInstance().getUserRepository().getPicCode(this, params())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    public void onNext(String picture) {
                        // The response is Base64 text of image bytes; BitmapFactory returns null
                        // for bytes it cannot decode, which clears the image.
                        byte[] png = Base64.decode(picture, Base64.DEFAULT);
                        mImage.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
                    }
                });
    }

    private void sendSms(String picCode) {
        // An empty or all-space entry shows the hint as a toast and sends nothing.
        if (TextUtils.isEmpty(picCode)) {
            ToastUtils.showShort("请输入图片验证码");
            return;
        }
        Map<String, Object> params = params();
        params.put("picCode", picCode);
        RepositoryManager.getInstance().getUserRepository().sendSmsCode(this, params)
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showShort("验证码已发送");
                        if (mListener != null) {
                            mListener.onConfirm();
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer handles the error, a new picture is loaded, so
                        // the user has a fresh code to type.
                        loadPicture();
                    }
                });
    }
}
