/*
 * Walks a non-member from the mine page through login to the VIP screen. It then checks the goods
 * list, how the selection and the payment method are drawn, and that membership comes from an
 * order only once the server marks it paid. After the order is marked, pausing and resuming the
 * VIP activity makes it finish. The test then reads the key_pay flag, PublicFunction.checkCanNext
 * and the member badges on the mine and home pages.
 */
package com.galtalio.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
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
import org.robolectric.android.controller.ActivityController;

/** The VIP page, its goods and the payment, reached from the mine page. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private MainActivity main;
    private View mine;

    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Before
    public void setUp() throws Exception {
        Host.start().addAccount("13800000004", "pass04");
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Host.click(main.getWindow().getDecorView(), "我的");
        mine = main.getSupportFragmentManager().getFragments().get(3).getView();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /**
     * Reads the TextView at index child inside an item's first child's first child. The asserts
     * use indices 0, 2 and 4 for the package name, the price and the per-day text.
     */
    private static String text(View item, int child) {
        return ((TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) item).getChildAt(0)).getChildAt(0)).getChildAt(child)).getText().toString();
    }

    @Test
    public void aMemberIsMadeOnlyByAPaidOrder() {
        // Tapping open-membership while logged out starts the login screen instead of the VIP one.
        Host.click(mine, "开通会员");
        assertEquals("com.galtalio.module_user.activity.LoginActivity", Host.started().getComponent().getClassName());
        Activity login = Robolectric.buildActivity(com.galtalio.module_user.activity.LoginActivity.class).setup().visible().get();
        Host.click(login.getWindow().getDecorView(), R.id.ivCheck);
        ((TextView) login.findViewById(R.id.etInputPhone)).setText("13800000004");
        ((TextView) login.findViewById(R.id.etInputPwd)).setText("pass04");
        Host.click(login.getWindow().getDecorView(), "登录");
        Host.await(login::isFinishing);
        // Logging in alone does not make a member. The login screen then starts VipActivity, and
        // its intent is reused below to build that activity.
        assertFalse(PublicFunction.checkCanNext());
        Intent intent = Host.started();
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<VipActivity> controller = Robolectric.buildActivity(VipActivity.class, intent).setup().visible();
        VipActivity vip = controller.get();
        View root = vip.getWindow().getDecorView();
        RecyclerView goods = vip.findViewById(R.id.recyclerView);
        // The goods load asynchronously, so the test waits for all three rows.
        Host.await(() -> goods.getChildCount() == 3);
        Host.click(root, R.id.ivVipPayButton);
        // Paying before a package is chosen is refused with a toast.
        assertEquals("请选择会员套餐", Host.lastToast());
        ((ViewGroup) goods.getChildAt(2)).getChildAt(0).performClick();
        Host.pass(0);
        assertEquals("永久会员", text(goods.getChildAt(2), 0));
        assertEquals("128.0", text(goods.getChildAt(2), 2));
        assertEquals("每天不到1分钱", text(goods.getChildAt(2), 4));
        assertEquals("0.5元/天", text(goods.getChildAt(0), 4));
        // The selected package's title is drawn in host_white and an unselected one in white_99.
        assertEquals(vip.getColor(R.color.host_white), ((TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) goods.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getCurrentTextColor());
        assertEquals(vip.getColor(R.color.white_99), ((TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) goods.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getCurrentTextColor());
        Host.click(root, "支付宝支付");
        // After choosing the other payment method, the selected and unselected icons swap, checked
        // by the drawable resource ids Robolectric records.
        assertEquals(R.mipmap.ic_pay_sel, shadowOf(((ImageView) vip.findViewById(R.id.ivSelZfb)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_pay_nor, shadowOf(((ImageView) vip.findViewById(R.id.ivSelWx)).getDrawable()).getCreatedFromResId());

        Host.click(root, R.id.ivVipPayButton);
        // The server has not yet been told that the order is paid, so the pay tap ends in the
        // unpaid toast and key_pay stays false.
        Host.await(() -> "订单未支付".equals(Host.lastToast()));
        assertFalse(MmkvUtils.get("key_pay", false));
        // Marks the first recorded order as paid on the server.
        Host.server.markPaid(Host.server.orderNumbers().get(0));
        // Pausing and resuming makes the activity check the order again; with the order now paid,
        // it finishes.
        controller.pause().resume();
        Host.await(vip::isFinishing);
        assertTrue(MmkvUtils.get("key_pay", false));
        assertTrue(PublicFunction.checkCanNext());
        // Both the mine page and the home page now show the membership.
        assertEquals("永久会员", ((TextView) mine.findViewById(com.jalvivan.module_home.R.id.tvLevel)).getText().toString());
        assertTrue(mine.findViewById(com.jalvivan.module_home.R.id.ivVip).isShown());
        Host.click(main.getWindow().getDecorView(), "首页");
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(com.jalvivan.module_home.R.id.ivVip).isShown());
    }
}
