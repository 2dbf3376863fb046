/*
 * Shows a text question: onCreateView inflates the text layout, fills in the question text and
 * greys any button the question records as used. The hosting screen then calls gotItRight and the
 * *ButtonUsed methods to update the same views. The caller must assign question before the view is
 * created. The button frames are never moved or animated; they are only looked up when gotItRight
 * hides them.
 */
package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.model.Question;

public class QuestionTypeTextFragment extends Fragment implements QuestionTypeFragment {

  /**
   * Root of the inflated layout, kept so hideHintsAndStuff can find the frames later; every method
   * that touches views needs onCreateView to have run.
   */
  private View mView;

  /**
   * Dereferenced in onCreateView with no null check, so it must be set before the fragment's view
   * is created.
   */
  public Question question;

  private ImageView hint1ImageView;
  private ImageView hint2ImageView;
  private ImageView hint3ImageView;
  private ImageView revealImageView;    //Reveal the answer
  private ImageView askOnSocialImageView;    //Ask on Social Media
  private ImageView multipleChoiceInputImageView; //Select from multiple choices

  private TextView questionTextView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mView = inflater.inflate(R.layout.fragment_question_type_text, container, false);

    hint1ImageView = (ImageView)mView.findViewById(R.id.hint1_frame_picture);
    hint2ImageView = (ImageView)mView.findViewById(R.id.hint2_frame_picture);
    hint3ImageView = (ImageView)mView.findViewById(R.id.hint3_frame_picture);
    revealImageView = (ImageView)mView.findViewById(R.id.reveal_frame_picture);
    askOnSocialImageView = (ImageView)mView.findViewById(R.id.ask_on_social_frame_picture);
    multipleChoiceInputImageView = (ImageView)mView.findViewById(R.id.multiple_choice_select_frame_picture);
    questionTextView = (TextView)mView.findViewById(R.id.question_fragment_text);

    // Only text questions get their text and hint state filled in; for any other type the text
    // view keeps whatever the layout gives it.
    if (question.getType().equals(AppConstants.QUESTION_TYPE_TEXT)) {
      questionTextView.setText(question.getQuestion());
      processHintsAndStuff();
    }

    return mView;
  }


  /**
   * Greys each image whose used flag is set on the question; no flag is checked for the
   * ask-on-social image.
   */
  private void processHintsAndStuff() {
    //update the UI... turn any previously used hints grey.
    if (question.getUsedHint1())
    {
      hint1ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
    }
    if (question.getUsedHint2())
    {
      hint2ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
    }
    if (question.getUsedHint3())
    {
      hint3ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
    }
    if (question.getUsedReveal1())
    {
      revealImageView.setImageDrawable(getResources().getDrawable(R.drawable.reveal_button_android_grey));
    }
    if (question.getUsedMultipleChoiceInput())
    {
      multipleChoiceInputImageView.setImageDrawable(getResources().getDrawable(R.drawable.multiple_choice_button_android_grey));
    }
  }

  /**
   * Finds the frames again through mView, since this class keeps no frame fields. INVISIBLE,
   * unlike GONE, keeps each frame's space in the layout.
   */
  private void hideHintsAndStuff() {
    FrameLayout hint1Frame = (FrameLayout) mView.findViewById(R.id.hint1_frame);
    FrameLayout hint2Frame = (FrameLayout) mView.findViewById(R.id.hint2_frame);
    FrameLayout hint3Frame = (FrameLayout) mView.findViewById(R.id.hint3_frame);
    FrameLayout revealFrame = (FrameLayout) mView.findViewById(R.id.reveal_frame);
    FrameLayout askOnSocialFrame = (FrameLayout) mView.findViewById(R.id.ask_on_social_frame);
    FrameLayout multipleChoiceFrame = (FrameLayout) mView.findViewById(R.id.multiple_choice_select_frame);
    hint1Frame.setVisibility(View.INVISIBLE);
    hint2Frame.setVisibility(View.INVISIBLE);
    hint3Frame.setVisibility(View.INVISIBLE);
    revealFrame.setVisibility(View.INVISIBLE);
    askOnSocialFrame.setVisibility(View.INVISIBLE);
    multipleChoiceFrame.setVisibility(View.INVISIBLE);
  }

  /**
   * Only hides the buttons; the question text stays as it is.
   */
  public void gotItRight() {
    hideHintsAndStuff();
  }

  public void prepareQuestion() {

  }

  /**
   * Uses the same grey drawable as processHintsAndStuff, so a button greyed now matches one greyed
   * from the question's flags when the view is rebuilt.
   */
  public void hint1ButtonUsed() {
    hint1ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
  }

  public void hint2ButtonUsed() {
    hint2ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
  }

  public void hint3ButtonUsed() {
    hint3ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
  }

  public void reveal1ButtonUsed() {
    revealImageView.setImageDrawable(getResources().getDrawable(R.drawable.reveal_button_android_grey));
  }

  public void askOnSocialButtonUsed() {
  }

  public void multipleChoiceInputButtonUsed() {
    multipleChoiceInputImageView.setImageDrawable(getResources().getDrawable(R.drawable.multiple_choice_button_android_grey));
  }

  /**
   * Gives the same grey image as multipleChoiceInputButtonUsed.
   */
  public void disableMultipleChoiceButton() {
    multipleChoiceInputImageView.setImageDrawable(getResources().getDrawable(R.drawable.multiple_choice_button_android_grey));
  }
}
