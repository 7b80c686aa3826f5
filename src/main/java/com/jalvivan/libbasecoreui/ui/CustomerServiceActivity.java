/*
 * Shows customer service either as a web page or, when no service URL is set, as a QQ contact line
 * that copies the number on tap. The web view hands file-chooser requests to this activity. The
 * activity opens a system content picker through an activity-result launcher registered in the
 * constructor and passes the picked Uri back to the page's callback. The pending callback is kept
 * in a field between the launch and the result. Back presses walk the web view's history before
 * leaving the screen.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.jalvivan.libbasecoreui.databinding.ActivityCustomerServiceBinding;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;
import com.jalvivan.libbasecoreui.widget.ProgressWebview;

public class CustomerServiceActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.setWebViewListener(new ProgressWebview.WebViewListener() {
            @Override
            public void openFile(ValueCallback<Uri[]> fileCallback, WebChromeClient.FileChooserParams params) {
                applyPermission(fileCallback, params);
            }
        });
        // An empty or null service URL picks the QQ fallback; otherwise the page is loaded and the
        // QQ views are hidden.
        if (TextUtils.isEmpty(SwitchKeyUtils.getMQServerUrl())) {
            binding.webView.setVisibility(View.GONE);
            binding.tvServerQQ.setText("客服QQ：" + SwitchKeyUtils.getServiceQQ());
            binding.tvServerDesc.setVisibility(View.VISIBLE);
            binding.tvServerQQ.setVisibility(View.VISIBLE);
            binding.tvServerQQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copyText(SwitchKeyUtils.getServiceQQ());
                    ToastUtils.showShort("复制成功!");
                }
            });
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(SwitchKeyUtils.getMQServerUrl());
            binding.tvServerDesc.setVisibility(View.GONE);
            binding.tvServerQQ.setVisibility(View.GONE);
        }
    }

    private void applyPermission(final ValueCallback<Uri[]> fileCallback, final WebChromeClient.FileChooserParams params) {
        // The picker opens on every API level; ACTION_GET_CONTENT needs no storage permission.
        selectPhoto(fileCallback, params);
    }

    @Override
    public void onBackPressed() {
        // Stepping back through the page history first means back closes the activity only once
        // the web view has nothing left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private String paramterValue = "";
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    private ValueCallback<Uri[]> uploadFileData;

    private void selectPhoto(ValueCallback<Uri[]> fileCallback, WebChromeClient.FileChooserParams params) {
        // With no accept types the request ends with a toast, and no picker is opened.
        if (params.getAcceptTypes() == null || params.getAcceptTypes().length <= 0) {
            ToastUtils.showShort("未指定上传文件的类型！");
            uploadFileData = null;
        } else {
            LogUtils.json(params.getAcceptTypes());
            uploadFileData = fileCallback;
            String fileType = params.getAcceptTypes()[0];
            if ("".equals(fileType)) {
                fileType = "*/*";
            }
            LogUtils.d("选择文件的类型为：" + fileType);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(fileType);
            // The chooser's result arrives in the callback registered in the constructor, which
            // answers uploadFileData.
            intentActivityResultLauncher.launch(Intent.createChooser(intent, "请选择文件"));
        }
    }

    public CustomerServiceActivity() {
        // Registering in the constructor puts the launcher in place before the activity starts, as
        // registerForActivityResult requires.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                try {
                    if (uploadFileData != null) {
                        // A cancelled pick returns no data intent; the page is sent null and the
                        // stored callback is dropped.
                        if (result == null || result.getData() == null) {
                            uploadFileData.onReceiveValue(null);
                            uploadFileData = null;
                        } else {
                            Uri uri = result.getData().getData();
                            if (uri != null) {
                                // The picked document goes back as a one-element array, since the
                                // callback takes Uri[].
                                uploadFileData.onReceiveValue(new Uri[]{uri});
                            } else {
                                uploadFileData.onReceiveValue(null);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception raised while delivering the result only shows a toast.
                    ToastUtils.showShort("文件上传失败！");
                }
            }
        });
    }

    private ActivityCustomerServiceBinding binding;

}
