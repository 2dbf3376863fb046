/*
 * Shows the player's game statistics as eleven coloured boxes, each with a number, above a banner
 * ad. onCreate inflates the layout, starts the ad load and colours every box once. onResume hides
 * the status bar and calls loadData, which copies the counters from the GameStatsManager singleton
 * into the box labels each time the screen returns to the foreground. Pressing back leaves for
 * MainActivity with a slide animation. All state lives in the inflated views and the singleton, so
 * setContentView must run before any helper looks up views.
 */
package com.tordatix.kwizzr.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tordatix.kwizzr.GameStatsManager;
import com.tordatix.kwizzr.R;

/**
 * Holds no fields of its own: colours are fixed per box at creation, and numbers are re-read from
 * GameStatsManager on every resume rather than cached here.
 */
public class GameStatsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call in this class. Without an inflated layout those
        // lookups return null, and the first cast view that is used throws a NullPointerException.
        setContentView(R.layout.activity_game_stats);

        // The ad view must exist in activity_game_stats, or loadAd fails with a
        // NullPointerException.
        AdView mAdView = (AdView) findViewById(R.id.stats_adView);
        // A default request with no targeting. loadAd returns at once, and the banner fills in
        // whenever the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Box colours do not depend on the statistics, so they are applied once here. The numbers
        // are refreshed in onResume instead.
        setBoxColours();
    }

    /**
     * Reads eleven counters from GameStatsManager.get(), finds the matching TextViews and writes
     * each value as text. It runs from onResume, so a figure changed while another screen was open
     * shows up as soon as the user comes back. It relies on setContentView having run in onCreate.
     */
    private void loadData(){
        // Counters are fetched one by one through the singleton accessor. This method does no
        // arithmetic on them: each is shown exactly as returned.
        int totalQuestions = GameStatsManager.get().getTotalQuestions();
        int totalAttempts = GameStatsManager.get().getTotalAttempts();
        int totalCorrectGuesses = GameStatsManager.get().getTotalCorrectGuesses();
        int totalIncorrectGuesses = GameStatsManager.get().getTotalIncorrectGuesses();
        int totalCorrectWithoutHelp = GameStatsManager.get().getTotalCorrectWithoutHelp();
        int totalScore = GameStatsManager.get().getTotalScore();

        int numberOfUsedHints = GameStatsManager.get().getNumberOfUsedHints();
        int numberOfUsedReveals = GameStatsManager.get().getNumberOfUsedReveals();
        int numberOfUsedMultipleChoiceInputs = GameStatsManager.get().getNumberOfUsedMultipleChoiceInputs();

        // The two sharing counts get their own boxes, just like the help counters above.
        int numberOfFacebookAsks = GameStatsManager.get().getNumberOfFacebookAsks();
        int numberOfTwitterAsks = GameStatsManager.get().getNumberOfTwitterAsks();


        // Each TextView id is paired with one counter only through the order of the assignments
        // below. Swapping two ids would silently show a number under the wrong heading, with no
        // error at run time.
        TextView tvTotalQuestions = (TextView) findViewById(R.id.stats_total_questions_value_text);
        TextView tvtotalAttempts = (TextView) findViewById(R.id.stats_total_attempts_value_text);
        TextView tvtotalCorrectGuesses = (TextView) findViewById(R.id.stats_correct_value_text);
        TextView tvtotalIncorrectGuesses = (TextView) findViewById(R.id.stats_incorrect_value_text);
        TextView tvtotalCorrectWithoutHelp = (TextView) findViewById(R.id.stats_total_perfects_value_text);
        TextView tvtotalScore = (TextView) findViewById(R.id.stats_total_score_value_text);

        TextView tvnumberOfUsedHints = (TextView) findViewById(R.id.stats_used_hints_value_text);
        TextView tvnumberOfUsedReveals = (TextView) findViewById(R.id.stats_used_reveals_value_text);
        TextView tvnumberOfUsedMultipleChoiceInputs = (TextView) findViewById(R.id.stats_used_multiple_choice_value_text);

        TextView tvnumberOfFacebookAsks = (TextView) findViewById(R.id.stats_ask_on_facebook_value_text);
        TextView tvnumberOfTwitterAsks = (TextView) findViewById(R.id.stats_ask_on_twitter_value_text);




        // Integer.toString is needed because TextView.setText(int) treats an int as a string
        // resource id and would throw Resources.NotFoundException. The result is plain decimal
        // with no grouping: 12345 shows as "12345", and a negative value shows with a leading
        // minus.
        tvTotalQuestions.setText(Integer.toString(totalQuestions));
        tvtotalAttempts.setText(Integer.toString(totalAttempts));
        tvtotalCorrectGuesses.setText(Integer.toString(totalCorrectGuesses));
        tvtotalIncorrectGuesses.setText(Integer.toString(totalIncorrectGuesses));
        tvtotalCorrectWithoutHelp.setText(Integer.toString(totalCorrectWithoutHelp));
        tvtotalScore.setText(Integer.toString(totalScore));


        // Hint, reveal and multiple-choice counts are written the same way as the totals above.
        tvnumberOfUsedHints.setText(Integer.toString(numberOfUsedHints));
        tvnumberOfUsedReveals.setText(Integer.toString(numberOfUsedReveals));
        tvnumberOfUsedMultipleChoiceInputs.setText(Integer.toString(numberOfUsedMultipleChoiceInputs));


        // Facebook and Twitter ask counts close the list. Their boxes are the last two coloured in
        // setBoxColours.
        tvnumberOfFacebookAsks.setText(Integer.toString(numberOfFacebookAsks));
        tvnumberOfTwitterAsks.setText(Integer.toString(numberOfTwitterAsks));

    }

    /**
     * Each statistic has five views: an outer frame, two outer corner boxes and two inner corner
     * boxes. The frame and outer corners get a grey stroke 2dp wide, and the inner corners are
     * filled with that section's colour, statsColour1 to statsColour11 in screen order.
     */
    private void setBoxColours(){
        // Converts 2dp to pixels using the screen density. For example, density 3.0 gives 6.0 and
        // density 1.5 gives 3.0. The later (int) cast truncates, so density 0.75 gives 1.5, which
        // becomes a 1 pixel stroke.
        final float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2 ,
                getResources().getDisplayMetrics());

        // These locals are reused for every section in turn. Each block below reassigns all five
        // views before using any of them, so nothing carries over between sections.
        View frame;
        View topLeftOuterFrame;
        View topLeftInnerFrame;
        View topRightOuterFrame;
        View topRightInnerFrame;
        GradientDrawable drawable;


        //total questions
        frame = findViewById(R.id.stats_total_questions_frame);
        // Corner views follow the naming pattern frame id plus _inner_top_left(_outer) or
        // _inner_top_right(_outer). A missing id gives null, and the chained getBackground call
        // throws.
        topLeftOuterFrame = findViewById(R.id.stats_total_questions_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_total_questions_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_total_questions_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_total_questions_frame_inner_top_right);

        // The grey stroke colour is the same for every section. Only boxColour changes, here to
        // statsColour1 for total questions.
        int outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        int boxColour = this.getResources().getColor(R.color.statsColour1);

        // The frame background must be a LayerDrawable with a layer whose id is shop_box_shape and
        // whose type is GradientDrawable. Any other drawable type throws ClassCastException, and a
        // missing layer id gives null, which fails at setStroke.
        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        // Each background is mutated first, so setStroke and setColor change this view's drawable
        // alone and not the other boxes made from the same resource.
        drawable.setStroke((int)px, outerBoxColour);

        // Outer corner boxes look up the shop_box_outer_shape layer and only get a stroke. Their
        // fill is left as defined in the resource.
        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        // Inner corner boxes use the shop_box_inner_shape layer. setColor replaces the solid fill,
        // so the section colour shows inside the grey outline.
        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        // The right-hand corner pair repeats the left-hand treatment, so both sides of the box
        // match.
        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);




        //total attempts
        frame = findViewById(R.id.stats_total_attempts_frame);
        // Total attempts box, laid out the same way as the total questions block with
        // statsColour2.
        topLeftOuterFrame = findViewById(R.id.stats_total_attempts_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_total_attempts_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_total_attempts_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_total_attempts_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour2);

        // Again mutated before changing it, so this frame's stroke leaves the total questions
        // frame alone even if both come from one resource.
        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);

        //correct
        frame = findViewById(R.id.stats_correct_frame);
        // Correct guesses box, using statsColour3.
        topLeftOuterFrame = findViewById(R.id.stats_correct_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_correct_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_correct_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_correct_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour3);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        //incorrect
        frame = findViewById(R.id.stats_incorrect_frame);
        // Incorrect guesses box, using statsColour4.
        topLeftOuterFrame = findViewById(R.id.stats_incorrect_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_incorrect_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_incorrect_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_incorrect_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour4);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        //correct without help
        frame = findViewById(R.id.stats_total_perfects_frame);
        // The "perfects" ids hold the correct-without-help count, which loadData writes to
        // stats_total_perfects_value_text. This box uses statsColour5.
        topLeftOuterFrame = findViewById(R.id.stats_total_perfects_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_total_perfects_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_total_perfects_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_total_perfects_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour5);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        //total score
        frame = findViewById(R.id.stats_total_score_frame);
        // Total score box, using statsColour6.
        topLeftOuterFrame = findViewById(R.id.stats_total_score_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_total_score_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_total_score_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_total_score_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour6);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);



        //hints used
        frame = findViewById(R.id.stats_used_hints_frame);
        // Hints used box, using statsColour7. It is the first of the three help-usage boxes.
        topLeftOuterFrame = findViewById(R.id.stats_used_hints_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_used_hints_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_used_hints_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_used_hints_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour7);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        //reveals used
        frame = findViewById(R.id.stats_used_reveals_frame);
        // Reveals used box, using statsColour8.
        topLeftOuterFrame = findViewById(R.id.stats_used_reveals_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_used_reveals_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_used_reveals_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_used_reveals_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour8);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        //multiple choice used
        frame = findViewById(R.id.stats_used_multiple_choice_frame);
        // Multiple choice used box, using statsColour9.
        topLeftOuterFrame = findViewById(R.id.stats_used_multiple_choice_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_used_multiple_choice_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_used_multiple_choice_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_used_multiple_choice_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour9);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);

        //facebook asks
        frame = findViewById(R.id.stats_ask_on_facebook_frame);
        // Facebook asks box, using statsColour10.
        topLeftOuterFrame = findViewById(R.id.stats_ask_on_facebook_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_ask_on_facebook_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_ask_on_facebook_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_ask_on_facebook_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour10);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        //twitter asks
        frame = findViewById(R.id.stats_ask_on_twitter_frame);
        // Twitter asks box, the last one, using statsColour11. Adding a twelfth statistic needs
        // another block like this plus a matching counter and TextView in loadData.
        topLeftOuterFrame = findViewById(R.id.stats_ask_on_twitter_frame_inner_top_left_outer);
        topLeftInnerFrame = findViewById(R.id.stats_ask_on_twitter_frame_inner_top_left);
        topRightOuterFrame = findViewById(R.id.stats_ask_on_twitter_frame_inner_top_right_outer);
        topRightInnerFrame = findViewById(R.id.stats_ask_on_twitter_frame_inner_top_right);

        outerBoxColour = this.getResources().getColor(R.color.statsColourGrey);
        boxColour = this.getResources().getColor(R.color.statsColour11);

        drawable = (GradientDrawable)((LayerDrawable)frame.getBackground().mutate())
                .findDrawableByLayerId(R.id.shop_box_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        drawable.setColor(boxColour);


        drawable = (GradientDrawable) ((LayerDrawable) topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        drawable.setStroke((int)px, outerBoxColour);

        drawable = (GradientDrawable) ((LayerDrawable) topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        // After this line all eleven boxes are coloured. No views are kept, because loadData looks
        // up its TextViews again by id.
        drawable.setColor(boxColour);



    }

    /**
     * Returns false for every item and does not call super, so this activity handles no menu item
     * itself and leaves any menu processing to the framework.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar. It is applied on each resume because the
        // system can clear the flag while the activity is in the background.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;

        View decorView = getWindow().getDecorView();
        // Set on the window's decor view so the flag covers the whole window, not just one child
        // view.
        decorView.setSystemUiVisibility(uiOptions);


        // Called after the flag is set, on every resume, so the boxes always show the current
        // counters, including on first launch right after onCreate.
        loadData();
    }

    @Override
    public void onBackPressed(){
        // The default back handling finishes this activity. The lines below then open MainActivity
        // explicitly instead of relying on whatever sits below in the back stack.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP: if MainActivity is already in the task, every activity above it
        // is removed, so stats screens do not pile up in the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Must follow startActivity so the enter_from_left and exit_to_right animations apply to
        // this switch in place of the default one.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        // Makes sure this activity is closed once MainActivity has been started.
        finish();

    }
}
