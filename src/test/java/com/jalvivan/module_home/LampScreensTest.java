/*
 * Drives the lamp screens and the call/SMS flash under Robolectric and checks what a user would
 * see: background colours, the torch on camera "0", the marquee's scroll and settings, and the
 * saved flash preferences. Host.serve runs once per class and Host.start before every test, and
 * Host.stop runs after each test. Timed behaviour is checked by running the main looper in real
 * time through Host.await and Host.pass, so posted handler steps actually fire. Screens that
 * return a result are opened from the exact intent their caller started, and their result intent
 * is fed back with receiveResult.
 */
package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.jalvivan.libbasecoreui.widget.mediaPlayer.MediaPlayer2Utils;
import com.jalvivan.module_home.activity.AddTextActivity;
import com.jalvivan.module_home.activity.CallFlashActivity;
import com.jalvivan.module_home.activity.FluorescentLampActivity;
import com.jalvivan.module_home.activity.HorseRaceLampActivity;
import com.jalvivan.module_home.activity.LightsActivity;
import com.jalvivan.module_home.activity.MusicActivity;
import com.jalvivan.module_home.activity.SOSActivity;
import com.jalvivan.module_home.activity.SettingLampActivity;
import com.jalvivan.module_home.utils.PreferencesUtil;
import com.jalvivan.module_home.view.MarqueeTextView;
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
import org.robolectric.shadows.ShadowDialog;

/** The lamp screens, the marquee and call/SMS flash. */
@RunWith(RobolectricTestRunner.class)
public class LampScreensTest {
    /**
     * Runs once per class, so the server address is set as a system property before the
     * application reads it.
     */
    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    /**
     * Each test starts with cleared app singletons, a reinitialised router, granted permissions
     * and a camera "0" with a flash. Without this, a singleton such as MediaPlayer2Utils would
     * carry state from an earlier test in the same sandbox.
     */
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /**
     * The activity is created, started, resumed and made visible, so its views report isShown(),
     * which Host.click needs before it will click. A null intent leaves Robolectric to build a
     * default one.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /**
     * Casts the background to ColorDrawable, so it throws ClassCastException for any other
     * drawable; the lights test checks the type first for that reason.
     */
    private static int background(Activity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void fluorescentLampFillsTheScreenWithEachColour() {
        FluorescentLampActivity lamp = open(FluorescentLampActivity.class, null);
        // The two arrays are parallel: clicking the label at index i must leave linearRoot
        // coloured colours[i]. For example, the first label gives 0xFFFF6969.
        String[] names = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色"};
        int[] colours = {0xFFFF6969, 0xFFFF6400, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFA000FF};
        for (int i = 0; i < names.length; i++) {
            Host.click(lamp.getWindow().getDecorView(), names[i]);
            assertEquals(colours[i], background(lamp, R.id.linearRoot));
        }
    }

    @Test
    public void musicChangesColoursWhileOnAndStopsWhenOff() {
        MusicActivity music = open(MusicActivity.class, null);
        Host.click(music.getWindow().getDecorView(), "开关");
        // Switching on must make the colour cycle reach 0xFFA000FF within Host.await's 10 s limit,
        // or the test times out.
        Host.await(() -> background(music, R.id.rootLinear) == 0xFFA000FF);
        Host.click(music.getWindow().getDecorView(), "开关");
        // The colour read at switch-off must be the same 300 ms later, so no colour step may still
        // run after the switch is turned off.
        int last = background(music, R.id.rootLinear);
        Host.pass(300);
        assertEquals(last, background(music, R.id.rootLinear));
    }

    @Test
    public void lightsAlternateBlueAndRedWithTheSiren() {
        LightsActivity lights = open(LightsActivity.class, null);
        Host.click(lights.getWindow().getDecorView(), "开关");
        // The siren starts on the same click that starts the blinking.
        assertTrue(MediaPlayer2Utils.getInstance().isPlaying());
        // The background may not be a ColorDrawable before the first change, so the instanceof
        // check has to come before the cast in background().
        Host.await(() -> lights.findViewById(R.id.rootLinear).getBackground() instanceof ColorDrawable
                && background(lights, R.id.rootLinear) == 0xFF0000FF);
        Host.await(() -> background(lights, R.id.rootLinear) == 0xFFFF0000);
        // ivSy must leave the music stream volume at 7.
        Host.click(lights.getWindow().getDecorView(), R.id.ivSy);
        assertEquals(7, lights.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
        Host.click(lights.getWindow().getDecorView(), "开关");
        // Switching off must stop the siren as well as the blinking.
        assertFalse(MediaPlayer2Utils.getInstance().isPlaying());
    }

    @Test
    public void sosScreenBlinksWhileOnAndTheTorchIsOffAfterLeaving() {
        // The controller is kept rather than the activity, so the test can later drive pause, stop
        // and destroy itself.
        ActivityController<SOSActivity> sos = Robolectric.buildActivity(SOSActivity.class).setup().visible();
        Host.click(sos.get().getWindow().getDecorView(), "SOS");
        Host.await(Host::torchOn);
        Host.click(sos.get().getWindow().getDecorView(), "SOS");
        // After switching off while the torch is lit, the torch must still be off 700 ms later.
        Host.pass(700);
        assertFalse("switched off while lit", Host.torchOn());
        Host.click(sos.get().getWindow().getDecorView(), "SOS");
        Host.await(Host::torchOn);
        // Leaving the screen while it blinks must also leave the torch off once another 700 ms
        // have run.
        sos.pause().stop().destroy();
        Host.pass(700);
        assertFalse(Host.torchOn());
    }

    @Test
    public void marqueeScrollsAndTakesItsSettingsAndText() {
        HorseRaceLampActivity marquee = open(HorseRaceLampActivity.class, null);
        View root = marquee.getWindow().getDecorView();
        MarqueeTextView text = marquee.findViewById(R.id.textContent);
        Host.click(root, "播放");
        // The scroll offsets read before and after 200 ms of playing must differ, which shows the
        // marquee moved.
        int x = text.getScrollX();
        Host.pass(200);
        assertNotEquals(x, text.getScrollX());

        Host.click(root, "设置");
        // The settings screen is built from the intent the marquee started, so the later
        // receiveResult matches that pending request.
        Intent request = shadowOf(marquee).getNextStartedActivityForResult().intent;
        SettingLampActivity settings = open(SettingLampActivity.class, request);
        Host.click(settings.getWindow().getDecorView(), "文字颜色");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's content is a GridLayout of swatches. Choosing child 0 and confirming must
        // give the red text colour asserted after the result.
        GridLayout swatches = (GridLayout) shadowOf(picker).getView();
        swatches.getChildAt(0).performClick();
        Host.click(picker.getWindow().getDecorView(), "确定");
        settings.findViewById(R.id.ivYq).performClick();
        Host.click(settings.getWindow().getDecorView(), "确定");
        // Confirming finishes settings with result code 110. That code and the settings' result
        // intent are then handed to the marquee, which must apply black background, 150 sp text
        // and a non-default typeface.
        assertEquals(110, shadowOf(settings).getResultCode());
        shadowOf(marquee).receiveResult(request, 110, shadowOf(settings).getResultIntent());
        assertEquals(0xFFFF0000, text.getCurrentTextColor());
        assertEquals(0xFF000000, background(marquee, R.id.rootLinear));
        // 150 sp is converted to pixels with the activity's display metrics, allowing 0.5 px for
        // float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 150, marquee.getResources().getDisplayMetrics()), text.getTextSize(), 0.5);
        assertTrue(text.getTypeface() != null && text.getTypeface() != android.graphics.Typeface.DEFAULT);

        Host.click(root, "文字");
        request = shadowOf(marquee).getNextStartedActivityForResult().intent;
        AddTextActivity add = open(AddTextActivity.class, request);
        // Submitting with no text must toast and keep the screen open. A real entry must return
        // code 120, and the marquee shows it.
        Host.click(add.getWindow().getDecorView(), "完成");
        assertEquals("请输入弹幕内容", Host.lastToast());
        assertFalse(add.isFinishing());
        ((TextView) add.findViewById(R.id.editContent)).setText("生日快乐");
        Host.click(add.getWindow().getDecorView(), "完成");
        assertEquals(120, shadowOf(add).getResultCode());
        shadowOf(marquee).receiveResult(request, 120, shadowOf(add).getResultIntent());
        assertEquals("生日快乐", text.getText().toString());
    }

    /**
     * Opens the wheel dialog behind the row with this label, sets the wheel to position and
     * confirms with tvQd. The tests expect position 2 on the count wheel to read "10次" and
     * position 1 to read "5次".
     */
    private static void pick(Activity screen, String row, int position) {
        Host.click(screen.getWindow().getDecorView(), row);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wv_option)).setCurrentItem(position);
        wheel.findViewById(R.id.tvQd).performClick();
    }

    @Test
    public void callFlashSettingsAreShownChangedAndSavedOnlyOnConfirm() {
        // The screen takes its title from the "title" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallFlashActivity.class).putExtra("title", "来电闪光");
        CallFlashActivity flash = open(CallFlashActivity.class, intent);
        assertEquals("来电闪光", ((TextView) flash.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("1次", ((TextView) flash.findViewById(R.id.textCount)).getText().toString());
        pick(flash, "闪烁次数", 2);
        assertEquals("10次", ((TextView) flash.findViewById(R.id.textCount)).getText().toString());
        // Leaving with back must not save: flash_count stays at its default of 1 even though 10
        // was picked.
        Host.click(flash.getWindow().getDecorView(), "返回");
        assertEquals(1, PreferencesUtil.getInstance(flash).getParam("flash_count", 1));

        // Each new screen reads the saved values. Confirming after changing checkTop, the count
        // and the time must persist all three, and the third opening shows them.
        flash = open(CallFlashActivity.class, intent);
        flash.findViewById(R.id.checkTop).performClick();
        pick(flash, "闪烁次数", 1);
        pick(flash, "闪烁时间", 1);
        Host.click(flash.getWindow().getDecorView(), "确定");
        flash = open(CallFlashActivity.class, intent);
        assertEquals("5次", ((TextView) flash.findViewById(R.id.textCount)).getText().toString());
        assertEquals("200ms", ((TextView) flash.findViewById(R.id.textTime)).getText().toString());
        assertTrue(((android.widget.CheckBox) flash.findViewById(R.id.checkTop)).isChecked());
    }

    /** Counts the torch's changes over the time given. */
    /** Counts the torch's changes from off, the state before each call. */
    private static int torchChanges(long millis) {
        // Arrays let the lambda update the count and the last-seen state. Each poll that sees
        // torchOn differ from the last state counts one change, so one on-then-off flash counts 2.
        int[] changes = {0};
        boolean[] last = {false};
        long end = System.currentTimeMillis() + millis;
        Host.await(() -> {
            if (Host.torchOn() != last[0]) {
                last[0] = !last[0];
                changes[0]++;
            }
            // The condition turns true only at the deadline, so the looper keeps running for the
            // whole window; millis must stay under Host.await's 10 s timeout.
            return System.currentTimeMillis() >= end;
        });
        return changes[0];
    }

    /**
     * Sets the shadowed call state before broadcasting, so the receiver reads the new state.
     * pass(0) then runs the main looper once so that work posted by the receiver runs.
     */
    private static void phoneState(int state) {
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(state);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        Host.pass(0);
    }

    @Test
    public void aRingingCallBlinksAsSavedAndAnSmsFlashesOnce() {
        // Saves the flash switch on, 2 flashes per call and 100 ms per step.
        PreferencesUtil.getInstance(RuntimeEnvironment.getApplication())
                .saveParam("flash_switch", true).saveParam("flash_count", 2).saveParam("flash_time", 100);
        phoneState(TelephonyManager.CALL_STATE_RINGING);
        // Two flashes of on-then-off make 4 changes inside 1200 ms, and the torch must end off.
        int changes = torchChanges(1200);
        assertEquals("2 flashes are 4 changes", 4, changes);
        assertFalse(Host.torchOn());
        // the call rings again, to a new receiver as the system makes one per broadcast
        new com.jalvivan.module_home.receiver.PhoneStatReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // A second ringing report while the state is still ringing must not blink again.
        assertEquals(0, torchChanges(400));
        // Going idle ends the call, so the next ringing is treated as a new call.
        phoneState(TelephonyManager.CALL_STATE_IDLE);

        phoneState(TelephonyManager.CALL_STATE_RINGING);
        Host.await(Host::torchOn);
        // Going idle in mid-flash must stop the blinking: there are no changes in 400 ms and the
        // torch is left off.
        phoneState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(0, torchChanges(400));
        assertFalse(Host.torchOn());

        // An SMS_RECEIVED broadcast must flash once, which is two changes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        assertEquals(2, torchChanges(400));
    }
}
