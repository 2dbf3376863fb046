/*
 * Checks the main screen: the managers the application loads at start, the activity each menu
 * button opens, and the colour each menu box is drawn in.
 */
package com.tordatix.kwizzr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.tordatix.kwizzr.GameOptionsManager;
import com.tordatix.kwizzr.GameStatsManager;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.TokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheManagersAndTheMenuOpensEachScreen() {
        // This runs before any activity is built, so the token and options managers must already
        // be loaded by the application's start. The stats must also already count the 7 bundled
        // questions.
        assertTrue(TokenManager.get().getIsLoaded() && GameOptionsManager.get().getIsLoaded());
        assertEquals(7, GameStatsManager.get().getTotalQuestions());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = { R.id.main_play_button, R.id.main_options_button, R.id.main_shop_button, R.id.main_stats_button,
                R.id.main_info_button };
        Class<?>[] screens = { LevelSelectActivity.class, OptionsActivity.class, ShopActivity.class, GameStatsActivity.class,
                AboutActivity.class };
        // Buttons and expected screens are paired by index. Each click's start is taken off the
        // queue, so each check sees only its own start.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Help is driven through its click handler, with a null view.
        main.helpClick(null);
        assertEquals(HowToPlayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The more button starts a view intent with the market scheme rather than one of the app's
        // own activities.
        main.findViewById(R.id.main_more_button).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void eachMenuBoxKeepsItsOwnColour() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] boxes = { R.id.main_shop_frame_inner_top_left, R.id.main_options_frame_inner_top_left, R.id.main_more_frame_inner_top_left,
                R.id.main_play_frame_inner_top_left, R.id.main_info_frame_inner_top_left, R.id.main_stats_frame_inner_top_left };
        int[] colours = { R.color.mainColour1, R.color.mainColour2, R.color.mainColour3, R.color.mainColour4, R.color.mainColour5,
                R.color.mainColour6 };
        // Boxes and colours pair by index, so shop takes mainColour1 and stats takes mainColour6.
        // Each background is a layer list whose inner shape layer has the same id in every box.
        // The test compares that shape's solid colour, so a box showing another box's colour
        // fails.
        for (int i = 0; i < boxes.length; i++) {
            LayerDrawable background = (LayerDrawable) main.findViewById(boxes[i]).getBackground();
            GradientDrawable shape = (GradientDrawable) background.findDrawableByLayerId(R.id.shop_box_inner_shape);
            assertEquals(main.getResources().getColor(colours[i]), shape.getColor().getDefaultColor());
        }
    }
}
