/*
 * Drives the app's screens under Robolectric and checks what they show, or what they store through
 * the manager singletons. Each test builds an activity with setup(), then clicks a view or calls a
 * click handler directly. It then calls loadData on the manager before asserting, so the checked
 * values are the ones the manager holds after a reload. The shop is opened the way a user would
 * open it, through the main screen's button.
 */
package com.tordatix.kwizzr.ui;

import static com.tordatix.kwizzr.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.tordatix.kwizzr.GameOptionsManager;
import com.tordatix.kwizzr.GameStatsManager;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.TokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void statsScreenShowsTheSavedCounters() {
        GameStatsManager.get().incrementTotalAttempts();
        GameStatsManager.get().incrementTotalScore(85);
        GameStatsManager.get().incrementNumberOfTwitterAsks();
        // loadData runs after the increments, so the screen must show counters that survive the
        // reload; hints are never incremented here and must read 0.
        GameStatsManager.get().loadData();

        GameStatsActivity stats = Robolectric.buildActivity(GameStatsActivity.class).setup().get();
        assertEquals("7", text(stats, R.id.stats_total_questions_value_text));
        assertEquals("1", text(stats, R.id.stats_total_attempts_value_text));
        assertEquals("85", text(stats, R.id.stats_total_score_value_text));
        assertEquals("1", text(stats, R.id.stats_ask_on_twitter_value_text));
        assertEquals("0", text(stats, R.id.stats_used_hints_value_text));
    }

    @Test
    public void optionSwitchesAreSavedAcrossAReload() {
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        Switch sound = (Switch) options.findViewById(R.id.options_sound_effects_switch);
        Switch music = (Switch) options.findViewById(R.id.options_music_switch);
        // A fresh run expects both options to start on.
        assertTrue(sound.isChecked() && music.isChecked());

        // performClick toggles the Switch and fires its listener. Reloading before the assert
        // checks what the activity stored, not just the widget's state. Only sound flips, so music
        // must still read on.
        sound.performClick();
        GameOptionsManager.get().loadData();
        assertFalse(GameOptionsManager.get().getIsSoundEffectsOn());
        assertTrue(GameOptionsManager.get().getIsMusicOn());

        music.performClick();
        GameOptionsManager.get().loadData();
        assertFalse(GameOptionsManager.get().getIsMusicOn());
        // A newly built OptionsActivity must read the stored option back into its switch.
        assertFalse(Robolectric.buildActivity(OptionsActivity.class).setup().get()
                .<Switch>findViewById(R.id.options_music_switch).isChecked());
    }

    @Test
    public void shopSharesOnFacebookAndAVideoRewardsSavedTokensOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first visit only checks that back finishes the shop. Its controller is then torn
        // down so its destroy code runs before the shop is opened a second time.
        ActivityController<ShopActivity> first = openShop(main);
        first.get().onBackPressed();
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();

        ShopActivity shop = openShop(main).get();
        // The click handlers are called directly with a null view instead of through a button.
        shop.facebookShareClick(null);
        // The share is started as a chooser, so the ACTION_SEND intent sits in its EXTRA_INTENT
        // extra.
        Intent chooser = shadowOf(shop).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://social.example/quiz-page/"));

        shop.watchVideoClick(null);
        // The test expects the reward to be applied by the time the handler returns. Seeing 10
        // again after loadData, and 10 purchased in total, shows one reward was saved and not
        // counted twice.
        assertEquals(10, TokenManager.get().getCurrentAvailableTokens());
        TokenManager.get().loadData();
        assertEquals(10, TokenManager.get().getCurrentAvailableTokens());
        assertEquals(10, TokenManager.get().getTotalTokensPurchased());
    }

    /**
     * Building the shop from the intent the click started gives it whatever extras MainActivity
     * put there. The controller is returned so callers can drive the shop's lifecycle.
     */
    private static ActivityController<ShopActivity> openShop(MainActivity main) {
        main.findViewById(R.id.main_shop_button).performClick();
        return Robolectric.buildActivity(ShopActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void simpleScreensShowTheirLayouts() {
        assertEquals("About", title(AboutActivity.class));
        assertEquals("How to play", title(HowToPlayActivity.class));
        assertEquals("Other kwizzes", title(OtherKwizzesActivity.class));
    }

    /**
     * This works only when each layout's root is a ViewGroup whose first child is a TextView; any
     * other shape throws a ClassCastException.
     */
    private static String title(Class<? extends Activity> screen) {
        ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }
}
