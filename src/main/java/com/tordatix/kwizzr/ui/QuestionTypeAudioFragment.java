/*
 * Shows one audio question's helper buttons and its play button. The public question field must be
 * set before the view is created, because onCreateView reads it: an audio question already
 * answered correctly has its helper frames hidden, and otherwise each hint, reveal or
 * multiple-choice button already used is greyed. Later the host activity calls the per-button
 * methods to grey a button, gotItRight to hide them all, and the enable and disable methods to
 * switch the play button. On every resume the fragment asks the host activity to play the audio.
 */
package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.model.Question;

public class QuestionTypeAudioFragment extends Fragment implements QuestionTypeFragment {

    /**
     * Read without a null check in onCreateView, so it has to be assigned before the fragment's
     * view is created.
     */
    public Question question;
    /**
     * Kept from onCreateView so hideHintsAndStuff can look up the frames later; the image and
     * button fields below are found once there, so the host's calls need the view to exist first.
     */
    private View mView;

    private ImageView hint1ImageView;
    private ImageView hint2ImageView;
    private ImageView hint3ImageView;
    private ImageView revealImageView;
    private ImageView askOnSocialImageView;
    private ImageView multipleChoiceInputImageView;
    private ImageButton audioButton;

    public QuestionTypeAudioFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_question_type_audio, container, false);

        hint1ImageView = (ImageView)mView.findViewById(R.id.hint1_frame_picture);
        hint2ImageView = (ImageView)mView.findViewById(R.id.hint2_frame_picture);
        hint3ImageView = (ImageView)mView.findViewById(R.id.hint3_frame_picture);
        revealImageView = (ImageView)mView.findViewById(R.id.reveal_frame_picture);
        askOnSocialImageView = (ImageView)mView.findViewById(R.id.ask_on_social_frame_picture);
        multipleChoiceInputImageView = (ImageView)mView.findViewById(R.id.multiple_choice_select_frame_picture);
        audioButton = (ImageButton)mView.findViewById(R.id.question_fragment_audio_button);

        // Only an audio-type question changes the buttons here; for any other type they stay as
        // the layout defines them.
        if (question.getType().equals(AppConstants.QUESTION_TYPE_AUDIO)) {
            // check if we have answered it correctly
            if (question.getIsCorrect() ){
                //hide all hints and buttons
                hideHintsAndStuff();
            } else {
                processHintsAndStuff();
            }
        }

        return mView;
    }

    /**
     * Each used flag is checked on its own. For example, a question with hint 1 and the reveal
     * used gets those two images greyed, and hint 2, hint 3 and multiple choice keep their layout
     * images.
     */
    private void processHintsAndStuff() {
        // go through the question and grey out any buttons that have been pressed/used

        if (question.getUsedHint1()){
            hint1ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
        }

        if (question.getUsedHint2()){
            hint2ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
        }

        if (question.getUsedHint3()){
            hint3ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
        }

        if (question.getUsedReveal1()){
            revealImageView.setImageDrawable(getResources().getDrawable(R.drawable.reveal_button_android_grey));
        }

        if (question.getUsedMultipleChoiceInput()){
            multipleChoiceInputImageView.setImageDrawable(getResources().getDrawable(R.drawable.multiple_choice_button_android_grey));
        }

    }

    /**
     * INVISIBLE hides the frames but keeps their space, so the rest of the layout doesn't shift
     * when they disappear.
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
     * Hides the same frames as on creation of an already-correct question, for an answer that
     * turns correct while the view is showing.
     */
    public void gotItRight() {
        hideHintsAndStuff();
    }

    public void prepareQuestion() {

    }

    /**
     * Only the image changes; the view's enabled state is left as it is.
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
     * Shows the same grey image as after the button has been used.
     */
    public void disableMultipleChoiceButton() {
        multipleChoiceInputImageView.setImageDrawable(getResources().getDrawable(R.drawable.multiple_choice_button_android_grey));

    }

    /**
     * Both disabling the button and greying its icon are needed: the first stops taps, the second
     * shows that it is off.
     */
    public void disableAudioButton(){

        audioButton.setEnabled(false);
        audioButton.setImageDrawable(getResources().getDrawable(R.drawable.sound_icon_round_grey_318));


    }

    /**
     * Reverses disableAudioButton by turning the button on again and showing the blue icon.
     */
    public void enableAudioButton(){

        audioButton.setEnabled(true);
        audioButton.setImageDrawable(getResources().getDrawable(R.drawable.sound_icon_round_blue_318));

    }

    /**
     * The host must be a QuestionContainerFragmentActivity or this cast throws ClassCastException;
     * the audio button is passed as the view argument to playAudioClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        // play the question audio whenever the fragment resumes
        ((QuestionContainerFragmentActivity)getActivity()).playAudioClick(audioButton);

    }
}
