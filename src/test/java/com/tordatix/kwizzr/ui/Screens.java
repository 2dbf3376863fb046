/*
 * Static helpers shared by the UI tests: reading a view's text, polling the main looper, sampling
 * an image's centre colour, reaching RecyclerView cells and opening a question screen.
 */
package com.tordatix.kwizzr.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.kwizzr.AppConstants;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Helpers for driving the app's screens in the tests.
 */
final class Screens {

    private Screens() {
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window's decor view, so a view anywhere on the screen is found.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Runs the main looper until the condition holds; loaders and picture loads finish on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds of idling plus a 10 ms sleep, about two seconds in all. A last
        // idle comes before the final check, which throws AssertionError if the condition still
        // fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met");
        }
    }

    /** The colour at the centre of what an image view shows. */
    static int centrePixel(ImageView view) {
        Drawable drawable = view.getDrawable();
        // With no drawable the method returns 0, a colour none of the checks expect, so polling
        // keeps going.
        if (drawable == null) {
            return 0;
        }
        // Draws the drawable into a fresh 64 by 64 bitmap and reads pixel 32,32, its centre,
        // whatever the view's own size.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 64, 64);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(32, 32);
    }

    /** The item views of a RecyclerView, row by row. */
    static View item(Activity activity, int recyclerId, int row, int column) {
        // The view with this id must wrap a single container whose children are the rows. Each
        // row's children are its cells, indexed by column.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(recyclerId)).getChildAt(0);
        return ((ViewGroup) rows.getChildAt(row)).getChildAt(column);
    }

    static int rows(Activity activity, int recyclerId) {
        // Counts that container's rows, which is 0 until the list is filled.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(recyclerId)).getChildAt(0)).getChildCount();
    }

    static QuestionContainerFragmentActivity openQuestion(int questionId) {
        Intent intent = new Intent().putExtra(AppConstants.SELECTED_QUESTION_ID, questionId);
        QuestionContainerFragmentActivity activity = Robolectric.buildActivity(QuestionContainerFragmentActivity.class, intent).setup().get();
        // Idling runs the work the new screen has posted, so the test can touch its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
