/*
 * Checks rules in UserInfoUtils, PublicFunction and TimerUtils on top of Host's per-test setup. It
 * covers which user types count as logged in, how a user's level sets the key_pay flag and with it
 * the member check, and that the countdown emits 3, 2, 1 and then completes.
 */
package com.jalvivan.libbasecoreui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.testsupport.Host;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberRulesTest {
    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /**
     * Sets only type and level; every other field keeps its default.
     */
    private static UserInfoBean user(String type, int level) {
        UserInfoBean user = new UserInfoBean();
        user.type = type;
        user.level = level;
        return user;
    }

    @Test
    public void anAccountUserIsLoggedInATouristIsNot() {
        UserInfoUtils users = UserInfoUtils.getInstance();
        assertFalse(users.isLogin());
        // Type "0" counts as logged in and type "2" does not, and clearing the info logs the user
        // out.
        users.setUserInfo(user("0", 0));
        assertTrue(users.isLogin());
        users.setUserInfo(user("2", 0));
        assertFalse(users.isLogin());
        users.clearLoginInfo();
        assertFalse(users.isLogin());
    }

    @Test
    public void onlyAMemberPassesTheMemberCheck() {
        UserInfoUtils.getInstance().setUserInfo(user("0", 0));
        assertFalse(MmkvUtils.get("key_pay", false));
        assertFalse(PublicFunction.checkCanNext());
        // Level 0 leaves key_pay false and level 9 sets it, so setUserInfo writes the flag and
        // checkCanNext follows it.
        UserInfoUtils.getInstance().setUserInfo(user("0", 9));
        assertTrue(MmkvUtils.get("key_pay", false));
        assertTrue(PublicFunction.checkCanNext());
    }

    @Test
    public void countdownCountsEverySecondAndEnds() {
        List<Integer> values = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        // The error callback does nothing; the test waits on the completion flag and then compares
        // the emitted values.
        TimerUtils.countdown(3).subscribe(values::add, e -> { }, () -> done.set(true));
        Host.await(done::get);
        assertEquals(Arrays.asList(3, 2, 1), values);
    }
}
