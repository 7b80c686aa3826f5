/*
 * Opens the main screen, switches to the "我的" tab and drives that page and the screens it opens.
 * The screens covered are the user header as EventBus events arrive, feedback, about, customer
 * service and the web pages. Screens started through the router are opened with Host.next, which
 * waits for the started intent because the router starts it from another thread. The tests read
 * and change Host.server to check requests and to set the values the app fetches at startup.
 */
package com.jalvivan.module_home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.CustomerServiceActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.ui.UserPrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.testsupport.Host;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine page and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    /**
     * Root view of the mine page. setUp assigns it, and the tests search and click within it.
     */
    private View mine;

    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Before
    public void setUp() throws Exception {
        Host.start();
        // The screen is made visible so Host.click finds the tab label shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Host.click(main.getWindow().getDecorView(), "我的");
        // Takes the fourth fragment in the main screen's manager as the mine page.
        mine = main.getSupportFragmentManager().getFragments().get(3).getView();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }


    /**
     * The account and due time are fixed. Only type, level and nickname vary, and those decide the
     * name and level text.
     */
    private static UserInfoBean user(String type, int level, String nickName) {
        UserInfoBean user = new UserInfoBean();
        user.type = type;
        user.level = level;
        user.nickName = nickName;
        user.account = "13800000002";
        user.dueTime = "2030-01-01 00:00:00";
        return user;
    }

    /**
     * The user is set before the event is posted, so the page reads the new user when it reacts to
     * the event.
     */
    private void signIn(UserInfoBean user, int event) {
        UserInfoUtils.getInstance().setUserInfo(user);
        EventBus.getDefault().post(new EventEntity(event));
    }

    @Test
    public void minePageShowsTheUserTheLevelAndTheVipMarkAsEventsArrive() {
        assertEquals("未登录", text(mine, com.jalvivan.module_home.R.id.tvName));
        // A type "2" user stays shown as not logged in, even after LOGIN_SUCCESS.
        signIn(user("2", 0, "游客"), EventBusConstants.LOGIN_SUCCESS);
        assertEquals("未登录", text(mine, com.jalvivan.module_home.R.id.tvName));
        // A null nickname falls back to the account. Level 0 shows as a plain user with the VIP
        // mark gone.
        signIn(user("0", 0, null), EventBusConstants.UPDATE_USER_INFO);
        assertEquals("13800000002", text(mine, com.jalvivan.module_home.R.id.tvName));
        assertEquals("普通用户", text(mine, com.jalvivan.module_home.R.id.tvLevel));
        assertEquals(View.GONE, mine.findViewById(com.jalvivan.module_home.R.id.ivVip).getVisibility());
        // Level 3 shows the due time and the VIP mark, and level 9 shows a permanent member.
        signIn(user("0", 3, "小明"), EventBusConstants.PAY_SUCCESS);
        assertEquals("小明", text(mine, com.jalvivan.module_home.R.id.tvName));
        assertEquals("会员到期时间: 2030-01-01 00:00:00", text(mine, com.jalvivan.module_home.R.id.tvLevel));
        assertTrue(mine.findViewById(com.jalvivan.module_home.R.id.ivVip).isShown());
        signIn(user("0", 9, "小明"), EventBusConstants.LOGIN_SUCCESS);
        assertEquals("永久会员", text(mine, com.jalvivan.module_home.R.id.tvLevel));
        // Login info is cleared before LOGIN_OUT, so the page falls back to not logged in and
        // hides the mark.
        UserInfoUtils.getInstance().clearLoginInfo();
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        assertEquals("未登录", text(mine, com.jalvivan.module_home.R.id.tvName));
        assertFalse(mine.findViewById(com.jalvivan.module_home.R.id.ivVip).isShown());
    }

    @Test
    public void feedbackIsRefusedEmptyThenReachesTheServer() {
        Host.click(mine, "意见反馈");
        Activity feedback = Host.next();
        View root = feedback.getWindow().getDecorView();
        // An empty submission must be refused with a toast.
        Host.click(root, "提交");
        assertEquals("请输入内容", Host.lastToast());
        ((TextView) feedback.findViewById(R.id.etInputContent)).setText("  灯光很亮  ");
        ((TextView) feedback.findViewById(R.id.etContact)).setText("qq 1234");
        // The server's reply arrives on another thread, so the test waits for the screen to
        // finish. The content must reach the server trimmed of its surrounding spaces.
        Host.click(root, "提交");
        Host.await(feedback::isFinishing);
        assertEquals("提交成功", Host.lastToast());
        assertEquals("灯光很亮", Host.server.feedback.get(0).get("content"));
        assertEquals("qq 1234", Host.server.feedback.get(0).get("contact"));
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Each copy button must put its number on the clipboard.
        Host.click(root, "复制QQ");
        assertEquals("123456789", clipboard.getText().toString());
        Host.click(root, "复制微信");
        assertEquals("13000000000", clipboard.getText().toString());
    }

    @Test
    public void aboutUsShowsTheAppAndKeepsTheRecommendSwitch() {
        Host.click(mine, "关于我们");
        AboutUsActivity about = (AboutUsActivity) Host.next();
        assertEquals("1.0", text(about.getWindow().getDecorView(), R.id.appVersion));
        assertEquals("手电筒", text(about.getWindow().getDecorView(), R.id.appName));
        assertEquals(AppConfigInfo.APP_COMPANY, text(about.getWindow().getDecorView(), R.id.tvCompanyName));
        // stPrivacy must open a page titled with the privacy policy.
        Host.click(about.getWindow().getDecorView(), R.id.stPrivacy);
        assertEquals("隐私政策", ((MyActionBar) Host.next().findViewById(R.id.myActionBar)).getTitle().toString());
        // The switch is the second child of stRecommend. Clicking it must store false under
        // RECOMMEND_SWITCH, whose default is true, and a fresh screen must read it back unchecked.
        CompoundButton recommend = (CompoundButton) ((android.view.ViewGroup) about.findViewById(R.id.stRecommend)).getChildAt(1);
        assertTrue(recommend.isChecked());
        recommend.performClick();
        assertFalse(MmkvUtils.get(AboutUsActivity.RECOMMEND_SWITCH, true));
        AboutUsActivity again = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertFalse(((CompoundButton) ((android.view.ViewGroup) again.findViewById(R.id.stRecommend)).getChildAt(1)).isChecked());
    }

    @Test
    public void customerServiceShowsTheQqOrTheServiceUrl() {
        // Waits until app startup has stored QQ_CONTACT from the server, so the page has a number
        // to show.
        Host.await(() -> !MmkvUtils.get("QQ_CONTACT", "").isEmpty());
        Host.click(mine, "联系客服");
        Activity service = Host.next();
        assertEquals(CustomerServiceActivity.class, service.getClass());
        assertEquals("客服QQ：800800800", text(service.getWindow().getDecorView(), R.id.tvServerQQ));
        Host.click(service.getWindow().getDecorView(), R.id.tvServerQQ);
        assertEquals("800800800", RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getText().toString());
        // The server is given a service url and onCreate is rerun so the app fetches again. Once
        // the url is stored, a new page must hide the QQ line and load the url.
        Host.server.switches.put("KEY_MQ_SERVER_URL", "http://localhost/service");
        RuntimeEnvironment.getApplication().onCreate();
        Host.await(() -> !MmkvUtils.get("KEY_MQ_SERVER_URL", "").isEmpty());
        service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        assertEquals(View.GONE, service.findViewById(R.id.tvServerQQ).getVisibility());
        assertEquals("http://localhost/service", shadowOf((android.webkit.WebView) service.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void servicePageFileInputOpensTheChooserAndHandsOnThePickedFile() {
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        WebView web = service.findViewById(R.id.webView);
        Uri[][] picked = {null};
        // The params ask for images only and return null from createIntent. The screen must still
        // start an ACTION_CHOOSER intent.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        // Returning true means the chrome client handles the request; its callback stores the
        // picked uris in picked.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, params));
        Intent chooser = shadowOf(service).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://files/report.png");
        // A RESULT_OK with a data uri must reach the callback as a one-element array.
        shadowOf(service).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);
    }

    @Test
    public void privacyPagesShowTheirTitlesAndLoadTheirPages() {
        // Each pair holds a label and a page name. The label must open PrivacyWebActivity with
        // that title and load a url containing "/" plus the page name plus ".html".
        String[][] entries = {{"隐私政策", "PrivacyProtocol"}, {"用户协议", "UserProtocol"}, {"常见问题", "FAQ"}};
        for (String[] entry : entries) {
            Host.click(mine, entry[0]);
            Activity page = Host.next();
            assertEquals(PrivacyWebActivity.class, page.getClass());
            assertEquals(entry[0], ((MyActionBar) page.findViewById(R.id.myActionBar)).getTitle().toString());
            String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.contains("/" + entry[1] + ".html"));
        }
        // Starting UserPrivacyWebActivity with another title keeps that title and must still load
        // the user protocol page.
        UserPrivacyWebActivity.start(mine.getContext(), "服务条款");
        Activity page = Host.next();
        assertEquals("服务条款", ((MyActionBar) page.findViewById(R.id.myActionBar)).getTitle().toString());
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().contains("UserProtocol.html"));
    }
}
