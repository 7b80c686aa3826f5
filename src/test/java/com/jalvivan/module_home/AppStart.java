/*
 * Starts MainActivity under Robolectric with native graphics on a 360×640dp xhdpi screen. It
 * prints every visible non-empty text in the view tree and saves the rendered window as a PNG.
 * Host.serve runs once for the class, and the single test wraps Host.start and Host.stop in
 * try/finally, so the host stops even if drawing or writing fails.
 */
package com.jalvivan.module_home;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivan.testsupport.Host;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app as a device would, with the server stand-in, prints the texts
 * on the first screen and writes its picture to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Depth-first walk. A view that is not VISIBLE is skipped together with all its children, so
     * texts inside hidden or gone groups are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Test
    public void start() throws Exception {
        Host.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            View root = activity.getWindow().getDecorView();
            System.out.println("Texts on the first screen:");
            printTexts(root);
            // The bitmap takes the decor view's size as laid out for the configured screen.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            // The result of mkdirs is not checked; if the directory is missing, the stream below
            // fails instead.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value of 100 has no effect; the assert fails the
                // test if encoding fails.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
            }
            System.out.println("Picture of the first screen: " + out.getAbsolutePath());
        } finally {
            Host.stop();
        }
    }
}
