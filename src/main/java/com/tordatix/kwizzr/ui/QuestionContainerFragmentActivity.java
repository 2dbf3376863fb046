package com.tordatix.kwizzr.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.Constants;
import com.tordatix.kwizzr.GameStatsManager;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.TokenManager;
import com.tordatix.kwizzr.data.model.Question;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

/**
 * The question screen: the top bar, the fragment of the question's type and the answer input,
 * or the correct screen once the question is answered. It scores and saves each answer.
 */
public class QuestionContainerFragmentActivity extends AppCompatActivity {

	private KwizzrDatabase database;
	private Question question;
	private QuestionTypeFragment questionTypeFragment;
	private MediaPlayer mediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The fragments are made anew below with their question, so the system restores none
		// without it when it recreates the screen.
		super.onCreate(null);
		setContentView(R.layout.activity_question_container);

		database = new KwizzrDatabase(this);
		// If the extra is missing, question 0 is requested.
		question = database.getQuestion(getIntent().getIntExtra(AppConstants.SELECTED_QUESTION_ID, 0));

		// Any type other than picture or audio is shown as text.
		if (question.getType().equals(AppConstants.QUESTION_TYPE_PICTURE)) {
			QuestionTypePictureFragment fragment = new QuestionTypePictureFragment();
			fragment.question = question;
			questionTypeFragment = fragment;
		} else if (question.getType().equals(AppConstants.QUESTION_TYPE_AUDIO)) {
			QuestionTypeAudioFragment fragment = new QuestionTypeAudioFragment();
			fragment.question = question;
			questionTypeFragment = fragment;
		} else {
			QuestionTypeTextFragment fragment = new QuestionTypeTextFragment();
			fragment.question = question;
			questionTypeFragment = fragment;
		}

		// A question already answered opens on the correct screen. Otherwise it always opens on
		// the keyboard, even after multiple choice was bought, and the multiple choice button then
		// shows the choices again for free.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.question_container_top_bar, new TopBarFragment())
				.add(R.id.question_container_question, (Fragment) questionTypeFragment)
				.add(R.id.question_container_input, question.getIsCorrect() ? correctFragment() : keyboardFragment())
				.commit();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// After super.onStart() the fragments added in onCreate have their views, so the button
		// can be reached here.
		if (!question.getIsMultipleChoiceAvailable()) {
			questionTypeFragment.disableMultipleChoiceButton();
		}
	}

	private Fragment correctFragment() {
		CorrectFragment fragment = new CorrectFragment();
		fragment.question = question;
		return fragment;
	}

	private Fragment keyboardFragment() {
		InputTypeKeyboardFragment fragment = new InputTypeKeyboardFragment();
		fragment.question = question;
		return fragment;
	}

	/**
	 * Points start at the maximum and lose the cost of each wrong guess and of each help used,
	 * down to the minimum.
	 */
	public void gotItRight() {
		// For example, with a maximum of 100, a wrong-guess cost of 10, two wrong guesses and a
		// hint costing 20, points are 100 - 40 = 60.
		int penalty = AppConstants.POINTS_COST_FOR_WRONG_GUESS * question.getNumberOfIncorrectGuesses();
		penalty += question.getUsedHint1() ? AppConstants.POINTS_COST_FOR_USING_HINT1 : 0;
		penalty += question.getUsedHint2() ? AppConstants.POINTS_COST_FOR_USING_HINT2 : 0;
		penalty += question.getUsedHint3() ? AppConstants.POINTS_COST_FOR_USING_HINT3 : 0;
		penalty += question.getUsedReveal1() ? AppConstants.POINTS_COST_FOR_USING_REVEAL1 : 0;
		penalty += question.getUsedMultipleChoiceInput() ? AppConstants.POINTS_COST_FOR_USING_MULTIPLE_CHOICE_INPUT : 0;
		penalty += question.getUsedAskOnSocial() ? AppConstants.POINTS_COST_FOR_USING_ASK_ON_SOCIAL : 0;
		// A large penalty gives MIN_QUESTION_POINTS, never less.
		int points = Math.max(AppConstants.MAX_QUESTION_POINTS - penalty, AppConstants.MIN_QUESTION_POINTS);

		question.setIsCorrect(true);
		question.setPointsAwarded(points);
		question.setTokensAwarded(AppConstants.MIN_QUESTION_TOKENS);
		database.updateQuestion(question);

		GameStatsManager.get().incrementTotalAttempts();
		GameStatsManager.get().incrementTotalCorrectGuesses();
		GameStatsManager.get().incrementTotalScore(points);
		// The penalty is zero only with no wrong guess and no help that has a nonzero cost.
		if (penalty == 0) {
			GameStatsManager.get().incrementTotalCorrectWithoutHelp();
		}
		TokenManager.get().incrementTotalTokensEarned(AppConstants.MIN_QUESTION_TOKENS);
		// Last of the updates, so it runs after this answer is saved and counted.
		GameStatsManager.get().unlockLevels();

		questionTypeFragment.gotItRight();
		// Replaces whichever input is showing, keyboard or multiple choice.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.question_container_input, correctFragment())
				.commit();
	}

	public void gotItWrong() {
		// Saved at once, so leaving and coming back keeps the penalty.
		question.setNumberOfIncorrectGuesses(question.getNumberOfIncorrectGuesses() + 1);
		database.updateQuestion(question);

		GameStatsManager.get().incrementTotalAttempts();
		GameStatsManager.get().incrementTotalIncorrectGuesses();
		// Spent without the balance check that helps go through.
		TokenManager.get().incrementTotalTokensSpent(AppConstants.TOKEN_COST_FOR_WRONG_GUESS);
	}

	/**
	 * Decides whether a help is newly bought: one the question doesn't offer or has already used
	 * is not, and one the player has too few tokens for opens the not-enough-tokens dialog instead.
	 * Buying it spends its token cost.
	 */
	private boolean buyHelp(boolean isAvailable, boolean isUsed, int tokensRequired, int tokenCost) {
		if (!isAvailable || isUsed) {
			return false;
		}
		// The balance is checked against tokensRequired, but tokenCost is what gets spent; the two
		// can differ.
		if (TokenManager.get().getCurrentAvailableTokens() < tokensRequired) {
			startActivity(new Intent(this, NotEnoughTokensDialogActivity.class));
			return false;
		}
		TokenManager.get().incrementTotalTokensSpent(tokenCost);
		return true;
	}

	private void showDialog(Class<?> dialog, String text) {
		startActivity(new Intent(this, dialog).putExtra(AppConstants.DIALOG_TEXT, text));
	}

	/**
	 * Each help click buys the help when it is new, then shows it whenever it has been bought, so
	 * a help already used shows again at no new cost.
	 */
	public void hint1Click(View v) {
		if (buyHelp(question.getIsHint1Available(), question.getUsedHint1(), AppConstants.TOKENS_REQUIRED_TO_USE_HINT1, AppConstants.TOKEN_COST_FOR_USING_HINT1)) {
			question.setUsedHint1(true);
			database.updateQuestion(question);
			GameStatsManager.get().incrementNumberOfUsedHints();
			questionTypeFragment.hint1ButtonUsed();
		}
		if (question.getUsedHint1()) {
			showDialog(HintDialogActivity.class, question.getHint1());
		}
	}

	public void hint2Click(View v) {
		if (buyHelp(question.getIsHint2Available(), question.getUsedHint2(), AppConstants.TOKENS_REQUIRED_TO_USE_HINT2, AppConstants.TOKEN_COST_FOR_USING_HINT2)) {
			question.setUsedHint2(true);
			database.updateQuestion(question);
			GameStatsManager.get().incrementNumberOfUsedHints();
			questionTypeFragment.hint2ButtonUsed();
		}
		if (question.getUsedHint2()) {
			showDialog(HintDialogActivity.class, question.getHint2());
		}
	}

	public void hint3Click(View v) {
		if (buyHelp(question.getIsHint3Available(), question.getUsedHint3(), AppConstants.TOKENS_REQUIRED_TO_USE_HINT3, AppConstants.TOKEN_COST_FOR_USING_HINT3)) {
			question.setUsedHint3(true);
			database.updateQuestion(question);
			GameStatsManager.get().incrementNumberOfUsedHints();
			questionTypeFragment.hint3ButtonUsed();
		}
		if (question.getUsedHint3()) {
			showDialog(HintDialogActivity.class, question.getHint3());
		}
	}

	public void revealClick(View v) {
		if (buyHelp(question.getIsRevealAvailable(), question.getUsedReveal1(), AppConstants.TOKENS_REQUIRED_TO_USE_REVEAL1, AppConstants.TOKEN_COST_FOR_USING_REVEAL1)) {
			question.setUsedReveal1(true);
			database.updateQuestion(question);
			GameStatsManager.get().incrementNumberOfUsedReveals();
			questionTypeFragment.reveal1ButtonUsed();
		}
		if (question.getUsedReveal1()) {
			showDialog(RevealDialogActivity.class, question.getAnswer());
		}
	}

	/**
	 * The keyboard gives way to a choice between the answer and the two multiple choice answers.
	 */
	public void multipleChoiceClick(View v) {
		if (buyHelp(question.getIsMultipleChoiceAvailable(), question.getUsedMultipleChoiceInput(), AppConstants.TOKENS_REQUIRED_TO_USE_MULTIPLE_CHOICE_INPUT, AppConstants.TOKEN_COST_FOR_USING_MULTIPLE_CHOICE_INPUT)) {
			question.setUsedMultipleChoiceInput(true);
			database.updateQuestion(question);
			GameStatsManager.get().incrementNumberOfUsedMultipleChoiceInputs();
			questionTypeFragment.multipleChoiceInputButtonUsed();
		}
		if (question.getUsedMultipleChoiceInput()) {
			// Each click makes a fresh fragment, so the choices are shuffled again.
			InputTypeMultipleChoiceFragment fragment = new InputTypeMultipleChoiceFragment();
			fragment.question = question;
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.question_container_input, fragment)
					.commit();
		}
	}

	/**
	 * The Facebook and Twitter asks are counted by the dialog, once the player picks one.
	 */
	public void askOnSocialClick(View v) {
		if (buyHelp(question.getIsAskOnSocialAvailable(), question.getUsedAskOnSocial(), AppConstants.TOKENS_REQUIRED_TO_USE_ASK_ON_SOCIAL, AppConstants.TOKEN_COST_FOR_USING_ASK_ON_SOCIAL)) {
			question.setUsedAskOnSocial(true);
			database.updateQuestion(question);
			questionTypeFragment.askOnSocialButtonUsed();
		}
		if (question.getUsedAskOnSocial()) {
			String text = Constants.ASKONSOCIALHEADERQUESTIONTEXT;
			if (Constants.ASKONSOCIALHEADERQUESTIONINCLUDEPLACEHOLDERTEXT) {
				text += " " + question.getPlaceholderText();
			}
			showDialog(PostToSocialSelectDialogActivity.class, text);
		}
	}

	/**
	 * Plays the raw clip named by the question's audio, with the audio button off until it ends;
	 * a clip that is missing or can't be played plays nothing.
	 */
	public void playAudioClick(View v) {
		// getIdentifier gives 0 when no raw resource has that name.
		int clipId = getResources().getIdentifier(question.getAudio(), "raw", getPackageName());
		// create returns null when the clip can't be prepared.
		mediaPlayer = clipId == 0 ? null : MediaPlayer.create(this, clipId);
		if (mediaPlayer == null) {
			return;
		}
		// This must be the audio fragment, or the cast fails.
		final QuestionTypeAudioFragment audioFragment = (QuestionTypeAudioFragment) questionTypeFragment;
		// Kept off until completion, so a second player can't start over this one.
		audioFragment.disableAudioButton();
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
				// Cleared so that onPause doesn't release it a second time.
				mediaPlayer = null;
				audioFragment.enableAudioButton();
			}
		});
		mediaPlayer.start();
	}

	/**
	 * The audio fragment plays its clip again on each resume, so a clip still playing stops here.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		View decorView = getWindow().getDecorView();
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
		finish();
	}
}
