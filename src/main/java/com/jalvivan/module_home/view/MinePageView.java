/*
 * A BaseView listing eight no-argument entry actions for the mine page.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseView;

/** The mine page's entries. */
public interface MinePageView extends BaseView {
    void onLogin();

    void onVip();

    void onFeedback();

    void onYszc();

    void onYhxy();

    void onAboutAs();

    void onLxkf();

    void onFAQ();
}
