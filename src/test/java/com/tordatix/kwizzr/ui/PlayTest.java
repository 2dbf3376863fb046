/*
 * Plays through the game's screens in Robolectric: the level list and its locks, the question grid
 * and its pictures, right and wrong answers, reopening an answered question, and the picture and
 * audio questions. The bundled data gives three levels, with level 1 holding questions 1 to 3.
 * Question 1 is a text question answered by Sweden, question 2 a picture question answered by
 * ABBA, and question 3 an audio question. Level 2 unlocks after two correct answers. Lists and
 * pictures finish loading off the main thread, so those checks poll through waitFor, while answers
 * need only the main looper idled.
 */
package com.tordatix.kwizzr.ui;

import static com.tordatix.kwizzr.ui.Screens.centrePixel;
import static com.tordatix.kwizzr.ui.Screens.item;
import static com.tordatix.kwizzr.ui.Screens.openQuestion;
import static com.tordatix.kwizzr.ui.Screens.rows;
import static com.tordatix.kwizzr.ui.Screens.text;
import static com.tordatix.kwizzr.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.GameStatsManager;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.TokenManager;
import com.tordatix.kwizzr.data.adapter.QuestionListCursorAdapter;
import com.tordatix.kwizzr.data.model.Question;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private final KwizzrDatabase database = new KwizzrDatabase(RuntimeEnvironment.getApplication());

    /**
     * Types the answer, presses check, and idles the main looper so the posted result screen is in
     * place before the caller reads it.
     */
    private static void answer(QuestionContainerFragmentActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.input_type_keyboard_answer_textbox)).setText(text);
        screen.findViewById(R.id.input_type_keyboard_check_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void levelListShowsProgressAndOpensOnlyUnlockedLevels() throws Exception {
        LevelSelectActivity levels = Robolectric.buildActivity(LevelSelectActivity.class).setup().get();
        // The list fills in asynchronously, so the test polls until all three level rows exist.
        waitFor(() -> rows(levels, R.id.level_select_recyclerview) == 3);

        View first = item(levels, R.id.level_select_recyclerview, 0, 0);
        View second = item(levels, R.id.level_select_recyclerview, 1, 0);
        // Level 1 starts unlocked with none of its three questions answered. Level 2 hides its
        // unlocked frame and shows its lock text.
        assertEquals("Level 1\nThe Classics", text(first, R.id.level_item_name));
        assertEquals("0 / 3", text(first, R.id.level_item_unlocked_frame_score_value_text));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.level_item_locked_text).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.level_item_unlocked_frame).getVisibility());
        assertEquals("You need 2 more correct answers to unlock this level", text(second, R.id.level_item_locked_text));

        // Each level box's inner shape takes its colour from level_colors at the row's index.
        String[] colours = levels.getResources().getStringArray(R.array.level_colors);
        for (int row = 0; row < 3; row++) {
            View box = item(levels, R.id.level_select_recyclerview, row, 0).findViewById(R.id.level_frame_inner_top_left);
            GradientDrawable shape = (GradientDrawable) ((LayerDrawable) box.getBackground()).findDrawableByLayerId(R.id.level_box_inner_shape);
            assertEquals(Color.parseColor(colours[row]), shape.getColor().getDefaultColor());
        }

        // Clicking the locked level starts nothing. Clicking the unlocked one opens the question
        // grid with level id 1.
        second.performClick();
        assertNull(shadowOf(levels).getNextStartedActivity());
        first.performClick();
        Intent opened = shadowOf(levels).getNextStartedActivity();
        assertEquals(QuestionSelectActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra(AppConstants.SELECTED_LEVEL_ID, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void questionGridShowsTheLevelsQuestionsAndPicturesFromStorage() throws Exception {
        Intent intent = new Intent().putExtra(AppConstants.SELECTED_LEVEL_ID, 1);
        QuestionSelectActivity grid = Robolectric.buildActivity(QuestionSelectActivity.class, intent).setup().get();
        // Level 1's three questions fill one grid row: column 0 is question 1, column 1 question 2
        // and column 2 question 3.
        waitFor(() -> rows(grid, R.id.select_question_recyclerview) == 1);

        View text = item(grid, R.id.select_question_recyclerview, 0, 0);
        assertEquals("1", text(text, R.id.question_number_text));
        ImageView picture = item(grid, R.id.select_question_recyclerview, 0, 1).findViewById(R.id.question_image);
        // The picture arrives asynchronously, so the test polls until its centre shows the
        // expected colour. Question 2's own screen shows the same colour.
        waitFor(() -> centrePixel(picture) == Color.rgb(63, 81, 181));
        assertEquals(3, ((ViewGroup) text.getParent()).getChildCount());

        // Clicking the third cell opens the question screen for question 3.
        item(grid, R.id.select_question_recyclerview, 0, 2).performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(QuestionContainerFragmentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra(AppConstants.SELECTED_QUESTION_ID, 0));

        // A holder bound to another question before its picture arrives keeps the new question's placeholder.
        MatrixCursor questions = new MatrixCursor(new String[] {"_id", "question_number", "is_correct", "image", "type"});
        // The cursor supplies the five named columns: row 0 is question 2 and row 1 is _id 8, each
        // with its own picture name.
        questions.addRow(new Object[] {2, 2, 0, "kwiz_picture_2", "Picture"});
        questions.addRow(new Object[] {8, 4, 0, "kwiz_picture_8", "Picture"});
        QuestionListCursorAdapter adapter = new QuestionListCursorAdapter(grid, questions, grid);
        QuestionListCursorAdapter.ViewHolder holder = adapter.onCreateViewHolder((ViewGroup) text.getParent(), 0);
        ((ViewGroup) text.getParent()).addView(holder.itemView);
        // Binding row 0 and then, at once, row 1 starts question 2's picture load and rebinds the
        // holder before that load can land.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh target on the same image view reads back the request Glide keeps on that view,
        // the one from the second binding. Once it completes, question 2's colour must not show.
        Request shown = new GlideDrawableImageViewTarget(holder.imageView).getRequest();
        waitFor(shown::isComplete);
        assertNotEquals(Color.rgb(63, 81, 181), centrePixel(holder.imageView));
    }

    @Test
    public void rightAnswerScoresSavesUnlocksAndShowsTheCorrectScreen() {
        QuestionContainerFragmentActivity screen = openQuestion(1);
        assertEquals("Which country won the 1974 contest with Waterloo?", text(screen.findViewById(R.id.question_container_question), R.id.question_fragment_text));

        // Lower-case sweden is accepted. The saved question, the stats and the tokens each record
        // one correct answer without help: 100 points and 1 token.
        answer(screen, "sweden");
        Question saved = database.getQuestion(1);
        assertTrue(saved.getIsCorrect());
        assertEquals(100, saved.getPointsAwarded());
        assertEquals(1, saved.getTokensAwarded());
        GameStatsManager stats = GameStatsManager.get();
        assertEquals(1, stats.getTotalAttempts());
        assertEquals(1, stats.getTotalCorrectGuesses());
        assertEquals(1, stats.getTotalCorrectWithoutHelp());
        assertEquals(100, stats.getTotalScore());
        assertEquals(1, TokenManager.get().getCurrentAvailableTokens());
        // The top bar shows the score padded to five digits. The correct screen shows the answer
        // as stored, Sweden, rather than as typed.
        assertEquals("00100", text(screen.findViewById(R.id.question_container_top_bar), R.id.top_bar_value));
        assertEquals("Sweden", text(screen.findViewById(R.id.question_container_input), R.id.correct_fragment_answer_textbox));
        assertEquals("100 Points", text(screen, R.id.correct_fragment_congratulations_frame_points_text));
        // The help buttons are hidden once the question is answered.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.hint1_frame).getVisibility());
        // One correct answer leaves level 2 locked. The second, to question 2, unlocks it while
        // level 3 stays locked.
        assertTrue(database.getLevel(2).getIsLocked());

        // The system recreates the screen, as on a rotation, with its question and its answer.
        QuestionContainerFragmentActivity again = Robolectric.buildActivity(QuestionContainerFragmentActivity.class,
                screen.getIntent()).setup().recreate().get();
        // recreate destroys and rebuilds the activity, so the correct screen and the question text
        // must both come back on the new instance.
        assertEquals("Sweden", text(again.findViewById(R.id.question_container_input), R.id.correct_fragment_answer_textbox));
        assertEquals("Which country won the 1974 contest with Waterloo?", text(again.findViewById(R.id.question_container_question), R.id.question_fragment_text));

        answer(openQuestion(2), "ABBA");
        assertFalse(database.getLevel(2).getIsLocked());
        assertTrue(database.getLevel(3).getIsLocked());
    }

    @Test
    public void wrongAndEmptyAnswersAreCountedAndCostPoints() {
        QuestionContainerFragmentActivity screen = openQuestion(1);
        // A wrong answer and an empty one each count as an incorrect guess and earn no tokens.
        answer(screen, "Norway");
        answer(screen, "");
        assertEquals(2, database.getQuestion(1).getNumberOfIncorrectGuesses());
        assertFalse(database.getQuestion(1).getIsCorrect());
        assertEquals(2, GameStatsManager.get().getTotalIncorrectGuesses());
        assertEquals(0, TokenManager.get().getCurrentAvailableTokens());

        // Sverige is accepted too. Two wrong guesses take the score from 100 to 90, which matches
        // the 5 per wrong choice in the multiple-choice help test, and the attempts count all
        // three tries.
        answer(screen, "Sverige");
        assertEquals(90, database.getQuestion(1).getPointsAwarded());
        assertEquals(0, GameStatsManager.get().getTotalCorrectWithoutHelp());
        assertEquals(3, GameStatsManager.get().getTotalAttempts());
    }

    @Test
    public void answeredQuestionOpensOnTheCorrectScreen() {
        // Marking question 1 correct with 85 points directly in the database checks that the
        // screen takes its state from there when it opens.
        Question question = database.getQuestion(1);
        question.setIsCorrect(true);
        question.setPointsAwarded(85);
        database.updateQuestion(question);

        QuestionContainerFragmentActivity screen = openQuestion(1);
        // The question opens straight on the correct screen, with no keyboard input, the stored 85
        // points and the info button shown.
        assertNull(screen.findViewById(R.id.input_type_keyboard_answer_textbox));
        assertEquals("85 Points", text(screen, R.id.correct_fragment_congratulations_frame_points_text));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.correct_fragment_info_button).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureQuestionShowsItsPicture() throws Exception {
        QuestionContainerFragmentActivity screen = openQuestion(2);
        ImageView picture = screen.findViewById(R.id.question_fragment_picture);
        // The picture loads asynchronously, so the test polls, and waitFor throws if the colour
        // never appears.
        waitFor(() -> centrePixel(picture) == Color.rgb(63, 81, 181));
    }

    @Test
    public void audioQuestionPlaysItsClipWithTheButtonOffUntilItEnds() {
        // Registers a 1000 ms clip with no preparation delay under the resource URI of
        // kwiz_audio_3, so the shadow player can play it.
        int clip = RuntimeEnvironment.getApplication().getResources().getIdentifier("kwiz_audio_3", "raw",
                RuntimeEnvironment.getApplication().getPackageName());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + clip), new ShadowMediaPlayer.MediaInfo(1000, 0));

        QuestionContainerFragmentActivity screen = openQuestion(3);
        View button = screen.findViewById(R.id.question_fragment_audio_button);
        // The audio button is disabled while the clip plays. It is enabled again after 1.5 s of
        // looper time, which is past the clip's end.
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(button.isEnabled());
    }

    @Test
    public void audioClipThatCannotBePlayedPlaysNothing() {
        // With no media info registered, the shadow player cannot play the clip, so the button
        // stays enabled.
        QuestionContainerFragmentActivity screen = openQuestion(3);
        assertTrue(screen.findViewById(R.id.question_fragment_audio_button).isEnabled());
    }
}
