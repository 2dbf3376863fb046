package com.tordatix.kwizzr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tordatix.kwizzr.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, outside the test run: boots KwizzrApp and MainActivity in Robolectric, the app's host
 * here, and writes a screenshot of the main screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenshot {

    /**
     * Writes target/main-screen.png from the working directory. FileOutputStream does not create
     * the directory, so target must already exist or the test throws.
     */
    @Test
    public void start() throws Exception {
        // setup() runs the activity through create, start, resume and layout, so the decor view
        // has its size before it is measured.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi qualifiers give a 2x density, so the bitmap is 720 by 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
