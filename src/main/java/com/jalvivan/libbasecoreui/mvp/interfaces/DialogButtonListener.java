package com.jalvivan.libbasecoreui.mvp.interfaces;

/** Answers a dialog's confirm and cancel buttons. */
public interface DialogButtonListener {
    void onConfirm();

    void onCancel();
}
