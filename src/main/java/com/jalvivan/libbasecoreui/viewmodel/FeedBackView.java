/*
 * The screen side of feedback: FeedBackModel calls returnFeedback on success.
 */
package com.jalvivan.libbasecoreui.viewmodel;

import com.tank.libcore.mvvm.view.BaseView;

public interface FeedBackView extends BaseView {
    void returnFeedback();
}
