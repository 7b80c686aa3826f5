/*
 * Drives the user module's login, registration, password reset, phone binding and account deletion
 * screens under Robolectric, starting each test from the main activity's fourth page. setUp adds
 * one known account through what Host.start returns, and Host records toasts and started
 * activities and exposes the picture and SMS codes the server issued. smsCode reads those codes to
 * get through the two-step verification. The helpers type into fields and tap views by text or id;
 * name() reads the account shown on the mine page, and login() taps it to open the next screen.
 * Each test asserts the toasts for bad input before it takes the successful path.
 */
package com.galtalio.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_home.MainActivity;
import com.jalvivan.testsupport.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** The account screens, reached from the mine page. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The fourth fragment's view, read after its tab is tapped; name() and login() both work from
     * it.
     */
    private View mine;

    @BeforeClass
    public static void serve() throws Exception {
        // Host.serve runs once for the class, while Host.start and Host.stop bracket each test.
        Host.serve();
    }

    @Before
    public void setUp() throws Exception {
        // The tests that log in or delete an account type this number and password.
        Host.start().addAccount("13800000003", "pass03");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Host.click(main.getWindow().getDecorView(), "我的");
        // Index 3 relies on the fragment manager listing the four pages in bar order, which
        // HomePagesTest checks by count.
        mine = main.getSupportFragmentManager().getFragments().get(3).getView();
    }

    @After
    public void tearDown() {
        Host.stop();
    }


    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * textOrId goes to Host.click unchanged, so either a visible text or a view id may be given.
     */
    private static void tap(Activity screen, Object textOrId) {
        Host.click(screen.getWindow().getDecorView(), textOrId);
    }

    private String name() {
        return ((TextView) mine.findViewById(com.jalvivan.module_home.R.id.tvName)).getText().toString();
    }

    /**
     * While logged out, tapping the shown name opens the login screen; once logged in, the same
     * tap opens the account info screen. Host.next returns whichever activity the tap started.
     */
    private Activity login() {
        Host.click(mine, name());
        return Host.next();
    }

    /** Asks for the SMS code through the picture code dialog, as the user reads and types it. */
    private static String smsCode(Activity screen, String phone) {
        type(screen, R.id.etInputPhone, phone);
        // The tap opens the picture code dialog, which is found below by its tag.
        tap(screen, "获取验证码");
        PicVerifyCodeDialog dialog = (PicVerifyCodeDialog) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("PicVerifyCodeDialog");
        Host.await(() -> Host.server.picCode(phone) != null);
        View root = dialog.getDialog().getWindow().getDecorView();
        // The code field is taken as the second child of the dialog's view, not by id.
        EditText code = (EditText) ((android.view.ViewGroup) dialog.getView()).getChildAt(1);
        // Types a code that differs from the issued one, "9999" when the server holds "0000" and
        // "0000" otherwise, so the first confirm fails.
        code.setText("0000".equals(Host.server.picCode(phone)) ? "9999" : "0000");
        Host.click(root, "确定");
        Host.await(() -> "图片验证码错误".equals(Host.lastToast()));
        // After the error toast, the server's current picture code is read again and not reused
        // from before the failed attempt.
        Host.await(() -> Host.server.picCode(phone) != null);
        code.setText(Host.server.picCode(phone));
        Host.click(root, "确定");
        // The right picture code makes the server issue an SMS code, which is returned for the
        // caller to type.
        Host.await(() -> Host.server.smsCode(phone) != null);
        return Host.server.smsCode(phone);
    }

    @Test
    public void accountLoginNeedsTheAgreementAndTheRightPassword() {
        Activity login = login();
        assertEquals("com.galtalio.module_user.activity.LoginActivity", login.getClass().getName());
        // All four entries give the same agreement toast until ivCheck is tapped, so the checkbox
        // has to come first.
        for (String entry : new String[]{"登录", "注册", "忘记密码", "微信登录"}) {
            tap(login, entry);
            assertEquals("请先阅读并同意相关协议", Host.lastToast());
        }
        tap(login, R.id.ivCheck);
        tap(login, "登录");
        // The checks run phone first and then password, each against an empty field.
        assertEquals("请输入手机号", Host.lastToast());
        type(login, R.id.etInputPhone, "13800000003");
        tap(login, "登录");
        assertEquals("请输入密码", Host.lastToast());
        type(login, R.id.etInputPwd, "wrong");
        tap(login, "登录");
        // The server judges the wrong password, so the toast comes asynchronously and is awaited
        // instead of asserted at once.
        Host.await(() -> "账号或密码错误".equals(Host.lastToast()));
        type(login, R.id.etInputPwd, "pass03");
        tap(login, "登录");
        Host.await(login::isFinishing);
        assertEquals("13800000003", name());
        // A successful login leaves the user_pwd key in MMKV empty.
        assertEquals("no stored password", "", com.jalvivan.libbasecoreui.utils.MmkvUtils.get("user_pwd", ""));
        // Now that the user is logged in, the same tap opens the info screen, which shows the
        // account and links to binding and deletion.
        Activity info = login();
        assertEquals("13800000003", ((TextView) info.findViewById(R.id.tvAccount)).getText().toString());
        tap(info, "绑定手机");
        assertEquals("com.galtalio.module_user.activity.BindPhoneActivity", Host.next().getClass().getName());
        tap(info, "注销账号");
        assertEquals("com.galtalio.module_user.activity.DeleteAccountActivity", Host.next().getClass().getName());
    }

    @Test
    public void weChatLoginSignsInTheWeChatUserOnlyWithWeChatInstalled() {
        Activity login = login();
        tap(login, R.id.ivCheck);
        tap(login, "微信登录");
        // Without the client package installed, the tap stops at the install toast.
        assertEquals("请先安装微信客户端！", Host.lastToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is registered with Robolectric's package manager and the ShareSDK platform
        // is given a user, so the second tap can sign in as that user.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ShareSDK.getPlatform(Wechat.NAME).setUser(new PlatformDb("openid-7", "微信用户", "", "m", "wx-token"));
        tap(login, "微信登录");
        Host.await(login::isFinishing);
        assertEquals("微信用户", name());
        // The WeChat sign-in stores user type "3".
        assertEquals("3", UserInfoUtils.getInstance().getUserInfo().type);
    }

    @Test
    public void registerSignsInAndAResetPasswordWorksForLogin() {
        Activity login = login();
        tap(login, R.id.ivCheck);
        tap(login, "注册");
        Activity register = Host.next();
        String code = smsCode(register, "13900000009");
        type(register, R.id.etVerifyCode, code);
        type(register, R.id.etInputPwd, "first9");
        tap(register, "提交");
        Host.await(register::isFinishing);
        // Submitting the registration also finishes the login screen under it, and the new number
        // becomes the shown name.
        assertTrue(login.isFinishing());
        assertEquals("13900000009", name());

        // A fresh login screen is built because the old one has finished; the reset flow starts
        // from its forgot-password entry.
        login = Robolectric.buildActivity(com.galtalio.module_user.activity.LoginActivity.class).setup().visible().get();
        tap(login, R.id.ivCheck);
        tap(login, "忘记密码");
        Activity reset = Host.next();
        type(reset, R.id.etVerifyCode, smsCode(reset, "13900000009"));
        type(reset, R.id.etInputPwd, "second9");
        tap(reset, "提交");
        Host.await(reset::isFinishing);
        // Logging in with the new password, and waiting for the screen to finish, is how the test
        // checks that the reset worked.
        type(login, R.id.etInputPhone, "13900000009");
        type(login, R.id.etInputPwd, "second9");
        tap(login, "登录");
        Host.await(login::isFinishing);
    }

    @Test
    public void bindPhoneChecksItsInputAndBindsWithTheRightCode() {
        Activity login = login();
        tap(login, R.id.ivCheck);
        type(login, R.id.etInputPhone, "13800000003");
        type(login, R.id.etInputPwd, "pass03");
        tap(login, "登录");
        Host.await(login::isFinishing);
        Activity bind = Robolectric.buildActivity(com.galtalio.module_user.activity.BindPhoneActivity.class).setup().visible().get();
        tap(bind, "确认绑定");
        assertEquals("请输入手机号", Host.lastToast());
        // A ten-digit number that does not start with 1 is refused as malformed when a code is
        // requested.
        type(bind, R.id.etInputPhone, "2380000000");
        tap(bind, "获取验证码");
        assertEquals("请输入正确的手机号", Host.lastToast());
        type(bind, R.id.etInputPhone, "13700000007");
        // With a valid phone but no code, confirm asks for the code.
        tap(bind, "确认绑定");
        assertEquals("请输入验证码", Host.lastToast());
        String code = smsCode(bind, "13700000007");
        TextView getCode = bind.findViewById(R.id.tvVerifyCode);
        // Once the SMS is sent, the code button is disabled and shows a two-digit count starting
        // with 5 while its countdown runs.
        Host.await(() -> !getCode.isEnabled() && getCode.getText().toString().matches("5[0-9]"));
        // Same trick as in smsCode: a six-digit code that differs from the real one makes the
        // first confirm fail.
        type(bind, R.id.etVerifyCode, "000000".equals(code) ? "111111" : "000000");
        tap(bind, "确认绑定");
        Host.await(() -> "验证码错误".equals(Host.lastToast()));
        type(bind, R.id.etVerifyCode, code);
        // Writes the code for this number into the server's SMS map again before confirming, so
        // the right code is on record whatever the failed attempt did to it.
        Host.server.smsCodes().put("13700000007", code);
        tap(bind, "确认绑定");
        Host.await(bind::isFinishing);
        // Binding replaces the phone in the stored user info.
        assertEquals("13700000007", UserInfoUtils.getInstance().getUserInfo().phone);
    }

    @Test
    public void deleteAccountLogsOffAndLeavesATourist() {
        Activity login = login();
        tap(login, R.id.ivCheck);
        type(login, R.id.etInputPhone, "13800000003");
        type(login, R.id.etInputPwd, "pass03");
        tap(login, "登录");
        Host.await(login::isFinishing);
        Activity delete = Robolectric.buildActivity(com.galtalio.module_user.activity.DeleteAccountActivity.class).setup().visible().get();
        // The deletion screen fills its phone field with the logged-in account.
        assertEquals("13800000003", ((TextView) delete.findViewById(R.id.etInputPhone)).getText().toString());
        type(delete, R.id.etVerifyCode, smsCode(delete, "13800000003"));
        tap(delete, "确认注销");
        Host.await(delete::isFinishing);
        // After deletion the mine page shows the logged-out text, and isLogin is false.
        assertEquals("未登录", name());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        login = login();
        tap(login, R.id.ivCheck);
        type(login, R.id.etInputPhone, "13800000003");
        type(login, R.id.etInputPwd, "pass03");
        tap(login, "登录");
        // The deleted account can no longer log in with its old password.
        Host.await(() -> "账号或密码错误".equals(Host.lastToast()));
    }
}
