/*
 * Drives the question screen's help buttons through Robolectric and checks each use against the
 * saved question, the stats and the token balance. A test raises the balance to what a help needs,
 * opens question 1, clicks that help's picture and follows the activity it starts. The helpers
 * below take that started activity off the queue, open it as a dialog, and tell a greyed picture
 * by its drawable type. Question 1's answer is Sweden, and question 3 takes neither multiple
 * choice nor asking on social. The token assertions hold only if each test starts with no tokens.
 */
package com.tordatix.kwizzr.ui;

import static com.tordatix.kwizzr.ui.Screens.openQuestion;
import static com.tordatix.kwizzr.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.GameStatsManager;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.TokenManager;
import com.tordatix.kwizzr.data.model.Question;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private final KwizzrDatabase database = new KwizzrDatabase(RuntimeEnvironment.getApplication());

    /**
     * Takes the next started activity off the shadow's queue, so a later call sees only later
     * starts. It fails unless that activity has the expected class, and it returns the intent so
     * the dialog can be opened from it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Runs the activity built from the given intent through create, start and resume, and returns
     * it.
     */
    private static <T extends Activity> T open(Class<T> dialog, Intent intent) {
        return Robolectric.buildActivity(dialog, intent).setup().get();
    }

    /**
     * Counts a help picture as greyed when its drawable is a BitmapDrawable. The not-enough-tokens
     * test asserts that an ungreyed picture fails this check.
     */
    private static boolean greyed(Activity screen, int pictureId) {
        return ((ImageView) screen.findViewById(pictureId)).getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void hintWithEnoughTokensIsBoughtOnceShownAndCostsPoints() {
        // Starting from no tokens, this grants exactly what hint 1 needs, so after buying, the
        // balance is the requirement less the cost.
        TokenManager.get().incrementTotalTokensEarned(AppConstants.TOKENS_REQUIRED_TO_USE_HINT1);
        QuestionContainerFragmentActivity screen = openQuestion(1);

        screen.findViewById(R.id.hint1_frame_picture).performClick();
        HintDialogActivity dialog = open(HintDialogActivity.class, next(screen, HintDialogActivity.class));
        // Hint 1 for Sweden shows the first letter and one blank for each remaining letter: S plus
        // five blanks.
        assertEquals("S _ _ _ _ _", text(dialog, R.id.hint_dialog_text));
        assertTrue(database.getQuestion(1).getUsedHint1());
        assertEquals(1, GameStatsManager.get().getNumberOfUsedHints());
        assertEquals(AppConstants.TOKENS_REQUIRED_TO_USE_HINT1 - AppConstants.TOKEN_COST_FOR_USING_HINT1,
                TokenManager.get().getCurrentAvailableTokens());
        assertTrue(greyed(screen, R.id.hint1_frame_picture));

        // Opening the bought hint again still starts the dialog, but the hint count stays at one.
        screen.findViewById(R.id.hint1_frame_picture).performClick();
        next(screen, HintDialogActivity.class);
        assertEquals(1, GameStatsManager.get().getNumberOfUsedHints());

        screen.<EditText>findViewById(R.id.input_type_keyboard_answer_textbox).setText("Sweden");
        screen.findViewById(R.id.input_type_keyboard_check_button).performClick();
        // A right answer after hint 1 scores 90 rather than 100, and it no longer counts as
        // correct without help.
        assertEquals(90, database.getQuestion(1).getPointsAwarded());
        assertEquals(0, GameStatsManager.get().getTotalCorrectWithoutHelp());
    }

    @Test
    public void helpWithTooFewTokensOpensTheNotEnoughTokensDialogAndChangesNothing() {
        QuestionContainerFragmentActivity screen = openQuestion(1);
        // No tokens were granted, so the hint 2 click starts the shortage dialog instead of the
        // hint.
        screen.findViewById(R.id.hint2_frame_picture).performClick();
        next(screen, NotEnoughTokensDialogActivity.class);
        assertFalse(database.getQuestion(1).getUsedHint2());
        assertEquals(0, GameStatsManager.get().getNumberOfUsedHints());
        assertFalse(greyed(screen, R.id.hint2_frame_picture));
    }

    @Test
    public void revealShowsTheAnswer() {
        TokenManager.get().incrementTotalTokensEarned(AppConstants.TOKENS_REQUIRED_TO_USE_REVEAL1);
        QuestionContainerFragmentActivity screen = openQuestion(1);
        screen.findViewById(R.id.reveal_frame_picture).performClick();
        RevealDialogActivity dialog = open(RevealDialogActivity.class, next(screen, RevealDialogActivity.class));
        assertEquals("Sweden", text(dialog, R.id.reveal_dialog_text));
        assertTrue(database.getQuestion(1).getUsedReveal1());
        assertEquals(1, GameStatsManager.get().getNumberOfUsedReveals());
    }

    @Test
    public void multipleChoiceOffersTheAnswerAmongTwoOthersAndChecksTheChoice() {
        TokenManager.get().incrementTotalTokensEarned(AppConstants.TOKENS_REQUIRED_TO_USE_MULTIPLE_CHOICE_INPUT);
        QuestionContainerFragmentActivity screen = openQuestion(1);
        screen.findViewById(R.id.multiple_choice_select_frame_picture).performClick();
        // The swap to the multiple-choice input runs as posted main-looper work, so the keyboard
        // textbox is gone only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.findViewById(R.id.input_type_keyboard_answer_textbox));
        assertEquals(1, GameStatsManager.get().getNumberOfUsedMultipleChoiceInputs());

        int[] ids = { R.id.input_type_multiple_choice_answer_1, R.id.input_type_multiple_choice_answer_2, R.id.input_type_multiple_choice_answer_3 };
        // The set catches a repeated choice. Its assertion runs before any click, so both right
        // and wrong are set by the time they are used. wrong ends up as the last button that does
        // not read Sweden.
        Set<String> choices = new HashSet<>();
        Button right = null;
        Button wrong = null;
        for (int id : ids) {
            Button choice = screen.findViewById(id);
            choices.add(choice.getText().toString());
            if (choice.getText().toString().equals("Sweden")) {
                right = choice;
            } else {
                wrong = choice;
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("Sweden", "Norway", "Denmark")), choices);

        // The wrong choice is counted at once, without idling. The right choice then finishes the
        // question, and the looper must run before the correct screen shows.
        wrong.performClick();
        assertEquals(1, database.getQuestion(1).getNumberOfIncorrectGuesses());
        right.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Question saved = database.getQuestion(1);
        assertTrue(saved.getIsCorrect());
        // 75 is 100, less 5 for the one wrong choice and 20 for using multiple choice.
        assertEquals(100 - 5 - 20, saved.getPointsAwarded());
        assertEquals("75 Points", text(screen, R.id.correct_fragment_congratulations_frame_points_text));
    }

    @Test
    public void askOnSocialSharesOnFacebookAndTwitterAndCountsEachAsk() {
        QuestionContainerFragmentActivity screen = openQuestion(1);
        screen.findViewById(R.id.ask_on_social_frame_picture).performClick();
        // Asking on social needs no tokens here. The click marks the question and passes the text
        // to share to the dialog as an extra.
        Intent ask = next(screen, PostToSocialSelectDialogActivity.class);
        assertEquals("Can anyone help answer this Eurovision quiz? Country", ask.getStringExtra(AppConstants.DIALOG_TEXT));
        assertTrue(database.getQuestion(1).getUsedAskOnSocial());

        // Each dialog is built fresh from the same ask intent. Its click handlers are called
        // directly, with a null view.
        PostToSocialSelectDialogActivity facebook = open(PostToSocialSelectDialogActivity.class, ask);
        facebook.facebookClick(null);
        // Facebook sharing starts a chooser whose wrapped EXTRA_INTENT is an ACTION_SEND carrying
        // the ask text with the page link appended.
        Intent share = shadowOf(facebook).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Can anyone help answer this Eurovision quiz? Country https://www.facebook.com/QuizPage/", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, GameStatsManager.get().getNumberOfFacebookAsks());

        PostToSocialSelectDialogActivity twitter = open(PostToSocialSelectDialogActivity.class, ask);
        twitter.twitterClick(null);
        // Twitter instead opens a view of twitter.com whose text query parameter carries the same
        // text.
        Intent tweet = shadowOf(twitter).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        assertEquals("twitter.com", tweet.getData().getHost());
        assertEquals("Can anyone help answer this Eurovision quiz? Country https://www.facebook.com/QuizPage/", tweet.getData().getQueryParameter("text"));
        assertEquals(1, GameStatsManager.get().getNumberOfTwitterAsks());
    }

    @Test
    public void helpTheQuestionDoesNotOfferDoesNothing() {
        // The balance must come back as exactly 10, which shows that neither click spends tokens.
        TokenManager.get().incrementTotalTokensEarned(10);
        QuestionContainerFragmentActivity screen = openQuestion(3);
        // Question 3's multiple-choice picture is already greyed when the screen opens.
        assertTrue(greyed(screen, R.id.multiple_choice_select_frame_picture));

        screen.findViewById(R.id.multiple_choice_select_frame_picture).performClick();
        screen.findViewById(R.id.ask_on_social_frame_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither click starts an activity or replaces the keyboard input, and neither help is
        // recorded on the question.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.findViewById(R.id.input_type_keyboard_answer_textbox) instanceof EditText);
        Question saved = database.getQuestion(3);
        assertFalse(saved.getUsedMultipleChoiceInput() || saved.getUsedAskOnSocial());
        assertEquals(10, TokenManager.get().getCurrentAvailableTokens());
    }
}
