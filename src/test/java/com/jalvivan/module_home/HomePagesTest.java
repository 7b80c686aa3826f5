/*
 * Exercises MainActivity's four pages with Robolectric and Host: tab switching, the torch switch,
 * the strobe and SOS modes, the battery page and the tools grid. start(member) writes key_pay
 * before the activity is built, and several tests set it to true partway through to show that a
 * gate which refused a non-member now lets a member through. Torch state is read from
 * Host.torchOn, icons from the drawable resource ids Robolectric records, and opened screens from
 * the application's next started intent.
 */
package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.widget.mediaPlayer.MediaPlayerUtils;
import com.jalvivan.module_home.activity.CallFlashActivity;
import com.jalvivan.module_home.activity.FluorescentLampActivity;
import com.jalvivan.module_home.activity.LightsActivity;
import com.jalvivan.module_home.activity.MusicActivity;
import com.jalvivan.testsupport.Host;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start and its pages. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    private MainActivity main;
    private View root;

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
     * key_pay decides membership in these tests and is saved before the activity is built.
     */
    private void start(boolean member) {
        MmkvUtils.save("key_pay", member);
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        root = main.getWindow().getDecorView();
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from, which tells the on
     * and off icons apart.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Each call takes the next recorded intent, so calls have to follow their clicks in the same
     * order.
     */
    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theAppShowsFourPagesSwitchedByTheBar() {
        start(false);
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        assertEquals(4, pages.size());
        String[] tabs = {"首页", "手电", "工具", "我的"};
        // After each tab click, exactly the tapped page has to be visible and the other three
        // hidden.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Host.click(root, tabs[i]);
            for (int p = 0; p < pages.size(); p++) {
                assertEquals(p == i, pages.get(p).isVisible());
            }
        }
    }

    @Test
    public void torchSwitchTurnsCameraZerosTorchOnAndOff() {
        start(false);
        // On the home page, ivSwitch turns the torch on and off and swaps the icon each time.
        Host.click(root, R.id.ivSwitch);
        assertTrue(Host.torchOn());
        assertEquals(R.mipmap.ic_home_switch01_on, icon(R.id.ivSwitch));
        Host.click(root, R.id.ivSwitch);
        assertFalse(Host.torchOn());
        assertEquals(R.mipmap.ic_home_switch01_off, icon(R.id.ivSwitch));
    }

    @Test
    public void strobeIsForMembersKeepsItsSpeedInRangeAndBlinksAtItsPeriod() throws Exception {
        start(false);
        Host.click(root, "闪光灯");
        Host.click(root, R.id.ivSwitch);
        // A non-member's strobe switch does nothing: after 300 ms the torch is still off and the
        // icon shows off.
        Host.pass(300);
        assertFalse(Host.torchOn());
        assertEquals(R.mipmap.ic_home_switch02_off, icon(R.id.ivSwitch));

        MmkvUtils.save("key_pay", true);
        // Twelve presses each way push the speed past both ends. The single + that follows gives
        // speed 2, so the low end stops at 1.
        for (int i = 0; i < 12; i++) {
            Host.click(root, "+");
        }
        for (int i = 0; i < 12; i++) {
            Host.click(root, "-");
        }
        Host.click(root, "+");
        Host.click(root, R.id.ivSwitch);
        Host.await(Host::torchOn);
        // Times one on-phase, from the torch turning on to it turning off; the 550 to 1200 ms
        // window allows for scheduling slack.
        long on = System.currentTimeMillis();
        Host.await(() -> !Host.torchOn());
        long period = System.currentTimeMillis() - on;
        assertTrue("speed 2 blinks every 650 ms, not " + period, period >= 550 && period < 1200);
        Thread.sleep(700); // the next tick is posted, not yet run
        // Switching to the plain torch mode has to cancel that posted tick, so 800 ms later the
        // torch is still off.
        Host.click(root, "手电筒");
        Host.pass(800);
        assertFalse(Host.torchOn());

        Host.click(root, "闪光灯");
        Host.click(root, R.id.ivSwitch);
        Host.await(Host::torchOn);
        // Leaving the home page for the mine tab also stops a running strobe.
        Host.click(root, "我的");
        Host.pass(800);
        assertFalse(Host.torchOn());
    }

    @Test
    public void sosPlaysTheSirenBlinksAndTogglesTheSound() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // The music stream starts at 5 so that the test can check at the end that this volume is
        // restored.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        start(true);
        Host.click(root, "SOS");
        Host.click(root, R.id.ivSwitch);
        assertTrue(MediaPlayerUtils.getInstance().isPlaying());
        Host.await(Host::torchOn);
        Host.await(() -> !Host.torchOn());
        // While the siren plays, the stream reads 0. Each ivSy tap switches it between 7 and 0 and
        // swaps the icon.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Host.click(root, R.id.ivSy);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.mipmap.ic_home_v2_sy_open, icon(R.id.ivSy));
        Host.click(root, R.id.ivSy);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Host.click(root, R.id.ivSwitch);
        assertFalse(MediaPlayerUtils.getInstance().isPlaying());
        // closing the page puts back the volume the device had before
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().getFragments().get(0)).commitNow();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void classicPageShowsTheBatteryAndItsButtonIsForMembers() {
        start(false);
        Host.click(root, "手电");
        assertEquals("90%", ((TextView) root.findViewById(R.id.textNumber)).getText().toString());
        // For a non-member the big button leaves the torch off; once key_pay is true, it toggles
        // the torch.
        Host.click(root, R.id.imageBtn);
        assertFalse(Host.torchOn());
        MmkvUtils.save("key_pay", true);
        Host.click(root, R.id.imageBtn);
        assertTrue(Host.torchOn());
        Host.click(root, R.id.imageBtn);
        assertFalse(Host.torchOn());
    }

    @Test
    public void toolsGridOpensEachScreen() {
        start(false);
        Host.click(root, "工具");
        androidx.recyclerview.widget.RecyclerView grid = root.findViewById(R.id.recyclerView);
        // Grid items 0 and 4 are member-only, so a non-member's tap starts the login screen.
        for (int i : new int[] {0, 4}) {
            ((android.view.ViewGroup) grid.getChildAt(i)).getChildAt(0).performClick();
            assertEquals("the gate sends a non-member to login", "com.galtalio.module_user.activity.LoginActivity",
                    started().getComponent().getClassName());
        }

        MmkvUtils.save("key_pay", true);
        // Items 0 to 4 open these screens in order; items 1 and 4 both open CallFlashActivity and
        // differ only in the title extra.
        Class<?>[] screens = {FluorescentLampActivity.class, CallFlashActivity.class, MusicActivity.class, LightsActivity.class,
            CallFlashActivity.class};
        String[] titles = {null, "来电闪光", null, null, "短信闪光"};
        for (int i = 0; i < screens.length; i++) {
            ((android.view.ViewGroup) grid.getChildAt(i)).getChildAt(0).performClick();
            Intent intent = started();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
        }
        // Tapping the entry by its text gives the same title extra as grid item 1.
        Host.click(root, "来电闪光");
        assertEquals("来电闪光", started().getStringExtra("title"));
        ((android.view.ViewGroup) grid.getChildAt(5)).getChildAt(0).performClick();
        assertEquals("敬请期待", Host.lastToast());
        // The last two entries, tapped by their text, open HorseRaceLampActivity and SOSActivity.
        Host.click(root, "跑马灯");
        assertEquals("com.jalvivan.module_home.activity.HorseRaceLampActivity", started().getComponent().getClassName());
        Host.click(root, "SOS");
        assertEquals("com.jalvivan.module_home.activity.SOSActivity", started().getComponent().getClassName());
    }
}
