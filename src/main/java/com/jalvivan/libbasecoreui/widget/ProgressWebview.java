/*
 * Sets itself up in the constructor: a horizontal progress bar as a child, JavaScript on, a plain
 * WebViewClient, and a chrome client that drives the bar and forwards file chooser requests to the
 * WebViewListener given to setWebViewListener.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** A web view with a loading bar along its top; it hands file choosing to its listener. */
public class ProgressWebview extends WebView {
    public interface WebViewListener {
        void openFile(ValueCallback<Uri[]> fileCallback, WebChromeClient.FileChooserParams params);
    }

    private final ProgressBar mProgress;
    private WebViewListener mListener;

    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView layout params are width, height, x and y, so the bar is 8 pixels high across the
        // top.
        addView(mProgress, new LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this view.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mListener == null) {
                    // Without a listener, false tells the WebView that no chooser was opened.
                    return false;
                }
                mListener.openFile(filePathCallback, fileChooserParams);
                // True means the listener now owes the callback a result, or null to cancel.
                return true;
            }
        });
    }

    public void setWebViewListener(WebViewListener listener) {
        mListener = listener;
    }
}
