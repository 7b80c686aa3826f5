/*
 * Drives the repository's login and user-info calls against a local host that holds one phone
 * account. Account login must give a token that reads that user's info. A wrong password or an
 * empty token must surface the server's message as the error text. Two tourist logins from one
 * device must read the same user.
 */
package com.tank.libdatarepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.testsupport.Host;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;
import com.tank.libdatarepository.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {
    private final UserRepository repository = RepositoryManager.getInstance().getUserRepository();

    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Before
    public void setUp() throws Exception {
        // Each test starts with phone account 13800000001 and password secret1, which the
        // account-login cases sign in with.
        Host.start().addAccount("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** Runs the call and answers its value, or "error: msg". */
    private static Object answer(Observable<?> call) {
        // The result stays null until onNext or onError stores a value, and the wait below ends on
        // that.
        AtomicReference<Object> result = new AtomicReference<>();
        call.subscribe(new CommonObserver<Object>() {
            @Override
            public void onNext(Object value) {
                result.set(value);
            }

            @Override
            public void onError(Throwable e) {
                // The error is stored as text with a fixed prefix, so a test can compare the
                // server's message directly or spot a failure by the part before the colon.
                result.set("error: " + e.getMessage());
            }
        });
        Host.await(() -> result.get() != null);
        return result.get();
    }

    private static Map<String, Object> login(Object type, String account, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("account", account);
        params.put("password", password);
        // The device id is the same in every call, so each tourist login in a test counts as
        // coming from the same device.
        params.put("unionId", "device-1");
        return params;
    }

    @Test
    public void accountLoginGivesATokenThatReadsTheUserInfo() {
        Object token = answer(repository.getUserLogin(null, login(0, "13800000001", "secret1")));
        // An error answer reads "error: …", so its part before the first colon is "error"; a token
        // must give something else.
        assertNotEquals("error", String.valueOf(token).split(":")[0]);
        // getUserInfo is called without a token argument, so the token has to be set here first.
        UserInfoUtils.getInstance().setToken((String) token);
        UserInfoBean info = (UserInfoBean) answer(repository.getUserInfo(null));
        assertEquals("13800000001", info.account);
        assertEquals("0", info.type);
    }

    @Test
    public void wrongPasswordAndMissingTokenAnswerTheServersMessage() {
        assertEquals("error: 账号或密码错误", answer(repository.getUserLogin(null, login(0, "13800000001", "nope"))));
        // With an empty token, the info call is expected to fail with the server's expired-login
        // message.
        UserInfoUtils.getInstance().setToken("");
        assertEquals("error: 登录已失效，请重新登录", answer(repository.getUserInfo(null)));
    }

    @Test
    public void touristLoginIsOneTouristPerDevice() {
        String first = (String) answer(repository.getUserLogin(null, login("2", null, null)));
        UserInfoUtils.getInstance().setToken(first);
        UserInfoBean tourist = (UserInfoBean) answer(repository.getUserInfo(null));
        assertEquals("2", tourist.type);
        // The second tourist login reuses the device id, and the info it reads must belong to the
        // first tourist.
        UserInfoUtils.getInstance().setToken((String) answer(repository.getUserLogin(null, login("2", null, null))));
        // Without this check, two null ids would also pass the equality test below.
        assertNotNull(tourist.id);
        assertEquals(tourist.id, ((UserInfoBean) answer(repository.getUserInfo(null))).id);
    }
}
