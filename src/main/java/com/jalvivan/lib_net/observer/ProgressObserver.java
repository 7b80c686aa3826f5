/*
 * Wraps an RxJava observer: subscribing opens a modal progress dialog when showProgress is set and
 * a context is given, and completion or error closes it. Subclasses put their result handling in
 * _onNext.
 */
package com.jalvivan.lib_net.observer;

import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.disposables.Disposable;

/** A CommonObserver that shows a progress dialog while the call runs, when asked to. */
public abstract class ProgressObserver<T> extends CommonObserver<T> {
    private final Context mContext;
    private final boolean mShowProgress;
    private ProgressDialog mDialog;

    public ProgressObserver(Context context, boolean showProgress) {
        mContext = context;
        mShowProgress = showProgress;
    }

    public abstract void _onNext(T t);

    @Override
    public void onSubscribe(Disposable d) {
        if (mShowProgress && mContext != null) {
            // Not cancelable, so the dialog stays until onComplete or onError closes it.
            mDialog = ProgressDialog.show(mContext, null, "加载中...", true, false);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second dismiss does nothing.
        mDialog = null;
    }
}
